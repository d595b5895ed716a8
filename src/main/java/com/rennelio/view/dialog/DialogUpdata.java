/*
 * Runs an in-app APK update. create deletes any old upApk.apk under the app's external
 * Android/data folder, builds a non-cancelable dialog with a progress bar, and starts a
 * FileDownloader task for url that reports into the bar and labels. On completion it opens the
 * system package installer, and after ten seconds it shows a hint to update by hand. The cancel,
 * browser and customer-service buttons all dismiss the dialog, and the dismiss listener clears the
 * task data and deletes the file. setUrl must run before create, which reads url and size.
 */
package com.rennelio.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.entity.CustomerServiceEntity;
import com.rennelio.tool.SobotChatManager;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.Logger;
import com.rennelio.tool.util.ToastUtils;
import com.rennelio.tool.util.UserSession;
import com.google.gson.Gson;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class DialogUpdata extends Dialog {

    public DialogUpdata(Context context) {
        super(context);
    }

    public DialogUpdata(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void show() {
        super.show();
    }


    public static class Builder {
        private Context context;
        private DialogUpdata dialog;
        private CustomerServiceEntity.ResultBean serviceEntity;
        /**
         * Assigned in create before the first download starts, and reused by the task that show
         * starts.
         */
        private FileDownloadListener fileDownloadListener;
        private FileDownloader fileDownloader;
        /**
         * Same path as every download target here; it is deleted in create and again on dismiss.
         */
        private File file;
        ProgressBar progressBar;

        //开局保存下载地址
        private String url;
        /**
         * Total size in bytes, used as the progress bar maximum, so the bar's fill is soFarBytes
         * over size.
         */
        private int size;

        /**
         * Needs create first. It shows the dialog and starts another task for the same url, path
         * and listener that create already started.
         */
        public void show() {
            dialog.show();
            fileDownloader.create(url).setPath(Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName() + "/upApk.apk").setListener(fileDownloadListener).start();
        }

        public Builder(Context context) {
            this.context = context;
        }

        public void dismiss() {
            dialog.dismiss();
        }

        public Builder setUrl(String url, String size) {
            this.url = url;
            // size must be a decimal string of bytes; Integer.parseInt throws
            // NumberFormatException for anything else, including null.
            this.size = Integer.parseInt(size);
            return this;
        }

        public void setCanceledOnTouchOutside(Boolean aBoolean) {
            dialog.setCanceledOnTouchOutside(aBoolean);
        }

        /**
         * Posts an empty parameter map, parses the reply with Gson and opens a chat with the
         * returned service info. onError does nothing, so a failed request shows nothing to the
         * user.
         */
        private void getCustomServiceInfo() {
            Map<String, String> map = new HashMap<>();
            HttpPost(ApiUrls.userGetUserInfo, map, new ApiHelper.ApiCallback() {
                @Override
                public void onResponse(String content, String response, int code) {
                    CustomerServiceEntity entity = new Gson().fromJson(response, CustomerServiceEntity.class);
                    serviceEntity = entity.getResult();
                    SobotChatManager.getInstance().startChat(context, serviceEntity);
                }

                @Override
                public void onError(String message, String originResponse) {
                }
            });
        }

        /**
         * All requests here go through this method, which passes the callback straight to
         * ApiHelper.post.
         */
        protected void HttpPost(String url, Map<String, String> params, ApiHelper.ApiCallback callback) {
            ApiHelper.post(url, params, callback);
        }

        public DialogUpdata create() {
            //创建对象
            fileDownloader = new FileDownloader();
            file = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName() + "/upApk.apk");
            // Removes an APK left by an earlier run so the new task writes a fresh file; delete
            // just returns false when there is none.
            file.delete();
            // 获取LayoutInflater对象
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new DialogUpdata(context, R.style.MyDialog);
            // 通过LayoutInflater来加载一个xml的布局文件作为一个View对象
            View view = inflater.inflate(R.layout.dialog_updata, null);
            Button cancel = (Button) view.findViewById(R.id.btn_cancel);
            TextView tv_web = (TextView) view.findViewById(R.id.tv_web);
            final TextView tvnow = (TextView) view.findViewById(R.id.tv_now);
            TextView tvall = (TextView) view.findViewById(R.id.tv_all);
            TextView jindu = (TextView) view.findViewById(R.id.tv_jindu);
            TextView kefu = (TextView) view.findViewById(R.id.tv_kefu);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            tv_web.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转到浏览器下载
                    Intent intent = new Intent();
                    // Hands the same url to a browser and then closes, which through the dismiss
                    // listener also drops the in-app download.
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    context.startActivity(intent);
                    dismiss();
                }
            });
            kefu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    // Closing first also stops the download through the dismiss listener; the
                    // service lookup runs only when checkLogin passes.
                    if (UserSession.checkLogin(context, true)) {
                        getCustomServiceInfo();
                    }
                }
            });
            // 设置我们自己定义的布局文件作为弹出框的Content
            dialog.setContentView(view);
            // Back presses and outside taps are both turned off, so the buttons are the only exits
            // unless setCanceledOnTouchOutside is called later.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // Any exit therefore discards partial and finished downloads alike. completed
                    // does not dismiss, so the file stays in place while the installer opens.
                    fileDownloader.clearAllTaskData();
                    file.delete();
                    dismiss();
                }
            });


            //下载监听
            fileDownloadListener = new FileDownloadListener() {
                @Override
                protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    // pending, connected, progress, retry and paused all push soFarBytes to the
                    // label and to the bar.
                    tvnow.setText(bytes2kb(soFarBytes));
                    progressBar.setProgress(soFarBytes);
                }

                @Override
                protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                    tvnow.setText(bytes2kb(soFarBytes));
                    progressBar.setProgress(soFarBytes);
                }

                @Override
                protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    tvnow.setText(bytes2kb(soFarBytes));
                    progressBar.setProgress(soFarBytes);
                }

                @Override
                protected void blockComplete(BaseDownloadTask task) {
                }

                @Override
                protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                    tvnow.setText(bytes2kb(soFarBytes));
                    progressBar.setProgress(soFarBytes);
                }

                @Override
                protected void completed(BaseDownloadTask task) {
                    //自动打开安装界面
                    try {
                        Intent intent;
                        // The path is rebuilt to match the download target exactly.
                        File file = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName() + "/upApk.apk");
                        intent = new Intent(Intent.ACTION_VIEW);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判读版本是否在7.0以上
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 7.0以上要加上
                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            Uri apkUri = FileProvider.getUriForFile(context, "com.rennelio.fileProvider", file); //在AndroidManifest中的android:authorities值
                            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                        } else {
                            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);

                    } catch (Exception e) {
                        Toast("自动更新失败请尝试手动更新");
                        Logger.logError(e.getMessage() + "--------------------------------------");
                    }
                    //10秒后提示手动更新
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Runs whether or not the installer opened. The sleep blocks only this
                            // new thread, and an interrupt skips the toast without any message.
                            try {
                                Thread.sleep(10000);
                                Toast("如果无法跳转至安装界面，请尝试手动更新");
                            } catch (Exception e) {

                            }
                        }
                    }).start();
                }

                @Override
                protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    tvnow.setText(bytes2kb(soFarBytes));
                    progressBar.setProgress(soFarBytes);
                }

                @Override
                protected void error(BaseDownloadTask task, Throwable e) {
                }

                @Override
                protected void warn(BaseDownloadTask task) {
                }
            };


            //设置下载内容
            tvall.setText(bytes2kb(size));
            // The maximum is set before the task starts, so every setProgress(soFarBytes) is
            // scaled against the full size.
            progressBar.setMax(size);
            //在固定目录下 开始下载
            fileDownloader.create(url).setPath(Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName() + "/upApk.apk").setListener(fileDownloadListener).start();
            return dialog;
        }

        //弹出提示
        protected void Toast(String str) {
            ToastUtils.showToast(str);
        }

        /**
         * 打开 类型的文件
         *
         * @param file
         */
        public void openFile(File file, Context context) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            // If no activity accepts the guessed type, the catch retries with the APK MIME type.
            String type = getMIMEType(file);
            intent.setDataAndType(Uri.fromFile(file), type);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                context.startActivity(intent2);
            }
        }

        /**
         * 获取文件MimeType
         *
         * @param file
         * @return
         */
        public String getMIMEType(File file) {
            String type = "";
            String fName = file.getName();
            /* 取得扩展名 */
            String end = fName.substring(fName.lastIndexOf(".") + 1, fName.length()).toLowerCase();
            /* 依扩展名的类型决定MimeType */
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(end);
            return type;
        }
    }

    /**
     * Divides by 1048576 to two decimals, rounding up, and reports MB only when the result is
     * above 1; otherwise it reports KB. 1572864 gives 1.5MB and 512000 gives 500.0KB. Exactly
     * 1048576 gives 1.0, which is not above 1, so it reports 1024.0KB.
     */
    public static String bytes2kb(long bytes) {
        BigDecimal filesize = new BigDecimal(bytes);
        BigDecimal megabyte = new BigDecimal(1024 * 1024);
        float returnValue = filesize.divide(megabyte, 2, BigDecimal.ROUND_UP)
                .floatValue();
        if (returnValue > 1)
            return (returnValue + "MB");
        BigDecimal kilobyte = new BigDecimal(1024);
        returnValue = filesize.divide(kilobyte, 2, BigDecimal.ROUND_UP).floatValue();
        return (returnValue + "KB");
    }


}
