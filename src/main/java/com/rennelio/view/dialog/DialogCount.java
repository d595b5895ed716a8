/*
 * Bottom-sheet quantity picker. The plus and minus icons move a count kept in the Builder between
 * 1 and 99 and show it in a text view, and the OK button runs the listener given to setOkClick.
 * Callers read the chosen value with getCount, typically from that listener. setOkClick must be
 * called before create, which attaches the listener at that time, and create must run before show.
 */
package com.rennelio.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.tool.util.DisplayUtils;

public class DialogCount extends Dialog {

    public DialogCount(Context context) {
        super(context);
    }

    public DialogCount(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Activity context;
        private DialogCount dialog;
        private View.OnClickListener OnOkClick;
        /**
         * Starts at 1 and lives on the Builder, so a second create shows the last chosen value.
         */
        private int count = 1;
        public Builder(Activity act) {
            this.context = act;
        }

        public void dismiss() {
            dialog.dismiss();
        }
        /**
         * Only stored here; create attaches it to the OK button. The listener does not dismiss the
         * dialog by itself.
         */
        public Builder setOkClick(View.OnClickListener OnOkClick){
            this.OnOkClick=OnOkClick;
            return this;
        }

        public int getCount(){
                return count;
        }

        public Builder create() {
            dialog = new DialogCount(context, R.style.ActionSheetDialogStyle);
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.dialog_count, null);

            dialog.setContentView(layout, new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));

            ImageView iv_reduce = (ImageView) layout.findViewById(R.id.iv_reduce);
            ImageView iv_add = (ImageView) layout.findViewById(R.id.iv_add);
            final TextView tv_count = (TextView) layout.findViewById(R.id.tv_count);
            tv_count.setText(count+"");
            Button btn_ok = (Button) layout.findViewById(R.id.btn_ok);
            iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clamped after incrementing: at 99, a tap makes 100 and the check sets it
                    // back to 99.
                    count++;
                    if(count>99) {
                        count = 99;
                    }
                    tv_count.setText(count+"");
                }
            });
            iv_reduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Likewise, at 1 a tap gives 0, which is raised back to 1.
                    count--;
                    if(count<1){
                        count=1;
                    }
                    tv_count.setText(count+"");
                }
            });
            btn_ok.setOnClickListener(OnOkClick);
            return this;
        }


        public void show() {

            Window dialogWindow = dialog.getWindow();
            dialogWindow.setWindowAnimations(R.style.Dialog_animstyle);
            WindowManager.LayoutParams params = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            params.x = 0;
            params.y = DisplayUtils.getScreenHeight();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.onWindowAttributesChanged(params);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }
}
