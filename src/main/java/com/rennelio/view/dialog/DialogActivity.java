/*
 * Shows an image in a themed dialog and turns a tap on it into opening a link. Builder.create
 * inflates the layout, loads the image through Picasso and wires two listeners: a tap on the image
 * starts WebViewActivity with the link under the extra key "url", logs an analytics event and
 * closes the dialog, while the del view only closes it. The Builder keeps the dialog it built, so
 * its show, dismiss and setCanceledOnTouchOutside calls need create to have run first.
 */
package com.rennelio.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.rennelio.R;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.activity.WebViewActivity;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

/**
 * 对话框
 */
public class DialogActivity extends Dialog {

    public DialogActivity(Context context) {
        super(context);
    }

    public DialogActivity(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private DialogActivity dialog;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Uses the dialog assigned in create; called before create, the field is still null and
         * this throws a NullPointerException.
         */
        public void dismiss() {
            dialog.dismiss();
        }

        public void setCanceledOnTouchOutside(Boolean isTrue) {
            dialog.setCanceledOnTouchOutside(isTrue);
        }

        public void show() {
            dialog.show();
        }

        public DialogActivity create(final String image, final String url) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new DialogActivity(context, R.style.MyDialog);
            View layout = inflater.inflate(R.layout.dialog_activity, null);
            ImageView image_activity = (ImageView) layout.findViewById(R.id.image);
            ImageView del = (ImageView) layout.findViewById(R.id.del);

            image_activity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StartActivity(WebViewActivity.class, "url", url);
                    // The link is passed as the third argument, next to the fixed event id.
                    MobclickAgent.onEvent(Builder.this.context, "Home_main_activity", url);
                    dialog.dismiss();
                }
            });

            // A null or empty URL skips loading and leaves the view as the layout defines it. The
            // bitmap is sized to 60% of screen width, and its height is 7/5 of that width: a
            // 1080-pixel-wide screen gives 648 by 907, since 907.2 is truncated.
            if (!TextUtils.isEmpty(image)) {
                Picasso.with(context).load(image).resize((int) (DisplayUtils.getScreenWidth() * 0.6f), (int) (DisplayUtils.getScreenWidth() * 0.6f * 7 / 5)).into(image_activity);
            }
            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(layout);
            // A tap outside does not close the dialog; the image and del listeners above do.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        //启动
        public void StartActivity(Class<?> cls, String key, String value) {
            Intent intent = new Intent(context, cls);
            intent.putExtra(key, value);
            context.startActivity(intent);
        }
    }
}
