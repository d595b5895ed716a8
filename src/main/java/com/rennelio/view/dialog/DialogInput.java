/*
 * Builds a themed dialog with a text field, a title and up to three buttons. The nested Builder's
 * setters only store values; create() inflates the layout, applies those values, and keeps both
 * the new dialog and its edit field, which dismiss(), setCancelable(), setCanceledOnTouchOutside()
 * and getInput() then use. A center label switches the layout to the rel_one row and hides
 * rel_two; without it the rows swap and the center button is hidden. Each button listener receives
 * the dialog, so the listener decides whether the dialog closes.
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
import android.widget.EditText;
import android.widget.TextView;

import com.rennelio.R;

public class DialogInput extends Dialog {

    public DialogInput(Context context) {
        super(context);
    }

    public DialogInput(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private View contentView;
        private String positiveButtonText;
        private String negativeButtonText;
        private String centerButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener centerButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        /**
         * Assigned only in create(); dismiss(), setCanceledOnTouchOutside() and setCancelable()
         * dereference it, so they throw NullPointerException if called before create().
         */
        private DialogInput dialog;

        /**
         * Also assigned only in create(), which is why getInput() needs create() to have run
         * first.
         */
        private EditText editText;

        /**
         * Read once in create(), so it must be set before create() to reach the field.
         */
        private String hint;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The resource must be plain text. getText returns a CharSequence, and a styled resource
         * comes back as a Spanned, which fails this cast. The same rule holds for setTitle(int);
         * the button overloads use getString and take any string resource.
         */
        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setRightButton(int positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = context.getString(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setRightButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setLeftButton(int negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = context.getString(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setCenterButton(String centerButtonText, DialogInterface.OnClickListener listener) {
            this.centerButtonText = centerButtonText;
            this.centerButtonClickListener = listener;
            return this;
        }

        public Builder setLeftButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public void dismiss() {
            dialog.dismiss();
        }

        public void setCanceledOnTouchOutside(Boolean b) {
            dialog.setCanceledOnTouchOutside(b);
        }

        public void setCancelable(Boolean b) {
            dialog.setCancelable(b);
        }

        /**
         * Stores the hint only; calling this after create() leaves the shown field unchanged.
         */
        public void setInputHint(String hint) {
            this.hint = hint;
        }

        public DialogInput create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Each create() makes a new dialog and replaces the stored reference, so the Builder's
            // dismiss and cancel methods act on the most recent one.
            dialog = new DialogInput(context, R.style.MyDialog);

            View layout = inflater.inflate(R.layout.dialog_input, null);

            dialog.addContentView(layout, new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT));

            // A null or empty title skips this, leaving the title view as the layout declares it.
            if (!TextUtils.isEmpty(title)) {
                layout.findViewById(R.id.dialog_title).setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.dialog_title)).setText(title);
            }

            // Only the label decides the branch: a label with a null listener still shows the
            // center row, with no click handler set here.
            if (centerButtonText != null) {
                ((Button) layout.findViewById(R.id.dialog_center)).setText(centerButtonText);
                if (centerButtonClickListener != null) {
                    layout.findViewById(R.id.dialog_center).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            centerButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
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
            // A null label hides the right button, and any listener given with it is not attached.
            if (positiveButtonText != null) {
                ((Button) layout.findViewById(R.id.dialog_right)).setText(positiveButtonText);
                // With a label but no listener the button shows, yet this code sets no click
                // handler on it, so tapping it leaves the dialog open.
                if (positiveButtonClickListener != null) {
                    layout.findViewById(R.id.dialog_right).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                layout.findViewById(R.id.dialog_right).setVisibility(View.GONE);
            }
            // set the cancel button
            if (negativeButtonText != null) {
                ((Button) layout.findViewById(R.id.dialog_left))
                        .setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    layout.findViewById(R.id.dialog_left).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reports BUTTON_NEGATIVE, while the right and center buttons both
                            // report BUTTON_POSITIVE, so a shared listener can tell only this
                            // button apart.
                            negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);

                        }
                    });
                }
            } else {
                layout.findViewById(R.id.dialog_left).setVisibility(View.GONE);
            }
            // Kept in the Builder so getInput() can read the typed text after the dialog is shown.
            editText = (EditText) layout.findViewById(R.id.dialog_msg);
            dialog.setContentView(layout);
            editText.setHint(hint);
            // Outside taps do not close the dialog unless setCanceledOnTouchOutside(true) is
            // called after create() returns.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        /**
         * Trims surrounding whitespace, so "  abc " gives "abc" and an all-space entry gives an
         * empty string.
         */
        public String getInput() {
            return editText.getText().toString().trim();
        }
    }
}
