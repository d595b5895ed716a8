/*
 * Builds the new-user dialog: create() inflates its layout, wires the close icon to dismiss it,
 * and returns it without showing it, so the caller shows it. HttpPost and Toast only forward to
 * ApiHelper.post and ToastUtils.showToast.
 */
package com.rennelio.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.ToastUtils;

import java.util.Map;

public class DialogNewUser extends Dialog {

    public DialogNewUser(Context context) {
        super(context);
    }

    public DialogNewUser(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void show() {
        super.show();

    }

    private static void HttpPost(String url, Map<String, String> map, ApiHelper.ApiCallback apiCallback) {
        ApiHelper.post(url, map, apiCallback);
    }

    public static class Builder {
        private Context context;
        /**
         * Assigned in create(); dismiss() and setCanceledOnTouchOutside() need create() to have
         * run first.
         */
        private DialogNewUser dialog;


        public Builder(Context context) {
            this.context = context;
        }

        public void dismiss() {
            dialog.dismiss();
        }

        public void setCanceledOnTouchOutside(Boolean b) {
            dialog.setCanceledOnTouchOutside(b);
        }

        /**
         * No cancel settings are applied here, so the dialog keeps whatever the theme and Dialog
         * defaults give.
         */
        public DialogNewUser create() {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            dialog = new DialogNewUser(context, R.style.MyDialog);

            View layout = inflater.inflate(R.layout.dialog_new_user, null);

            TextView more = (TextView) layout.findViewById(R.id.more);
            ImageView del = (ImageView) layout.findViewById(R.id.del);


            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });


            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Routes through the Builder's dismiss(), which closes the stored dialog.
                    dismiss();
                }
            });


            dialog.setContentView(layout);

            return dialog;
        }

        protected void Toast(String msg) {

            ToastUtils.showToast(msg);

        }
    }
}
