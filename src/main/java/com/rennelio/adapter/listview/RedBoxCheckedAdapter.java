/*
 * Lists usable red packets and allows at most one of them to be chosen. The chosen state lives in
 * the isCheck array of the static FragemntCanUseRedBox.fragemntCanUseRedBox instance, indexed by
 * list position, and is shared by getView and the click listener. MIDs records the chosen packet's
 * id, money and category id, and RMoney returns it to callers.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.RedBoxEntity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.fragment.FragemntCanUseRedBox;

import java.util.List;

/**
 * 可用红包adapter
 */

public class RedBoxCheckedAdapter extends BaseAdapter {

	private List<RedBoxEntity.ResultBean> list;
	private Context context;
	private ListView listview;

	public RedBoxCheckedAdapter(Context context, List<RedBoxEntity.ResultBean> list, ListView listview) {
		super(context, list);
		this.context = context;
		this.list = list;
		this.listview = listview;

	}

	/**
	 * Elements are null until the first click. They are set to id, money and category id on
	 * select, and all become "" on deselect.
	 */
	private String[] MIDs = new String[3];

	/**
	 * Returns the array itself rather than a copy, so a caller holding it sees every later click.
	 */
	public String[] RMoney() {
		return MIDs;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		RedBoxCheckedViewHolder mHolder = null;
		if (convertView == null) {
			mHolder = new RedBoxCheckedViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_redbox, null);
			mHolder.moneyText = (TextView) convertView.findViewById(R.id.tv_money);
			mHolder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
			mHolder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
			mHolder.typeText = (TextView) convertView.findViewById(R.id.tv_type);
			mHolder.checkIcon = (ImageView) convertView.findViewById(R.id.checkbox);
			mHolder.checkLayout = (LinearLayout) convertView.findViewById(R.id.rl_check);
			// Made visible only at inflation, and nothing here hides it again, so recycled rows
			// keep it shown.
			mHolder.checkIcon.setVisibility(View.VISIBLE);
			convertView.setTag(mHolder);
		} else {
			mHolder = (RedBoxCheckedViewHolder) convertView.getTag();
		}

		final RedBoxEntity.ResultBean bean = list.get(position);
		mHolder.titleText.setText("消费满" + bean.getCondition() + "元可用");
		mHolder.timeText.setText("有效期：" + bean.getStart_time() + "-" + bean.getUse_time());
		mHolder.moneyText.setText(bean.getMoney());
		// A null category name clears the type text, which a recycled row needs so it drops the
		// previous packet's label.
		if(bean.getCategory_name()!=null){
			String categoryText = bean.getCategory_name()+"(" + bean.getTitle() + ")";
			mHolder.typeText.setText(categoryText);
		} else {
			mHolder.typeText.setText("");
		}

		// isCheck must have an entry for every position, or this throws
		// ArrayIndexOutOfBoundsException.
		if (FragemntCanUseRedBox.fragemntCanUseRedBox.isCheck[position]) {
			mHolder.checkIcon.setImageResource(R.mipmap.shop_selected);
		} else {
			mHolder.checkIcon.setImageResource(R.mipmap.shop_unselected);
		}
		// Tapping a checked row unchecks it and empties MIDs. Tapping any other row clears every
		// flag before setting its own, so only one stays chosen. With row 0 checked, tapping row 2
		// leaves isCheck as [false, false, true] and fills MIDs from row 2. notifyDataSetChanged
		// then redraws so the old row loses its mark.
		mHolder.checkLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean check = FragemntCanUseRedBox.fragemntCanUseRedBox.isCheck[position];
				if (check) {
					FragemntCanUseRedBox.fragemntCanUseRedBox.isCheck[position] = false;
					MIDs[0] = "";
					MIDs[1] = "";
					MIDs[2] = "";
				}else {
					for (int i = 0; i < FragemntCanUseRedBox.fragemntCanUseRedBox.isCheck.length; i++) {
						FragemntCanUseRedBox.fragemntCanUseRedBox.isCheck[i] = false;
					}
					FragemntCanUseRedBox.fragemntCanUseRedBox.isCheck[position] = true;
					MIDs[0] = bean.getId();
					MIDs[1] = bean.getMoney();
					MIDs[2] = bean.getCategory_id();
				}
				notifyDataSetChanged();
			}
		});
		return convertView;
	}

	/**
	 * Caches each row's views, including the clickable check area.
	 */
	private class RedBoxCheckedViewHolder {
		TextView moneyText;
		TextView titleText;
		TextView timeText;
		TextView typeText;
		ImageView checkIcon;
		LinearLayout checkLayout;
	}
}
