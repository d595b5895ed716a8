/*
 * Small info dialog that shows a message, an action icon whose click listener the caller supplies,
 * and a close icon that dismisses it. setMsg and setOnBtnClickListener must be called before
 * create, which reads them once. show, dismiss and setCanceledOnTouchOutside need the dialog that
 * create builds.
 */
package com.rennelio.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.tool.util.ToastUtils;

public class DialogInfo extends Dialog{
    public DialogInfo(Context context) {
        super(context);
    }

    public DialogInfo(Context context, int theme) {
        super(context, theme);
    }
    /**
     * Only forwards to Dialog.show.
     */
    @Override
    public void show() {
        super.show();
    }

    public static class Builder{
        private String msg;
        private Context context;
        private DialogInfo dialog;
        private View.OnClickListener onClickListener;
        public void show(){
            dialog.show();
        }
        public Builder(Context context){
            this.context=context;
        }

        public void dismiss(){
            dialog.dismiss();
        }

        public void setCanceledOnTouchOutside(Boolean canceledOnTouchOutside){
            this.dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }

        public void setOnBtnClickListener(View.OnClickListener onClickListener){
            this.onClickListener=onClickListener;
        }


        public void setMsg(String msg){
            this.msg=msg;
        }
        public DialogInfo create(){
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new DialogInfo(context, R.style.MyDialog);
            View layout = inflater.inflate(R.layout.layout_info, null);

            ImageView btn=layout.findViewById(R.id.btn);
            ImageView del=layout.findViewById(R.id.del);
            TextView info=layout.findViewById(R.id.info);
            // Without a listener, the action icon gets no click handler; a supplied listener does
            // not dismiss the dialog.
            if(onClickListener!=null){
                btn.setOnClickListener(onClickListener);
            }
            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            // Concatenating with an empty string turns a message that was never set into the text
            // "null".
            info.setText(msg+"");
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Shows a toast through ToastUtils.
         */
        protected void Toast(String msg){
            ToastUtils.showToast(msg);;
        }



    }

}
