/*
 * Shows a loading dialog with a themed style and a text label whose content comes from setTitle.
 * The layout is only set in onCreate, which runs when the dialog is first created, so any setTitle
 * call made before that has no view to update and is dropped by the null check.
 */
package szxx.sdk.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import szxx.sdk.util.ResourceUtils;

public class ProgressViewDialog extends Dialog {
	private Context mContext;
	
	private TextView progress_text;

	public ProgressViewDialog(Context context) {
		super(context, ResourceUtils.getIdentifier(context, ResourceUtils.STYLE, "loadingDialogStyle"));
		this.mContext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		 setContentView(ResourceUtils.getIdentifier(mContext, ResourceUtils.LAYOUT, "njbankdialog_progress_view_layout"));

		 // 背景设为半透明
	     LinearLayout mLinearIndicat = (LinearLayout) findViewById(ResourceUtils.getIdentifier(mContext, ResourceUtils.ID, "njbankdialog_progress_view_layout_linearlayout"));  
	     Drawable mDrawable = mLinearIndicat.getBackground();  
	     // Alpha 150 out of 255 leaves the background about 59% opaque.
	     mDrawable.setAlpha(150);  
	    
	     // Touching outside cannot cancel the loading dialog.
	     this.setCanceledOnTouchOutside(false);// 不能点击外部取消
	     progress_text = (TextView) findViewById(ResourceUtils.getIdentifier(mContext, ResourceUtils.ID, "njbankdialog_progress_view_layout_text"));
	}

	@Override
	public void setTitle(int titleId) {
		// progress_text stays null until onCreate has run.
		if (progress_text != null) {
			progress_text.setText(titleId);
		}
	}

	@Override
	public void setTitle(CharSequence title) {
		if (progress_text != null) {
			progress_text.setText(title);
		}
	}
	
}
