/*
 * Lets the user pick a start date and an end date with three wheels for year, month and day, then
 * returns both dates as text. init builds the views and wires all clicks and wheel changes.
 * update(begin, end) must then fill the wheel lists, because the wheel listener reads mYear,
 * mMonth and mDay by each wheel's current index. The selectStatus flag decides whether a wheel
 * change writes into the start or the end text view; tapping either row switches it and marks that
 * row's title in red. Confirm checks both texts and their order before passing them to the
 * listener and dismissing. The back key is consumed.
 */
package szxx.sdk.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import szxx.sdk.util.DateUtils;
import szxx.sdk.util.ResourceUtils;
import szxx.sdk.util.StringUtils;
import szxx.sdk.weight.wheel.OnWheelChangedListener;
import szxx.sdk.weight.wheel.WheelView;
import szxx.sdk.weight.wheel.adapter.ArrayWheelAdapter;

/** 
 * @ClassName: SelectDateDialog
 * @Description: 选择日期对话框
 */
public class SelectDateDialog extends Dialog implements OnClickListener {
	private static final String TAG = "SelectDateDialog";
	/**
	 * 上下文
	 */
	private Context mContext;
	/**
	 * 选择时间监听器回调接口 
	 */
	private OnDateCompleteListener listener;
	/**
	 * 选择状态：true开始时间，false结束时间
	 */
	private boolean selectStatus;
	/**
	 * 开始时间年份
	 */
	private int startYear;
	/**
	 * 结束时间年份
	 */
	private int endYear;
	/**
	 * 可见项数
	 */
	private int visibleCount;
	
	/**
	 * Label lists for the year, month and day wheels. calculateList and updateDays clear and
	 * refill them in place, and each wheel's selected index is an index into its list.
	 */
	private List mYear;
	private List mMonth;
	private List mDay;

	/**
	 * Title colours: red marks the side (start or end) the wheels currently edit, black marks the
	 * other.
	 */
	private int red;
	private int black;
	private int startLinearId;
	private int endLinearId;
	private TextView startTitle;
	private TextView endTitle;
	private TextView startTv;
	private TextView endTv;
	
	private WheelView wheelView1;
	private WheelView wheelView2;
	private WheelView wheelView3;
	
	private int cancelBtnId;
	private int enterlBtnId;
	
	public SelectDateDialog(Context context) {
		super(context);
		// Set before init, so wheel changes go to the start date until the end row is tapped. The
		// visible item count is also ready when init applies it to the wheels.
		selectStatus = true;
		visibleCount = 7;
		init(context);
	}

	/** 
	 * @Title: calculateList 
	 * @Description: 计算时间显示来源
	 * @param startDate
	 * @param endDate
	 */
	private void calculateList(Date startDate, Date endDate) {
		Calendar ca = Calendar.getInstance();
		ca.setTime(startDate);
		startYear = ca.get(Calendar.YEAR); //获取年份
		int startMonth = ca.get(Calendar.MONTH);//获取月份
		int startDay = ca.get(Calendar.DATE);//获取日
		ca.clear();
		
		ca.setTime(endDate);
		endYear = ca.get(Calendar.YEAR); //获取年份
		int endMonth = ca.get(Calendar.MONTH);//获取月份
		int endDay = ca.get(Calendar.DATE);//获取日
		
		// Clearing first lets update be called again with a new range without keeping old labels.
		mYear.clear();
		mMonth.clear();
		mDay.clear();
		// 年
		for (int i=startYear;i<=endYear;i++) {
			mYear.add(i+"年");
		}
		// 月
		for (int i=1;i<=12;i++) {
			mMonth.add(i+"月");
		}
		// 日
		int calendarYear = StringUtils.toInt(mYear.get(0).toString());
		int calendarMonth = StringUtils.toInt(mMonth.get(0).toString());
		int max = DateUtils.getDaysOfMonth(calendarYear, calendarMonth);
		for (int i=1;i<=max;i++) {
			mDay.add(i+"日");
		}
	}

