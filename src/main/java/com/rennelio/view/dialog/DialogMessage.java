/*
 * Shows a notice dialog unless its id matches the last notice id saved in preferences. The Builder
 * needs setInfo() before create(), which reads the notice's name and id; create() builds the view
 * and, when the ids differ, saves the new id and shows the dialog. The link text opens the notice
 * URL in a web view screen and closes the dialog; the close icon just closes it.
 */
package com.rennelio.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.PrefKeys;
import com.rennelio.entity.MainMessageEntity;
import com.rennelio.tool.util.PreferenceCache;
import com.rennelio.view.activity.WebViewActivity;

public class DialogMessage extends Dialog {

    public DialogMessage(Context context) {
        super(context);
    }

    public DialogMessage(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void show() {
        super.show();

    }

    public static class Builder {
        private Context context;
        private DialogMessage dialog;

        private MainMessageEntity.ResultBean resultBean;

        public Builder(Context context) {
            this.context = context;
        }

        public void dismiss() {
            dialog.dismiss();
        }

        public void show() {
            dialog.show();
        }

        public void setInfo(MainMessageEntity.ResultBean resultBean) {
            this.resultBean = resultBean;
        }

        public void setCanceledOnTouchOutside(Boolean b) {
            dialog.setCanceledOnTouchOutside(b);
        }

        public DialogMessage create() {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            dialog = new DialogMessage(context, R.style.MyDialog);

            View layout = inflater.inflate(R.layout.dialog_message, null);

            ImageView del = (ImageView) layout.findViewById(R.id.del);
            TextView info = (TextView) layout.findViewById(R.id.info);
            TextView into = (TextView) layout.findViewById(R.id.into);

            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            into.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    // The URL is read at click time from the stored notice, so a later setInfo()
                    // changes where the link goes.
                    intent.putExtra("url", resultBean.getUrl());
                    context.startActivity(intent);
                    dismiss();
                }
            });

            info.setText(resultBean.getName());

            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(false);


            // For example, with "5" saved, a notice with id "5" is built but not shown, while id
            // "6" is saved and shown; the first notice compares against the empty default.
            if (!PreferenceCache.getInstance().getString(PrefKeys.MESSAGE_ID, "").equals(resultBean.getId())) {
                PreferenceCache.getInstance().putString(PrefKeys.MESSAGE_ID, resultBean.getId());
                show();
            }
            // The dialog is returned whether shown or not; calling show() on it again bypasses the
            // id check.
            return dialog;
        }
    }
}
