/*
 * Shows a message in a dialog two-thirds of the screen wide, with a confirm button and a cancel
 * button. The constructor stores the message and callback before init inflates the layout by
 * resource name, fills the title and routes both buttons to onClick. Confirm dismisses the dialog
 * and then runs the OnEnterBtnListener if it is not null. Cancel only dismisses. The back key is
 * consumed, so back never closes the dialog.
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
 * @ClassName: ErrorTodoDialog
 * @Description: 提示对话框
 */
public class ErrorTodoDialog extends Dialog implements OnClickListener {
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
	 * 进入资源标识id
	 */
	private int enterBtnId;
	/**
	 * 取消资源标识id
	 */
	private int cancelBtnId;
	
	public ErrorTodoDialog(Context context, String errorMsg, OnEnterBtnListener onEnterBtnListener) {
		super(context);
		this.errorMsg = errorMsg;
		// Both fields are assigned before init, because init writes errorMsg into the title view.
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
		View mRootView = LayoutInflater.from(mContext).inflate(ResourceUtils.getIdentifier(mContext, ResourceUtils.LAYOUT, "njbankdialog_errortodo_layout"), null);
		setContentView(mRootView);
		LayoutParams p1 = mRootView.getLayoutParams();
		DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
		// Integer division happens first: a 1080 px wide screen gives 720, a 1000 px one gives
		// 666. The view must already be attached by setContentView for getLayoutParams to return
		// params.
		p1.width = (dm.widthPixels/3)*2;
		mRootView.setLayoutParams(p1);
		TextView tv_title = (TextView) mRootView.findViewById(ResourceUtils.getIdentifier(mContext, ResourceUtils.ID, "njbankdialog_error_layout_title"));
		// 获取按钮控件,并设置监听器
		enterBtnId = ResourceUtils.getIdentifier(mContext, ResourceUtils.ID, "njbankdialog_error_layout_enterbtn");
		// The title and confirm ids use the same names as in the single-button layout; only the
		// cancel id is extra.
		cancelBtnId = ResourceUtils.getIdentifier(mContext, ResourceUtils.ID, "njbankdialog_error_layout_cancelbtn");
		Button enterBtn = (Button) mRootView.findViewById(enterBtnId);
		Button cancelBtn = (Button) mRootView.findViewById(cancelBtnId);
		// 显示错误信息
		tv_title.setText(errorMsg);
		
		enterBtn.setOnClickListener(this);
		cancelBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == enterBtnId) {
			// Dismisses before the callback runs; a null listener just closes the dialog.
			dismiss();
			if (mOnEnterBtnListener != null) {
				mOnEnterBtnListener.onBtnListener();
			}
		} else if (v.getId() == cancelBtnId) {
			// Cancel never calls the listener, even when one is set.
			dismiss();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming the back key means back never closes the dialog; other keys get the default
		// handling.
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
