/*
 * Shows a full-window popup holding a non-cyclic WheelView over the given list, starting at the
 * first item. Submit closes the popup and returns the wheel's current index through
 * OnWheelViewClick, while cancel only closes it.
 */
package com.rennelio.view.custom.wheelView;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rennelio.R;

import java.util.ArrayList;

public class Util {

    public interface OnWheelViewClick {
        /**
         * postion is the wheel's current item index when submit is pressed.
         */
        void onClick(View view, int postion);
    }

    public interface TimerPickerCallBack {
        void onTimeSelect(String date);
    }

    /**
     * context must be an Activity, because the popup is anchored to the first child of its content
     * view; any other Context makes the cast throw ClassCastException.
     */
    public static void alertBottomWheelOption(
            Context context,
            ArrayList<?> list,
            final OnWheelViewClick click
    ) {
        final PopupWindow popAtLocation = new PopupWindow();
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_wheel_option, null);
        TextView submitButton = (TextView) contentView.findViewById(R.id.btnSubmit);
        final WheelView wv_option = (WheelView) contentView.findViewById(R.id.wv_option);
        wv_option.setAdapter(new ArrayWheelAdapter(list));//设置显示数据
        wv_option.setCyclic(false);//不循环滚动
        wv_option.setTextSize(18);//设置文字大小

        wv_option.setCurrentItem(0);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popAtLocation.dismiss();
                // The index comes from the wheel at the moment of the tap, after the popup is
                // dismissed.
                click.onClick(v, wv_option.getCurrentItem());
            }
        });
        //--------- cancel
        contentView.findViewById(R.id.btnCancel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popAtLocation.dismiss();
                    }
                }
        );

        popAtLocation.setContentView(contentView);
        popAtLocation.setFocusable(true);
        popAtLocation.setBackgroundDrawable(new BitmapDrawable());
        // Covering the whole window in both directions lets the inflated layout place its own
        // content.
        popAtLocation.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popAtLocation.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // Gravity.CENTER with zero offsets centers the full-window popup on the anchor's window.
        popAtLocation.showAtLocation(
                ((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).getChildAt(0),
                Gravity.CENTER, 0, 0
        );

    }

}
