/*
 * Shows a dialog holding a QR bitmap that the user can close or save to the device. Builder.setQr
 * stores the bitmap, and create() builds the DialogOR, inflates its layout, puts the bitmap in the
 * image view and wires two actions. Tapping the delete icon dismisses the dialog. A long press
 * opens a DialogDefault confirmation whose right button writes the bitmap as a JPEG under an
 * external-storage folder and asks the media scanner to index it. The Builder keeps the created
 * dialog in a field, so its dismiss() and setCanceledOnTouchOutside() only work after create() has
 * run.
 */
package com.rennelio.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.rennelio.R;
import com.rennelio.tool.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;

public class DialogOR extends Dialog {


    public DialogOR(Context context) {
        super(context);
    }

    public DialogOR(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private Bitmap bitmap;
        /**
         * Set only by create(). Both dismiss() and setCanceledOnTouchOutside() dereference it, so
         * calling either before create() throws a NullPointerException.
         */
        private DialogOR dialog;
        private String dirname;
        private String dirpath;

        public Builder(Context context) {
            this.context = context;
        }

        public void dismiss(){
            dialog.dismiss();
        }

        /**
         * Must be called before create(), because create() hands the stored bitmap to the image
         * view and the save action later reads this same field.
         */
        public Builder setQr(Bitmap bitmap) {
            this.bitmap=bitmap;
            return this;
        }

        public void setCanceledOnTouchOutside(Boolean flag){
            dialog.setCanceledOnTouchOutside(flag);
        }
        public DialogOR create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // A new dialog is built with the MyDialog style on every create() call and replaces
            // the field, so the Builder's dismiss() then affects only the newest one.
            dialog = new DialogOR(context, R.style.MyDialog);
            View layout = inflater.inflate(R.layout.dialog_or, null);
            dialog.addContentView(layout, new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
            ImageView iv_qr = (ImageView) layout.findViewById(R.id.iv_qr);
            ImageView iv_del = (ImageView) layout.findViewById(R.id.iv_del);
            iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            iv_qr.setImageBitmap(bitmap);
            // The long press opens a separate confirmation dialog rather than saving at once, so
            // nothing is written unless the right button is pressed.
            iv_qr.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    new DialogDefault.Builder(context)
                            .setTitle("提示")
                            .setMessage("是否保存邀请二维码至本地")
                            .setLeftButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setRightButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    try {
                                        // mkdir() creates only the last path element and its
                                        // result is not checked. If the folder cannot be made, the
                                        // FileOutputStream below throws, and the catch shows the
                                        // failure toast.
                                        File qrDir = new File(Environment.getExternalStorageDirectory() + "/shareQr");
                                        if (!qrDir.exists()) {
                                            qrDir.mkdir();
                                        }
                                        // The name is the current time in milliseconds plus
                                        // ".jpg", so saves made in different milliseconds get
                                        // different files.
                                        String fileName = System.currentTimeMillis() + ".jpg";
                                        File myCaptureFile = new File(Environment.getExternalStorageDirectory() + "/shareQr", fileName);
                                        FileOutputStream outputStream = new FileOutputStream(myCaptureFile);
                                        // The inner try/finally closes the stream even when
                                        // compress or flush throws. The exception still propagates
                                        // to the outer catch.
                                        try {
                                            // Quality 100 is the highest JPEG quality that
                                            // Bitmap.compress accepts.
                                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                            outputStream.flush();
                                        } finally {
                                            outputStream.close();
                                        }
                                        ToastUtils.showToast("保存成功");
                                        // The scan is started for the saved file after the
                                        // success toast has been shown.
                                        MediaScannerConnection.scanFile(context, new String[] {myCaptureFile.getAbsolutePath()}, null, null);
                                    } catch (Exception e) {
                                        ToastUtils.showToast("保存失败");
                                    }

                                    // Runs after both the success and the failure path, so the
                                    // confirmation closes either way.
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });

            dialog.setContentView(layout);
            // Outside touches do not cancel the dialog unless the Builder's
            // setCanceledOnTouchOutside(true) is called after create().
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
