/*
 * Shows a message in a dialog two-thirds of the screen wide, with a single confirm button. The
 * constructor stores the message and optional callback, then init inflates the layout by resource
 * name, fills the title text and routes the button to onClick. Clicking the button dismisses the
 * dialog and then runs the OnEnterBtnListener if one is set. The back key is consumed, so it does
 * not close the dialog.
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
import android.widget.TextView;

import szxx.sdk.util.ResourceUtils;

/** 
 * @ClassName: ErrorDialog
 * @Description: 提示对话框
 */
public class ErrorDialog extends Dialog implements OnClickListener {
	/**
	 * @Fields mContext : 上下文
	 */
	private Context mContext;
	/**
	 * @Fields mOnEnterBtnListener :确定按钮点击监听器回调接口
	 */
	private OnEnterBtnListener mOnEnterBtnListener;
	/**
	 * @Fields errorMsg : 错误提示信息
	 */
	private String errorMsg;
	
	/**
	 * Resource id of the confirm button, looked up by name in init and compared against the
	 * clicked view's id in onClick.
	 */
	private int enterBtnId;
	
	public ErrorDialog(Context context, String errorMsg) {
		super(context);
		this.errorMsg = errorMsg;
		init(context);
	}
	
	/**
	 * errorMsg and the listener are assigned before init, because init writes errorMsg into the
	 * title view.
	 */
	public ErrorDialog(Context context, String errorMsg, OnEnterBtnListener onEnterBtnListener) {
		super(context);
		this.errorMsg = errorMsg;
		this.mOnEnterBtnListener = onEnterBtnListener;
		init(context);
	}
	
	/** 
	 * @Title: init 
	 * @Description: 初始化视图
	 * @param context
	 */
	private void init(Context context) {
		this.mContext = context;
		View mRootView = LayoutInflater.from(mContext).inflate(ResourceUtils.getIdentifier(mContext, ResourceUtils.LAYOUT, "njbankdialog_error_layout"), null);
		setContentView(mRootView);
		LayoutParams p1 = mRootView.getLayoutParams();
		DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
		// Divides before multiplying, so the result is rounded down: a 1080 px screen gives 720, a
		// 1000 px one gives 666. This must follow setContentView, which attaches the view and
		// gives it layout params to edit.
		p1.width = (dm.widthPixels/3)*2;
		mRootView.setLayoutParams(p1);
		TextView tv_title = (TextView) mRootView.findViewById(ResourceUtils.getIdentifier(mContext, ResourceUtils.ID, "njbankdialog_error_layout_title"));
		// 获取按钮控件,并设置监听器
		enterBtnId = ResourceUtils.getIdentifier(mContext, ResourceUtils.ID, "njbankdialog_error_layout_enterbtn");
		Button enterBtn = (Button) mRootView.findViewById(enterBtnId);
		// 显示错误信息
		tv_title.setText(errorMsg);
		
		enterBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == enterBtnId) {
			// Dismisses before the callback runs. With no listener set, the click only closes the
			// dialog.
			dismiss();
			if (mOnEnterBtnListener != null) {
				mOnEnterBtnListener.onBtnListener();
			}
		} 
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key so the dialog stays open; every other key goes to
		// the default handling.
		if(keyCode==KeyEvent.KEYCODE_BACK){//监听返回
			return true;
		}else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	/**
	 * setOnEnterBtnListener:设置按钮点击监听器
	 * 
	 * @param onEnterBtnListener
	 *            void
	 */
	public void setOnEnterBtnListener(OnEnterBtnListener onEnterBtnListener) {
		this.mOnEnterBtnListener = onEnterBtnListener;
	}
}
