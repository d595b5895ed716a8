/*
 * Builds a dialog that shows values from a TodayInfoEntity.ResultBean: the today figure split into
 * an integer part and a fraction part, plus the getXingyun and getTree values. setInfo must come
 * before create, which reads the bean at once. create must come before dismiss or
 * setCanceledOnTouchOutside, which use the dialog that create builds. The OK button turns the
 * PrefKeys.TODAY preference off when the checkbox is ticked.
 */
package com.rennelio.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.PrefKeys;
import com.rennelio.entity.TodayInfoEntity;
import com.rennelio.tool.util.PreferenceCache;
import com.umeng.analytics.MobclickAgent;

public class DialogToday extends Dialog {

    public DialogToday(Context context) {
        super(context);
    }

    public DialogToday(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void show() {
        super.show();
    }


    public static class Builder {
        private Context context;
        private DialogToday dialog;
        private TodayInfoEntity.ResultBean resultBean;

        public Builder(Context context) {
            this.context = context;
        }
        public void dismiss() {
            dialog.dismiss();
        }

        public void setInfo(TodayInfoEntity.ResultBean resultBean) {
            this.resultBean = resultBean;
        }

        public void setCanceledOnTouchOutside(Boolean aBoolean) {
            // Calling this after create overrides the false that create sets.
            dialog.setCanceledOnTouchOutside(aBoolean);
        }

        /**
         * Returns the dialog itself rather than the builder, so the caller shows it directly.
         */
        public DialogToday create() {
            // 获取LayoutInflater对象
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new DialogToday(context, R.style.MyDialog);
            // 通过LayoutInflater来加载一个xml的布局文件作为一个View对象
            View view = inflater.inflate(R.layout.dialog_today, null);
            Button btn_ok = (Button) view.findViewById(R.id.btn_ok);
            final CheckBox cb = (CheckBox) view.findViewById(R.id.cb);
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only a ticked checkbox records the analytics event and stores false under
                    // PrefKeys.TODAY; the dialog closes either way.
                    if(cb.isChecked()){
                        MobclickAgent.onEvent(context, "HomePopStimulateViewHidden");
                        PreferenceCache.getInstance().putBoolean(PrefKeys.TODAY, false);
                    }
                    dismiss();
                }
            });

            TextView tv1 = (TextView) view.findViewById(R.id.tv1);
            TextView tv11 = (TextView) view.findViewById(R.id.tv11);
            TextView tvnum = (TextView) view.findViewById(R.id.tvnum);
            TextView tvtree = (TextView) view.findViewById(R.id.tvtree);

            // The split is on a literal dot, escaped because split takes a regex. 12.5 gives 12.
            // and 5, while 12 with no dot gives 12. and 00. In a value with several dots, only
            // strs[1] is shown after the first dot.
            if (resultBean.getToday().indexOf(".") == -1) {
                tv1.setText(resultBean.getToday() + ".");
                tv11.setText("00");
            } else {
                String[] strs = resultBean.getToday().split("\\.");
                tv1.setText(strs[0] + ".");
                tv11.setText(strs[1]);
            }

            tvnum.setText("" + resultBean.getXingyun());
            tvtree.setText("" + resultBean.getTree());
            // 设置我们自己定义的布局文件作为弹出框的Content
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
