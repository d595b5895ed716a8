/*
 * Builds a custom dialog that shows a name, an "X"-prefixed count and an image loaded from a URL,
 * with up to three buttons. Callers chain the Builder setters to collect texts and listeners, then
 * call create(), which inflates R.layout.dialog_zp, fills the views and picks one of two button
 * rows depending on whether a center button text was set. The Builder keeps the dialog it created,
 * so dismiss(), setCancelable() and setCanceledOnTouchOutside() only work after create() has run.
 */
package com.rennelio.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.squareup.picasso.Picasso;

/**
 * 此类为自定义dialog
 */
public class DialogZP extends Dialog {

    public DialogZP(Context context) {
        super(context);
    }

    /**
     * Used by Builder.create() with R.style.MyDialog so the dialog gets that theme rather than the
     * platform default.
     */
    public DialogZP(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds every value in plain fields until create(); nothing touches views before then, so
     * setter order does not matter.
     */
    public static class Builder {
        private Context context;
        private String name;
        private String num;
        private String image;
        private String positiveButtonText;
        private String negativeButtonText;
        private String centerButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private DialogInterface.OnClickListener centerButtonClickListener;
        /**
         * Assigned only in create(); each create() call replaces it, and the forwarding methods
         * below act on the latest instance.
         */
        private DialogZP dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setName(String s) {
            this.name = s;
            return this;
        }

        public Builder setNum(String s) {
            this.num = s;
            return this;
        }

        /**
         * Only the URL is stored here; Picasso fetches it asynchronously when create() runs.
         */
        public Builder setImage(String url) {
            this.image = url;
            return this;
        }

        /**
         * Set the Dialog button.
         */
        public Builder setRightButton(int positiveButtonText,
                                      DialogInterface.OnClickListener listener) {
            // The string resource is resolved immediately through the Builder's context, so the
            // int and String overloads end up storing the same kind of value.
            this.positiveButtonText = context
                    .getString(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setRightButton(String positiveButtonText,
                                      DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setLeftButton(int negativeButtonText,
                                     DialogInterface.OnClickListener listener) {
            this.negativeButtonText = context
                    .getString(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Setting a non-null text here switches create() to the layout variant with rel_one
         * visible and rel_two hidden.
         */
        public Builder setCenterButton(String negativeButtonText,
                                       DialogInterface.OnClickListener listener) {
            this.centerButtonText = negativeButtonText;
            this.centerButtonClickListener = listener;
            return this;
        }

        public Builder setLeftButton(String negativeButtonText,
                                     DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Forwards to the dialog built by create(); the field is null until then, so calling this
         * first throws a NullPointerException.
         */
        public void dismiss() {
            dialog.dismiss();
        }

        //        是否可以在外部取消
        public void setCanceledOnTouchOutside(Boolean
                                                      canceledOnTouchOutside) {
            // create() forces this to false at its end, so a call here must come after create() to
            // take effect.
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }

        //        是否可以点返回键取消
        public void setCancelable(Boolean cancelable) {
            dialog.setCancelable(cancelable);
        }

        /**
         * Builds a fresh dialog each time; button text decides visibility and the listener only
         * decides whether a click does anything, so a button with text but no listener is shown
         * but inert.
         */
        public DialogZP create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new DialogZP(context, R.style.MyDialog);
            View layout = inflater.inflate(R.layout.dialog_zp, null);
            TextView tv_name = (TextView) layout.findViewById(R.id.tv);
            TextView tv_num = (TextView) layout.findViewById(R.id.num);
            ImageView iv_image = (ImageView) layout.findViewById(R.id.iv);

            tv_name.setText(name);
            // The count is shown with an "X" prefix, e.g. num "3" gives "X3"; string concatenation
            // turns a null num into "Xnull".
            tv_num.setText("X" + num);
            Picasso.with(context).load(image).into(iv_image);

            dialog.addContentView(layout, new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));

            // The center button owns its own row: with it, rel_one is shown and rel_two hidden;
            // without it, the center button and rel_one are hidden and rel_two shown.
            if (centerButtonText != null) {
                ((Button) layout.findViewById(R.id.dialog_center))
                        .setText(centerButtonText);

                if (centerButtonClickListener != null) {
                    layout.findViewById(R.id.dialog_center)
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The center listener is given BUTTON_POSITIVE, the same
                                    // which-value the right button passes, so one listener shared
                                    // by both receives the same value from either.
                                    centerButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
                layout.findViewById(R.id.rel_one).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.rel_two).setVisibility(View.GONE);
            } else {
                layout.findViewById(R.id.dialog_center).setVisibility(View.GONE);
                layout.findViewById(R.id.rel_one).setVisibility(View.GONE);
                layout.findViewById(R.id.rel_two).setVisibility(View.VISIBLE);
            }

            // A null right-button text hides that button entirely instead of showing an empty one.
            if (positiveButtonText != null) {
                ((Button) layout.findViewById(R.id.dialog_right))
                        .setText(positiveButtonText);

                if (positiveButtonClickListener != null) {
                    layout.findViewById(R.id.dialog_right)
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The dialog is passed so the listener can dismiss it itself;
                                    // a click does not close the dialog automatically.
                                    positiveButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.dialog_right).setVisibility(View.GONE);
            }
            // Mirrors the right-button logic, but the listener receives BUTTON_NEGATIVE.
            if (negativeButtonText != null) {
                ((Button) layout.findViewById(R.id.dialog_left))
                        .setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    layout.findViewById(R.id.dialog_left)
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    negativeButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.dialog_left).setVisibility(View.GONE);
            }
            dialog.setContentView(layout);
            // Touches outside the dialog are ignored by default; callers relax this with the
            // Builder's setCanceledOnTouchOutside after create().
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }

}
