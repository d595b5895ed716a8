/*
 * Shows a full-screen bottom sheet with a date picker and a 24-hour time picker, preset from a
 * "yyyy-MM-dd HH:mm" string or from the current time. The Builder parses that string into the
 * shared currentTime array and seeds both pickers from it. Each picker's change listener writes
 * back into the same array, so getTime returns the last values the user picked. Call setTime and
 * setOnDismissListener before create, and create before show.
 */
package com.rennelio.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.rennelio.R;
import com.rennelio.tool.DateUtils;
import com.rennelio.tool.util.DisplayUtils;

import java.util.Date;

public class DialogSelectTime extends Dialog {

    public DialogSelectTime(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Activity context;
        private DialogSelectTime dialog;
        DialogInterface.OnDismissListener onDismissListener;
        /**
         * Indices 0 to 4 hold year, zero-based month, day, hour and minute; handleTime fills it,
         * the picker listeners update it and getTime reads it.
         */
        private int[] currentTime = new int[5];                         //当前时间
        /**
         * create replaces a null or empty value with the current time, so handleTime always has a
         * string to parse.
         */
        private String time;
        //初始化
        public Builder(Activity context) {
            this.context = context;
        }

        public Builder setTime(String time){
            this.time=time;
            return this;
        }
        //设置dismiss监听器
        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener){
            // Only a listener stored before create reaches the dialog, because create passes the
            // field's value at that moment.
            this.onDismissListener=onDismissListener;
            return this;
        }

        public Builder create() {
            dialog = new DialogSelectTime(context, R.style.ActionSheetDialogStyle);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_select_time, null);
            dialog.setContentView(layout, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
            if(TextUtils.isEmpty(time)){
                time= DateUtils.formatDate(new Date(),"yyyy-MM-dd HH:mm");
            }
            handleTime();
            DatePicker datePicker=(DatePicker) layout.findViewById(R.id.datePicker);
            TimePicker timePicker=(TimePicker) layout.findViewById(R.id.timePicker);
            // DatePicker months are zero-based, which is why handleTime subtracts 1 and getTime
            // adds it back.
            datePicker.init(currentTime[0], currentTime[1], currentTime[2], new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {
                    currentTime[0]=i;
                    currentTime[1]=i1;
                    currentTime[2]=i2;
                }
            });
            timePicker.setIs24HourView(true);
            timePicker.setCurrentHour(currentTime[3]);
            timePicker.setCurrentMinute(currentTime[4]);
            timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                @Override
                public void onTimeChanged(TimePicker timePicker, int i, int i1) {
                    currentTime[3]=i;
                    currentTime[4]=i1;
                }
            });
            dialog.setOnDismissListener(onDismissListener);
            //点击外部dismiss
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            //内部区不触发dismiss
            layout.findViewById(R.id.view_1).setOnClickListener(new View.OnClickListener() {
                // The empty listener makes view_1 clickable, so it takes the tap and the layout's
                // dismiss handler never sees it.
                @Override
                public void onClick(View view) {
                }
            });
            return this;
        }
        /**
         * Fields are joined without zero padding and seconds are fixed at 00, so month index 2,
         * day 7, hour 9 and minute 5 give a string ending in -3-7 9:5:00.
         */
        public String getTime(){
            return currentTime[0]+"-"+(currentTime[1]+1)+"-"+currentTime[2]+" "+currentTime[3]+":"+currentTime[4]+":00";
        }

        /**
         * The preset must contain a space; without one, times[1] throws
         * ArrayIndexOutOfBoundsException, and a non-numeric field throws NumberFormatException.
         * Any seconds part is ignored.
         */
        public void handleTime(){
            String[] times=time.split(" ");
            String[] dates=times[0].split("-");
            String[] clocks=times[1].split(":");
            currentTime[0]=Integer.parseInt(dates[0]);
            currentTime[1]=Integer.parseInt(dates[1])-1;
            currentTime[2]=Integer.parseInt(dates[2]);
            currentTime[3]=Integer.parseInt(clocks[0]);
            currentTime[4]=Integer.parseInt(clocks[1]);
        }

        /**
         * Needs create first, since dialog is null until then; outside taps cancel the sheet.
         */
        public void show(){
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.Dialog_animstyle);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = 0;
            wl.y = DisplayUtils.getScreenHeight();
            // 设置窗口的宽、高
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.onWindowAttributesChanged(wl);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }
}