	/** 
	 * @Title: init 
	 * @Description: 初始化界面
	 * @param context
	 */
	private void init(Context context) {
		mContext = context;
		mYear = new ArrayList();
		mMonth = new ArrayList();
		mDay = new ArrayList();
		
		// 初始化颜色
		red = mContext.getResources().getColor(ResourceUtils.getIdentifier(mContext, ResourceUtils.COLOR, "color_ff0000"));
		black = mContext.getResources().getColor(ResourceUtils.getIdentifier(mContext, ResourceUtils.COLOR, "color_000000"));
		this.setCanceledOnTouchOutside(false);// 不能点击外部取消
		View mRootView = LayoutInflater.from(mContext).inflate(ResourceUtils.getIdentifier(mContext, ResourceUtils.LAYOUT, "njbankdialog_select_date_layout"), null);
		setContentView(mRootView);
		LayoutParams p1 = mRootView.getLayoutParams();
		DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
		// Two-thirds of the screen width, divided first: 1080 px gives 720.
		p1.width = (dm.widthPixels/3)*2;
		mRootView.setLayoutParams(p1);

		startLinearId = ResourceUtils.getIdentifier(mContext, ResourceUtils.ID, "njbankdialog_select_date_layout_startlinear");
		endLinearId = ResourceUtils.getIdentifier(mContext, ResourceUtils.ID, "njbankdialog_select_date_layout_endlinear");
		cancelBtnId = ResourceUtils.getIdentifier(mContext, ResourceUtils.ID, "njbankdialog_select_date_layout_cancel");
		enterlBtnId = ResourceUtils.getIdentifier(mContext, ResourceUtils.ID, "njbankdialog_select_date_layout_enter");
		// 获取控件实例
		LinearLayout startLinear = (LinearLayout) mRootView.findViewById(startLinearId);
		LinearLayout endLinear = (LinearLayout) mRootView.findViewById(endLinearId);
		startTitle = (TextView) mRootView.findViewById(ResourceUtils.getIdentifier(mContext, ResourceUtils.ID, "njbankdialog_select_date_layout_startdatetitle"));
		endTitle = (TextView) mRootView.findViewById(ResourceUtils.getIdentifier(mContext, ResourceUtils.ID, "njbankdialog_select_date_layout_enddatetitle"));
		startTv =(TextView) mRootView.findViewById(ResourceUtils.getIdentifier(mContext, ResourceUtils.ID, "njbankdialog_select_date_layout_startdatetv"));
		endTv = (TextView) mRootView.findViewById(ResourceUtils.getIdentifier(mContext, ResourceUtils.ID, "njbankdialog_select_date_layout_enddatetv"));
		wheelView1 = (WheelView) mRootView.findViewById(ResourceUtils.getIdentifier(mContext, ResourceUtils.ID, "njbankdialog_select_date_layout_wheel1"));
        wheelView2 = (WheelView) mRootView.findViewById(ResourceUtils.getIdentifier(mContext, ResourceUtils.ID, "njbankdialog_select_date_layout_wheel2"));
        wheelView3 = (WheelView) mRootView.findViewById(ResourceUtils.getIdentifier(mContext, ResourceUtils.ID, "njbankdialog_select_date_layout_wheel3"));
        Button cancelBtn = (Button) mRootView.findViewById(cancelBtnId);
        Button enterBtn = (Button) mRootView.findViewById(enterlBtnId);
        
        // 设置监听事件
        startLinear.setOnClickListener(this);
        endLinear.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        enterBtn.setOnClickListener(this);
        
        // 可见项数
        wheelView1.setVisibleItems(visibleCount);
        wheelView2.setVisibleItems(visibleCount);
        wheelView3.setVisibleItems(visibleCount);
        
        // One listener serves all three wheels and tells them apart by comparing view ids.
        DateWheelListener dateWheelListener = new DateWheelListener();
        wheelView1.addChangingListener(dateWheelListener);
        wheelView2.addChangingListener(dateWheelListener);
        wheelView3.addChangingListener(dateWheelListener);
	}

