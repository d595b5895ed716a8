/*
 * Draws the rows of a timed flash sale and lets each row's button open the product or toggle a
 * sale reminder. setTimeRange must run before rows are drawn. It turns the sale window into
 * millisecond bounds, and getView compares the current time with those bounds to pick one of three
 * states: not started, running or ended. Each state is stored as an integer tag on the button, and
 * the click listener reads that tag to open the detail screen, send a reminder request, or do
 * nothing. When a reminder request succeeds, the item's subscription flag and reminder count are
 * flipped in memory and the list is redrawn.
 */
package com.rennelio.adapter.listview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.entity.SecondKillEntity;
import com.rennelio.tool.DateUtils;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.base.BaseAdapter;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecondKillAdapter extends BaseAdapter {

	private Context context;
        private List<SecondKillEntity.ResultBean.InfoBean> items;
	/**
	 * Both bounds stay 0 until setTimeRange runs. Until then the current time is never below
	 * either bound, so every row takes the ended branch.
	 */
	private long startTime;
	private long endTime;
	/**
	 * The raw window texts are kept so that they can be forwarded unchanged to the detail screen.
	 */
	private String startTimeText;
	private String endTimeText;

	public SecondKillAdapter(Context context, List<SecondKillEntity.ResultBean.InfoBean> items) {
		super(context, items);
		this.context = context;
		this.items = items;
	}

	public void setTimeRange(String startTime, String endTime) {
		this.startTimeText = startTime;
		this.endTimeText = endTime;
		// Both texts must follow the yyyy-MM-dd HH:mm:ss pattern, because getTime is called
		// directly on the parsed result.
		this.startTime = DateUtils.parseDate(startTime, "yyyy-MM-dd HH:mm:ss").getTime();
		this.endTime = DateUtils.parseDate(endTime, "yyyy-MM-dd HH:mm:ss").getTime();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		SecondKillViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new SecondKillViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_second_kill_product, null);
			viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
			viewHolder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
			viewHolder.originalPriceView = (TextView) convertView.findViewById(R.id.tv_original_price);
			viewHolder.buyButton = (TextView) convertView.findViewById(R.id.btn_buy);
			viewHolder.buyPercentView = (TextView) convertView.findViewById(R.id.tv_buy_percent);
			viewHolder.settingNumberView = (TextView) convertView.findViewById(R.id.tv_setting_number);
			viewHolder.imageView = (ImageView) convertView.findViewById(R.id.image);
			viewHolder.seriesView = (ImageView) convertView.findViewById(R.id.iv_series);
			viewHolder.buyPercentLayout = (LinearLayout) convertView.findViewById(R.id.view_buy_percent);
			viewHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.pb_buy_number);
			viewHolder.finishTagView = (ImageView) convertView.findViewById(R.id.iv_finish_tag);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (SecondKillViewHolder) convertView.getTag();
		}
		final SecondKillEntity.ResultBean.InfoBean info = items.get(position);
		// Setting a missing, "null" or empty count to "0" lets the count text below display a
		// number and lets the plus or minus one arithmetic in toggleRemind parse it.
		if (info.getMsg_count()==null||info.getMsg_count().equals("null")||info.getMsg_count().equals(""))//兼容接口为null
			info.setMsg_count("0");
		long currentTime = new Date().getTime();
		// 显示商品图片
		LoadImage(viewHolder.imageView, info.getThumb_url());

		// 设置商品标题
		viewHolder.titleView.setText(info.getTitle());
		// 设置特价-秒杀
		viewHolder.priceView.setText(info.getMs_price());
		// 原价
		viewHolder.originalPriceView.setText("￥" + info.getPrice());
		// Paint.setFlags replaces every paint flag with strike-through alone, which is why
		// anti-aliasing is switched back on right after.
		viewHolder.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		viewHolder.originalPriceView.getPaint().setAntiAlias(true);

		// 系列标识
		viewHolder.seriesView.setVisibility(View.VISIBLE);
		// The badge was made visible just above because a reused row may have hidden it. These
		// branches hide it again for a null series or one other than 12, 24 or 6.
		if (info.getSeries()!=null) {
			if (info.getSeries().equals("12")) {
				viewHolder.seriesView.setImageResource(R.mipmap.energy_b);
			} else if (info.getSeries().equals("24")) {
				viewHolder.seriesView.setImageResource(R.mipmap.energy_a);
			} else if (info.getSeries().equals("6")){
				viewHolder.seriesView.setImageResource(R.mipmap.energy_c);
			} else {
				viewHolder.seriesView.setVisibility(View.GONE);
			}
		} else {
			viewHolder.seriesView.setVisibility(View.GONE);
		}

		// 售卖状态表示
		double radio = 0;
		// radio stays 0 when the text is null, "null" or empty, but the sold label further down
		// still prints the raw text.
		if (info.getRadio() != null && !info.getRadio().equals("null") && !info.getRadio().equals(""))
			radio = Double.parseDouble(info.getRadio());
		// The running window includes startTime and excludes endTime, so at exactly endTime the
		// row is drawn as ended.
		if (currentTime >= startTime && currentTime < endTime) {
			viewHolder.buyPercentLayout.setVisibility(View.VISIBLE);
			viewHolder.settingNumberView.setVisibility(View.GONE);
			// The progress is radio times 100, so "37.5" sets 3750.
			viewHolder.progressBar.setProgress((int)(radio * 100));
			viewHolder.buyPercentView.setText("已售" + info.getRadio() + "%");
			viewHolder.buyButton.setBackgroundResource(R.drawable.bg_radiu3_red);
			viewHolder.buyButton.setTextColor(0xFFFFFFFF);
			// Sold out means a value of 100 or more. Tag 0 makes the button do nothing when
			// tapped.
			if (radio >= 100) {  // 已经抢购完
				viewHolder.buyButton.setText("已抢光");
				viewHolder.finishTagView.setVisibility(View.VISIBLE);
				viewHolder.buyButton.setTag(0);
			} else {
				viewHolder.buyButton.setText("去抢购");
				viewHolder.buyButton.setTag(1);
				viewHolder.finishTagView.setVisibility(View.GONE);
			}
		} else if (currentTime < startTime) {
			// Before the start, the button carries tag 2, so tapping it toggles the reminder.
			viewHolder.finishTagView.setVisibility(View.GONE);
			viewHolder.buyPercentLayout.setVisibility(View.GONE);
			viewHolder.settingNumberView.setVisibility(View.VISIBLE);
			viewHolder.buyButton.setText("提醒我");
			viewHolder.settingNumberView.setText(info.getMsg_count()+"人已设置提醒");
			viewHolder.buyButton.setTag(2);
			// A dy_status of 0 means no reminder is set, and the button shows the filled green
			// style. Any other value shows the cancel label with green text on an outlined
			// background.
			if (info.getDy_status() == 0) {
				viewHolder.buyButton.setText("提醒我");
				viewHolder.buyButton.setTextColor(0xFFFFFFFF);
				viewHolder.buyButton.setBackgroundResource(R.drawable.bg_radiu3_green);
			} else {
				viewHolder.buyButton.setText("取消提醒");
				viewHolder.buyButton.setTextColor(0xFF2FBB46);
				viewHolder.buyButton.setBackgroundResource(R.drawable.bg_radiu3_green_frame);
			}
		} else {
			// After the end, the tag is always 0 whatever the sales, and the finish mark appears
			// only when the item sold out.
			viewHolder.buyPercentLayout.setVisibility(View.VISIBLE);
			viewHolder.settingNumberView.setVisibility(View.GONE);
			viewHolder.progressBar.setProgress((int)(radio * 100));
			viewHolder.buyPercentView.setText("已售" + info.getRadio() + "%");
			viewHolder.buyButton.setBackgroundResource(R.drawable.bg_radiu3_red);
			viewHolder.buyButton.setTextColor(0xFFFFFFFF);
			viewHolder.buyButton.setText("已结束");
			viewHolder.buyButton.setTag(0);
			if (radio >= 100) {
				viewHolder.finishTagView.setVisibility(View.VISIBLE);
			} else {
				viewHolder.finishTagView.setVisibility(View.GONE);
			}
		}

		viewHolder.buyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tag is read when the button is clicked, so it reflects the state from the
				// latest bind. Tag 0 matches neither branch.
				int tag = (int) v.getTag();
				if (tag == 1) {
					Intent intent = new Intent(context, CommodityDetailsActivity.class);
					intent.putExtra("id", info.getProduct_id());
					intent.putExtra("dis_count", info.getDis_count());
					intent.putExtra("sel_count", info.getSel_count());
					intent.putExtra("radio", info.getRadio());
					intent.putExtra("ms_price", info.getMs_price());
					intent.putExtra("price", info.getPrice());
					intent.putExtra("start_time", startTimeText);
					intent.putExtra("end_time", endTimeText);
					intent.putExtra("msg_count", info.getMsg_count());
					((Activity)context).startActivityForResult(intent,18888);
				} else if (tag == 2) {
					toggleRemind(position);
				}
			}
		});

		return convertView;
	}

	/**
	 * Posts the item id to the reminder endpoint. Each successful response toggles the local state
	 * without reading the response body.
	 */
	private void toggleRemind(final int position) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("id", items.get(position).getId());
		HttpPost(ApiUrls.activityDoraMsTake, params, new ApiHelper.ApiCallback() {
			@Override
			public void onResponse(String RES, String originResponse, int responseCode) {
				// The item is looked up again by position when the response arrives, so the list
				// must still hold the same item at that index. For example, dy_status 0 with count
				// "7" becomes 1 and "8".
				SecondKillEntity.ResultBean.InfoBean info = items.get(position);
				if (info.getDy_status() == 0) {
					info.setDy_status(1);
					info.setMsg_count(""+ (Integer.parseInt(info.getMsg_count())+1));
				} else {
					info.setDy_status(0);
					info.setMsg_count(""+ (Integer.parseInt(info.getMsg_count())-1));
				}
				// The redraw lets getView show the new label and count for the toggled item.
				notifyDataSetChanged();
			}

			@Override
			public void onError(String message, String originResponse) {
				Toast(message);
			}
		});
	}

	private class SecondKillViewHolder {
		TextView titleView;
		TextView priceView;
		TextView originalPriceView;
		TextView buyButton;
		TextView buyPercentView;
		TextView settingNumberView;
		ImageView imageView;
		ImageView seriesView;
		ImageView finishTagView;
		LinearLayout buyPercentLayout;
		ProgressBar progressBar;
	}
}
