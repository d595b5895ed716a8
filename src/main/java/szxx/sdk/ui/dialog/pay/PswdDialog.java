/*
 * Shows a bottom dialog that collects a six-digit password through the secure input view and hands
 * the caller its ciphertext and random value through PasswordListener. The back arrow closes it
 * and reports "cancel" with an empty random value; the system Back key is swallowed and outside
 * taps are ignored, so the arrow and a completed password are how the user leaves it.
 */
package szxx.sdk.ui.dialog.pay;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import szxx.sdk.api.impl.PayApiImpl;
import szxx.sdk.keyboard.PassGuardUtils;
import szxx.sdk.log.LogUtils;
import szxx.sdk.util.ResourceUtils;
import szxx.sdk.weight.PayPsdInputView;

/**
 * 密码输入框Dialog
 */

public class PswdDialog extends Dialog implements android.view.View.OnClickListener,PayPsdInputView.OnPswdLengthListener{

    private static final String TAG = PswdDialog.class.getSimpleName();
    private PayPsdInputView edit;
    private int backBtnId;
    private PasswordListener mListener;
    private Activity mContext;

    public PswdDialog(Activity context) {
        super(context, ResourceUtils.getResourceId(context, ResourceUtils.STYLE, "BottomDialog"));
        init(context);
    }

    private void init(Activity context) {
        mContext = context;
        View contentView = LayoutInflater.from(mContext).inflate(ResourceUtils.getResourceId(mContext, ResourceUtils.LAYOUT, "njbankdialog_pswd_layout"), null);
        edit = (PayPsdInputView) contentView.findViewById(ResourceUtils.getResourceId(mContext, ResourceUtils.ID, "dialog_pay_layout_password"));
        backBtnId = ResourceUtils.getResourceId(mContext, ResourceUtils.ID, "dialog_pay_layout_back");
        ImageView backBtn = (ImageView) contentView.findViewById(backBtnId);
        backBtn.setOnClickListener(this);
        // setContentView attaches the view, which is what gives it the layout params read below.
        setContentView(contentView);
        TextView forgetPswd = (TextView) contentView.findViewById(ResourceUtils.getResourceId(mContext, ResourceUtils.ID, "njbankdialog_pswd_layout_forgetpswdtv"));
        // TYPE_NULL keeps the system input method from opening, so digits come from the secure
        // keyboard bound on the next line.
        edit.setInputType(InputType.TYPE_NULL);
        PassGuardUtils.initInputView(edit, null);
        edit.setPaswdLenthListener(this);
        ViewGroup.LayoutParams mParams = contentView.getLayoutParams();
        mParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        // Integer math divides first: 1920 px gives 640 * 2 = 1280.
        mParams.height = mContext.getResources().getDisplayMetrics().heightPixels / 3 * 2;
        contentView.setLayoutParams(mParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(ResourceUtils.getResourceId(mContext, ResourceUtils.STYLE, "BottomDialog_Animation"));
        setCanceledOnTouchOutside(false);
        // 隐藏忘记密码入口
        forgetPswd.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == backBtnId) {
            dismiss();
            if (mListener != null) {
                // Cancel is signalled in the ciphertext argument, so listeners must check for
                // "cancel" before treating it as a password.
                mListener.onPasswordResult("cancel", "");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes Back so the key cannot close the dialog.
            return true;
        } else {
        return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPswdLength(int len) {
        // Without a listener a full password is neither reported nor closes the dialog. The
        // listener is called before dismiss, with the ciphertext and random value read at that
        // moment.
        if (len == 6 && mListener != null) {
            LogUtils.d(PayApiImpl.class.getSimpleName(), "password entered");
            mListener.onPasswordResult(edit.getSM2SM4Ciphertext(), PassGuardUtils.getRandom());
            dismiss();
        }
    }

    public void setPswdGetListener(PasswordListener listener) {
        this.mListener = listener;
    }


    public interface PasswordListener {
        public void onPasswordResult(String ciphertext, String randomKey);
    }
}