	@Override
	public void onClick(View v) {
		int vid = v.getId();
		// Choosing a side only switches selectStatus and the title colours; the dates already
		// shown stay until the next wheel change.
		if (vid == startLinearId) {
			selectStatus = true;
			startTitle.setTextColor(red);
			endTitle.setTextColor(black);
		} else if (vid == endLinearId) {
			selectStatus = false;
			endTitle.setTextColor(red);
			startTitle.setTextColor(black);
		} else if (vid == cancelBtnId) {
			dismiss();
		} else if (vid == enterlBtnId) {
			// Both texts are trimmed before the check, so text made only of spaces counts as
			// empty.
			String start = startTv.getText().toString().trim();
			String end =  endTv.getText().toString().trim();
			// 判断是否正确
			if (StringUtils.isEmpty(start) || StringUtils.isEmpty(end)
					|| DateUtils.isStartAfterEnd(start, end)) {
				// Empty or out-of-order dates keep the dialog open, with a toast, so the user can
				// correct them.
				Toast.makeText(mContext, "请选择正确的开始时间和结束时间", Toast.LENGTH_SHORT).show();
			} else {
				// The listener is optional; without it, confirm only closes the dialog.
				if (listener != null){
					// 监听存在
					listener.onDateComplete(startTv.getText().toString().trim(), endTv.getText().toString().trim());
				}
				dismiss();
			}
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK){//监听返回
			return true;
		}else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	/** 
	 * @Title: setDeateCompleteListener 
	 * @Description: 设置选择时间监听器回调接口
	 * @param listener
	 */
	public void setDeateCompleteListener(OnDateCompleteListener listener) {
		this.listener = listener;
	}

	/** 
	 * @Title: update 
	 * @Description: 设置选择项数据
	 * @param begin
	 * @param end
	 */
	public void update(Date begin, Date end) {
		// Must run before the wheels are turned, since onChanged indexes these lists. Calling it
		// again refills the lists and installs new adapters on all three wheels.
		calculateList(begin, end);
		wheelView1.setViewAdapter(new ArrayWheelAdapter(mContext, mYear));
		wheelView2.setViewAdapter(new ArrayWheelAdapter(mContext, mMonth));
		wheelView3.setViewAdapter(new ArrayWheelAdapter(mContext, mDay));
	}
	
	
	/**
	 * 时间监听器回调接口
	 */
	public interface OnDateCompleteListener {
		public void onDateComplete(String begin, String end);
	}
	
	class DateWheelListener implements OnWheelChangedListener {
		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			// Year and month labels are read at each wheel's current index, so these lists must
			// match what update put into the adapters.
			String year = (String) mYear.get(wheelView1.getCurrentItem());
			String month = (String) mMonth.get(wheelView2.getCurrentItem());
			// Only a year or month change can change how many days the month has (for example
			// February in a leap year), so the day list is rebuilt for those changes and left as
			// is when the day wheel turns.
			if (wheel.getId() != wheelView3.getId()) {// 日改变时不需要更新天数
				updateDays(year, month);
			} 
			// Read after updateDays, so the day index refers to the rebuilt list.
			String day = (String) mDay.get(wheelView3.getCurrentItem());
			if (selectStatus) {
				// The parsed month is passed minus one. The formatted date goes into whichever
				// text view selectStatus points at.
				startTv.setText(DateUtils.formatDate(StringUtils.toInt(year),StringUtils.toInt(month)-1,StringUtils.toInt(day)));
			} else {
				endTv.setText(DateUtils.formatDate(StringUtils.toInt(year),StringUtils.toInt(month)-1,StringUtils.toInt(day)));
			}
		}
	}
	
	private void updateDays(String year, String month) {
		// Rebuilds the day labels for the given year and month, then installs a new adapter on the
		// day wheel.
		int days = DateUtils.getDaysOfMonth(StringUtils.toInt(year), StringUtils.toInt(month));
		mDay.clear();
		for (int i=1;i<=days;i++) {
			mDay.add(i+"日");
		}
		wheelView3.setViewAdapter(new ArrayWheelAdapter(mContext, mDay));
		// Indexes below 28 (days 1 to 28) exist in every month and are kept. Index 28 or above
		// (day 29 onward) moves to the new month's last day; for example, day 31 becomes day 30
		// when switching to a 30-day month.
		if (wheelView3.getCurrentItem() >= 28) {
			wheelView3.setCurrentItem(mDay.size() - 1);
		}
		
	}
}
