/*
 * Presents a bottom-anchored menu for managing a payment code, with four text items: usage
 * instructions, stop using, refresh code and cancel. Each tap recolors the chosen item red and the
 * others dark, then acts and dismisses the fragment. Instructions open WebViewActivity on a help
 * page, and refresh calls the OnrefreshPayCode listener. Stop opens a DialogDefault confirmation
 * whose right button posts a request and, on response, calls the Finish listener. Both listeners
 * are stored through their setters and called without null checks, so callers must set them before
 * the matching item can be tapped.
 */
package com.rennelio.view.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseDialogFragment;
import com.rennelio.view.custom.OnrefreshPayCode;

import java.util.HashMap;

/**
 * 付款码管理dialog
 */

public class DialogPayCodeSetting extends BaseDialogFragment implements View.OnClickListener {


    private View view;
    private TextView tv_instruction;
    private TextView tv_stop_use;
    private TextView tv_refresh_code;
    private TextView tv_cancel;

    private OnrefreshPayCode refreshPayCode;

    private Finish finish;


    /**
     * Applies the MyDialog style and makes the fragment non-cancelable, so back presses and
     * outside touches do not close it; only the four items do.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyDialog);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflated view is kept in a field and returned again on later calls, so the view
        // lookups and click wiring happen once per fragment instance.
        if(view==null){
            view = inflater.inflate(R.layout.dialog_pay_code_setting, container);

            tv_instruction = (TextView) view.findViewById(R.id.tv_instruction);
            tv_stop_use = (TextView) view.findViewById(R.id.tv_stop_use);
            tv_refresh_code = (TextView) view.findViewById(R.id.tv_refresh_code);
            tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

            initClick();
        }
        return view;
    }

    private void initClick() {
        tv_instruction.setOnClickListener(this);
        tv_stop_use.setOnClickListener(this);
        tv_refresh_code.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    /**
     * Window sizing happens here because the dialog's window exists by onResume. Width is set to
     * the display width and gravity to bottom, so the menu spans the screen along its bottom edge.
     */
    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = window.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            // The coloring resets every item and marks only the tapped one red, so at most one
            // item is highlighted at a time.
            case R.id.tv_instruction:
                tv_instruction.setTextColor(getResources().getColor(R.color.app_color_red));
                tv_stop_use.setTextColor(getResources().getColor(R.color.app_color_text_dark));
                tv_refresh_code.setTextColor(getResources().getColor(R.color.app_color_text_dark));
                tv_cancel.setTextColor(getResources().getColor(R.color.app_color_text_dark));

                dismiss();

                /**
                 * 付款使用说明
                 */
                Intent intent = new Intent(context, WebViewActivity.class);
                // The help page address travels to WebViewActivity as the "url" extra.
                intent.putExtra("url","http://api.shop.example/?c=help&a=sc_index");
                startActivity(intent);

                break;
            case R.id.tv_stop_use:
                tv_instruction.setTextColor(getResources().getColor(R.color.app_color_text_dark));
                tv_stop_use.setTextColor(getResources().getColor(R.color.app_color_red));
                tv_refresh_code.setTextColor(getResources().getColor(R.color.app_color_text_dark));
                tv_cancel.setTextColor(getResources().getColor(R.color.app_color_text_dark));

                // The confirmation is a separate dialog built from getContext(), and this menu is
                // dismissed right after showing it.
                showPromptDialog();

                dismiss();

                break;
            case R.id.tv_refresh_code:
                tv_instruction.setTextColor(getResources().getColor(R.color.app_color_text_dark));
                tv_stop_use.setTextColor(getResources().getColor(R.color.app_color_text_dark));
                tv_refresh_code.setTextColor(getResources().getColor(R.color.app_color_red));
                tv_cancel.setTextColor(getResources().getColor(R.color.app_color_text_dark));

                // Refresh is delegated entirely to the listener; this class makes no request for
                // it.
                refreshPayCode();

                dismiss();

                break;
            case R.id.tv_cancel:
                // Cancel resets all four items to the dark color and then only dismisses.
                tv_instruction.setTextColor(getResources().getColor(R.color.app_color_text_dark));
                tv_stop_use.setTextColor(getResources().getColor(R.color.app_color_text_dark));
                tv_refresh_code.setTextColor(getResources().getColor(R.color.app_color_text_dark));
                tv_cancel.setTextColor(getResources().getColor(R.color.app_color_text_dark));

                dismiss();

                break;
        }
    }

    /**
     * 弹出停止付款提示框
     */
    private void showPromptDialog() {
        // The left button only closes the confirmation. The right button closes it and then starts
        // stopUsePayCode.
        DialogDefault dialog = new DialogDefault.Builder(getContext())
                .setMessage("确定暂停使用付款功能?")
                .setLeftButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                })
                .setRightButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        stopUsePayCode();
                    }
                })
                .create();

        dialog.show();
    }

    /**
     * 暂停使用付款码
     */
    private void stopUsePayCode() {

        // An empty parameter map is posted.
        HashMap<String, String> param = new HashMap<>();

        HttpPost(ApiUrls.shopingSetShoping, param, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {

                // Any response, whatever its content or responseCode, shows the closed message and
                // notifies the Finish listener.
                Toast("付款功能已关闭");

                finish.onFinish();

            }

            @Override
            public void onError(String arg1, String arg2) {

                // The first error argument is shown as the toast text, and the Finish listener is
                // not called on this path.
                Toast(arg1);
            }
        });
    }

    private void refreshPayCode() {
        refreshPayCode.onRefresh();

    }

    /**
     * Must be set before the refresh item is tapped, since refreshPayCode() calls the listener
     * directly.
     */
    public void setOnRefreshPayCodeListenner(OnrefreshPayCode refreshPayCode) {
        this.refreshPayCode = refreshPayCode;
    }

    public void setOnfinish(Finish finish){
        this.finish=finish;
    }

    /**
     * Called once a stop request returns a response; it is set through setOnfinish.
     */
    public interface Finish{
        void onFinish();
    }
}
