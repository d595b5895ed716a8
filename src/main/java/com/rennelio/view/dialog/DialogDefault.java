/*
 * Builds a general alert dialog with an optional title, a message or custom content view, and
 * either one center button or a left and right pair. The setters only store text and listeners;
 * create inflates the layout, applies them in order and returns the dialog. show and dismiss wrap
 * the dialog calls and swallow any exception. getSureView, setCanceledOnTouchOutside and
 * setCancelable use the layout or dialog that create builds, so they must run after it. Button
 * listeners receive the dialog, but nothing here dismisses it on click.
 */
package com.rennelio.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;

public class DialogDefault extends Dialog {
    public DialogDefault(Context context) {
        super(context);
    }

    public DialogDefault(Context context, int theme) {
        super(context,theme);
    }

    public static class Builder {
        /**
         * Custom body, used only when no message is set; it replaces every child of the
         * dialog_content container.
         */
        private View contentView;
        private View layout;
        private Context context;
        /**
         * Left pairs with the negative listener, right with the positive one, and center with its
         * own listener.
         */
        private String centerButtonText,negativeButtonText, positiveButtonText;
        private String title;
        private String message;
        private DialogInterface.OnClickListener positiveButtonClickListener,
                negativeButtonClickListener, centerButtonClickListener;
        private DialogDefault dialog;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog message from resource
         */
        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         */
        public Builder setRightButton(int positiveButtonText,
                                       DialogInterface.OnClickListener listener) {
            this.positiveButtonText = context
                    .getString(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the positive button text and it's listener
         */
        public Builder setRightButton(String positiveButtonText,
                                       DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         */
        public Builder setLeftButton(int negativeButtonText,
                                      DialogInterface.OnClickListener listener) {
            this.negativeButtonText = context
                    .getString(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Set the center button text and it's listener
         */
        public Builder setCenterButton(String centerButtonText,
                                      final DialogInterface.OnClickListener listener) {
            this.centerButtonText = centerButtonText;
            this.centerButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button text and it's listener
         */
        public Builder setLeftButton(String negativeButtonText,
                                      DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * dismiss dialog
         */
        public void dismiss() {
            // Exceptions from dismissing are swallowed, for example when create has not run and
            // dialog is still null.
            try {
                dialog.dismiss();
            }catch (Exception e){
            }
        }

        /**
         * show dialog
         */
        public void show() {
            try {
                // Same pattern as dismiss, so calling show before create shows nothing and raises
                // nothing.
                dialog.show();
            }catch (Exception e){
            }
        }

        public View getSureView(){
            // Returns the right button from the layout inflated by create; before create, layout
            // is null.
            return layout.findViewById(R.id.dialog_right);
        }


        /**
         * 点击空白区域是否可以关闭dialog
         */
        public void setCanceledOnTouchOutside(Boolean canceledOnTouchOutside){
            // create itself sets this to false at its end, so calling it after create is what lets
            // an outside touch close the dialog.
            this.dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }

        /**
         * 设置是否让用户触发关闭可选
         */
        public void setCancelable(Boolean cancelable){
            this.dialog.setCancelable(cancelable);
        }




        /**
         * Returns the built dialog rather than the Builder. Texts and listeners must be set before
         * this call, because they are read only here.
         */
        public DialogDefault create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new DialogDefault(context, R.style.MyDialog);
            layout = inflater.inflate(R.layout.dialog_default, null);
            dialog.addContentView(layout, new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT));
            // set the dialog title
            if (!TextUtils.isEmpty(title)) {
                // The title view is only made visible when the title is non-empty; otherwise it
                // keeps its state from the layout.
                layout.findViewById(R.id.dialog_title).setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.dialog_title))
                        .setText(title);
            }

            // Non-null center text switches to the one-button row rel_one and hides rel_two;
            // otherwise the center button and rel_one are hidden. The left and right setup below
            // runs in both cases.
            if (centerButtonText!=null) {
                ((Button) layout.findViewById(R.id.dialog_center))
                        .setText(centerButtonText);
                if (centerButtonClickListener != null) {
                    layout.findViewById(R.id.dialog_center).setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The center button reports BUTTON_POSITIVE, the same code as
                                    // the right button, so a shared listener cannot tell the two
                                    // apart by that code.
                                    centerButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
                layout.findViewById(R.id.rel_one).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.rel_two).setVisibility(View.GONE);
            }else{
                layout.findViewById(R.id.dialog_center).setVisibility(View.GONE);
                layout.findViewById(R.id.rel_one).setVisibility(View.GONE);
                layout.findViewById(R.id.rel_two).setVisibility(View.VISIBLE);
            }
            // set the confirm button
            if (positiveButtonText != null) {
                ((Button) layout.findViewById(R.id.dialog_right))
                        .setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    layout.findViewById(R.id.dialog_right).setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    positiveButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // A right button without text is hidden; one with text but no listener stays
                // visible with no click handler set here.
                layout.findViewById(R.id.dialog_right).setVisibility(View.GONE);
            }
            // set the cancel button
            if (negativeButtonText != null) {
                ((Button) layout.findViewById(R.id.dialog_left))
                        .setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    layout.findViewById(R.id.dialog_left).setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    negativeButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                // Same rule for the left button, which reports BUTTON_NEGATIVE when it has a
                // listener.
                layout.findViewById(R.id.dialog_left).setVisibility(View.GONE);
            }
            // set the content message
            if (message != null) {
                ((TextView) layout.findViewById(R.id.dialog_msg)).setText(message);
            } else if (contentView != null) {
                // if no message set add the contentView to the dialog body
                ((LinearLayout) layout.findViewById(R.id.dialog_content))
                        .removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.dialog_content))
                        .addView(contentView, new WindowManager.LayoutParams(
                                WindowManager.LayoutParams.FILL_PARENT,
                                WindowManager.LayoutParams.FILL_PARENT));
            }
            // Sets the same inflated layout as the dialog's sole content, replacing what
            // addContentView added above.
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

    }

}
