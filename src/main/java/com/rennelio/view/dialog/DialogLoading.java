/*
 * Shows a full-screen loading dialog with an optional message. The nested Builder must run
 * create() before show(), setCanCancel() or isShow(), since those use the dialog it makes. show()
 * also starts a timer that, after 10000 ms, sends message 1 to the Builder's handler, which
 * dismisses the dialog; show(boolean) starts that timer only when passed true.
 */
package com.rennelio.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.rennelio.R;

import java.util.Timer;
import java.util.TimerTask;

public class DialogLoading extends Dialog {

    public DialogLoading(Context context) {
        super(context);
    }

    public DialogLoading(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {

        private DialogLoading dialog;

        private Context context;

        private String msg;

        /**
         * Created without a looper argument, so it binds to the thread that builds the Builder and
         * dismisses there; codes other than 1 are ignored.
         */
        private Handler handler = new Handler() {

            @Override
            public void handleMessage(android.os.Message msg) {
                switch (msg.what) {
                    case 1:
                        dismiss();
                        break;
                    default:
                        break;
                }
                super.handleMessage(msg);
            }
        };

        /**
         * show() casts this to Activity, so any other Context fails there.
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Any exception, including a null dialog before create(), is caught and ignored, so this
         * call does not throw.
         */
        public void dismiss() {
            try {
                dialog.dismiss();
            } catch (Exception e) {

            }
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Returns the Builder rather than the dialog, so show() is called on the Builder.
         */
        public Builder create() {

            dialog = new DialogLoading(context, R.style.MyDialog);

            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.dialog_loading, null);

            dialog.setContentView(layout, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
            TextView v = (TextView) layout.findViewById(R.id.msg);
            // Only null hides the text; an empty message leaves it visible but blank.
            if (msg != null) {
                v.setVisibility(View.VISIBLE);
                v.setText(msg);
            } else {
                v.setVisibility(View.GONE);
            }
            dialog.setCanceledOnTouchOutside(false);
            return this;
        }

        public void setCanCancel(boolean b) {
            dialog.setCancelable(b);
        }

        public boolean isShow() {
            return dialog.isShowing();
        }

        public void show() {

            // A finishing activity skips the show, but the timer below is still scheduled.
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }

            // Timer
            final Timer timer = new Timer();
            // Each call starts its own Timer thread, which fires once after 10 seconds and then
            // cancels itself.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                    timer.cancel();
                }
            }, 10000);
        }

        public void show(boolean note) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
            if (note) {
                // Timer
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                        timer.cancel();
                    }
                }, 10000);
            }
        }
    }
}
