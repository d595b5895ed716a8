/*
 * Lets the user pick a start and an end time in a bottom-sheet style dialog and report them back.
 * Tapping either time label opens a DialogSelectTime picker seeded with that label's current
 * value. When the picker is dismissed, the matching dismiss listener reads the chosen time and
 * keeps it only if it is later than now, showing it in the label; otherwise it shows a toast. The
 * OK button passes the kept start and end strings to OnTimeReturn, and Cancel dismisses the
 * dialog. The picker builder lives in one shared field that both dismiss listeners read.
 */
package com.rennelio.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.tool.DateUtils;
import com.rennelio.tool.util.DisplayUtils;
import com.sobot.chat.utils.ToastUtil;

import java.util.Date;

public class DialogSYJSelectTime extends Dialog {

    public DialogSYJSelectTime(Context context) {
        super(context);
    }

    public DialogSYJSelectTime(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private DialogSYJSelectTime dialog;

        private String startTime;
        private String endTime;
        private OnTimeReturn onTimeReturn;

        TextView tv_start_time;
        TextView tv_end_time;
        /**
         * One listener serves all four views and dispatches on view id. OK reports the times but
         * does not dismiss this dialog.
         */
        View.OnClickListener onClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_start_time:
                        setDateDialog(startTime, onStartDismissListener);
                        break;
                    case R.id.tv_end_time:
                        setDateDialog(endTime, onEndDismissListener);
                        break;
                    case R.id.btn_ok:
                        if (null != onTimeReturn)
                            onTimeReturn.onHandlerSuccess(startTime,endTime);
                        break;
                    case R.id.btn_cancel:
                        dialog.dismiss();
                        break;
                }
            }
        };
        /**
         * Replaced by setDateDialog on every label tap, so each dismiss listener reads the picker
         * most recently opened.
         */
        DialogSelectTime.Builder dialogSelectTime;
        DialogInterface.OnDismissListener onStartDismissListener=new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // When the picked time is not later than now, startTime keeps its previous value
                // and the label stays unchanged.
                if(judgeTime(dialogSelectTime.getTime())){
                    startTime = dialogSelectTime.getTime();
                    tv_start_time.setText(startTime);
                }else{
                    ToastUtil.showToast(context,"开始时间必须大于当前时间");
                }

            }
        };
        DialogInterface.OnDismissListener onEndDismissListener=new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Same rule as the start listener: a rejected time leaves endTime and its label
                // unchanged.
                if(judgeTime(dialogSelectTime.getTime())){
                    endTime = dialogSelectTime.getTime();
                    tv_end_time.setText(endTime);
                }else{
                    ToastUtil.showToast(context,"结束时间必须大于当前时间");
                }

            }
        };

        /**
         * setDateDialog later casts this context to Activity, so it must be an Activity.
         */
        public Builder(Context context) {
            this.context = context;
        }
        public void dismiss() {
            dialog.dismiss();
        }
        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }
        public Builder setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }
        public Builder setOnTimeReturn(OnTimeReturn onTimeReturn) {
            this.onTimeReturn = onTimeReturn;
            return this;
        }
        public Builder create() {
            dialog = new DialogSYJSelectTime(context, R.style.ActionSheetDialogStyle);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_syj_select_time, null);
            dialog.setContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
            tv_start_time= (TextView) view.findViewById(R.id.tv_start_time);
            tv_start_time.setOnClickListener(onClickListener);
            tv_end_time= (TextView) view.findViewById(R.id.tv_end_time);
            tv_end_time.setOnClickListener(onClickListener);
            view.findViewById(R.id.btn_cancel).setOnClickListener(onClickListener);
            view.findViewById(R.id.btn_ok).setOnClickListener(onClickListener);
            // Null or empty times show as blank labels; any other string is shown as given.
            if(TextUtils.isEmpty(startTime)){
                tv_start_time.setText("");
            }else{
                tv_start_time.setText(startTime);
            }

            if(TextUtils.isEmpty(endTime)){
                tv_end_time.setText("");
            }else{
                tv_end_time.setText(endTime);
            }
            return this;
        }
        public void setDateDialog(String time, DialogInterface.OnDismissListener onDismissListener) {
            // A new picker builder is made on each call and stored in the field before create()
            // and show(), so the dismiss listener it receives reads this same instance.
            dialogSelectTime = new DialogSelectTime.Builder((Activity) context)
                    .setTime(time)
                    .setOnDismissListener(onDismissListener);
            dialogSelectTime.create();
            dialogSelectTime.show();
        }
        public boolean judgeTime(String time) {
            // The time is parsed as yyyy-MM-dd HH:mm:ss and compared strictly in milliseconds. A
            // time equal to now returns false, and one a minute ahead returns true.
            Date pickDate = DateUtils.parseDate(time, "yyyy-MM-dd HH:mm:ss");
            Date currentDate = new Date();
            long longPick = pickDate.getTime();
            long longCur = currentDate.getTime();
            if(longPick>longCur){
                return true;
            }else{
                return false;
            }
        }
        public void show() {
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.Dialog_animstyle);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = 0;
            wl.y = DisplayUtils.getScreenHeight();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.onWindowAttributesChanged(wl);
            // Outside touches close this dialog.
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }
    /**
     * Receives the start and end strings as last accepted. Either may still be the value passed to
     * its setter, including null or empty, if no later pick was accepted.
     */
    public interface OnTimeReturn {
        void onHandlerSuccess(String startTime, String endTime);
    }
}
