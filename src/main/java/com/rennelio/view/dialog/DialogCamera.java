/*
 * Offers camera, album and cancel in a bottom sheet, and turns the picked, cropped image into a
 * Bitmap plus a compressed File for OnPhotoReturn. The camera path registers a crop callback with
 * ActivityResultDispatcher and starts it. The album path opens the RxGalleryFinal single-image
 * picker and receives the cropped path in cropAfter. Both paths decode and compress on a new
 * thread, report through OnPhotoReturn, then send message 1 to the handler, which dismisses the
 * loading dialog that create builds. The Builder must be constructed on a thread with a Looper,
 * because its Handler field is created then; create must run before show.
 */
package com.rennelio.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;

import com.rennelio.R;
import com.rennelio.tool.ActivityResultDispatcher;
import com.rennelio.tool.util.BitmapUtil;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.tool.util.ToastUtils;

import java.io.File;

public class DialogCamera extends Dialog {
    public DialogCamera(Context context, int theme) {
        super(context, theme);
    }

    public interface OnPhotoReturn {
        /**
         * In both picker paths this is called from the background worker thread, so
         * implementations must switch to the main thread before touching views.
         */
        void onHanlderSuccess(Bitmap bitmap, File file);
        /**
         * Called directly from the crop callbacks and from create's error handling, or posted to
         * the handler in the album path when decoding fails.
         */
        void onHanlderFailure(String error);
    }

    public static class Builder {
        private Activity context;
        private DialogCamera dialog;
        private OnPhotoReturn onPhotoReturn;
        /**
         * Maximum size passed to BitmapUtil.compressBitmap. The default 150 is used as is, while
         * setBitmapMaxSize first converts its argument with DisplayUtils.dp2px.
         */
        private int size = 150;
        /**
         * Loading dialog built in create; the handler dismisses it when processing ends.
         */
        private DialogLoading.Builder builder;
        public Builder(Activity context) {
            this.context = context;
        }

        public void dismiss() {
            dialog.dismiss();
        }

        /**
         * 设置 返回的bitmap大小 单位dp
         */
        public Builder setBitmapMaxSize(int size){
            this.size = DisplayUtils.dp2px(size);
            return this;
        }



        /**
         * Setup errors are caught at the end. They are reported to onPhotoReturn only if one is
         * already set, they are toasted, and the Builder is still returned.
         */
        public Builder create() {
            try {
                builder = new DialogLoading.Builder(context);
                builder.setMsg("图片处理中请稍候~");
                builder.create();

            dialog = new DialogCamera(context, R.style.ActionSheetDialogStyle);
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.dialog_camera, null);

            dialog.setContentView(layout, new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));

            RelativeLayout camera = (RelativeLayout) layout.findViewById(R.id.camera);
            RelativeLayout album = (RelativeLayout) layout.findViewById(R.id.album);
            RelativeLayout cancel = (RelativeLayout) layout.findViewById(R.id.cancel);


            camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The dispatcher calls back through getSimpleActivity and the crop methods
                    // below; start launches the flow.
                    ActivityResultDispatcher.getInstance().addCropCallback(
                            new ActivityResultDispatcher.CropCallback() {
                                @Override
                                public Activity getSimpleActivity() {
                                    return context;
                                }

                                @Override
                                public void onCropCancel() {

                                }

                                @Override
                                public void onCropSuccess(@Nullable final Uri uri) {
                                    // A null result counts as a failure, and it still sends
                                    // message 1 so the loading dialog closes.
                                    if (uri == null) {
                                        if (onPhotoReturn != null)
                                            onPhotoReturn.onHanlderFailure("图片处理失败");
                                        handler.sendEmptyMessage(1);
                                        return;
                                    }

                                    //耗时操作  压缩图片
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The crop Uri's path is decoded as a file and then
                                            // compressed to size, off the main thread.
                                            Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath());
                                            File file = BitmapUtil.compressBitmap(bitmap,size);
                                            if (onPhotoReturn != null)
                                                onPhotoReturn.onHanlderSuccess(bitmap,file);
                                            // Message 1 is sent only after the success callback
                                            // returns, so the loading dialog stays up while the
                                            // caller handles the result.
                                            handler.sendEmptyMessage(1);
                                        }
                                    }).start();
                                }

                                @Override
                                public void onCropError(@NonNull String errorMsg) {
                                    if (onPhotoReturn != null)
                                        onPhotoReturn.onHanlderFailure(errorMsg);
                                }
                            }
                    ).start();
                    dialog.dismiss();
                }
            });

            album.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The disposable's onEvent does nothing; the image arrives through the crop
                    // listener attached below.
                    RxBusResultDisposable<ImageRadioResultEvent> disposable=new RxBusResultDisposable<ImageRadioResultEvent>(){
                        @Override
                        protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {

                        }
                    };

                    // Opens the single-image picker for the activity; the cropped result comes
                    // back through cropAfter.
                    RxGalleryFinalApi.openRadioSelectImage(context, disposable,false)
                            .onCropImageResult(new IRadioImageCheckedListener() {
                                @Override
                                public boolean isActivityFinish() {
                                    return true;
                                }

                                @Override
                                public void cropAfter(final Object t) {
                                    //耗时操作 压缩图片
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The object handed to cropAfter is converted with
                                            // toString and used as a file path.
                                            Bitmap bitmap = BitmapFactory.decodeFile(t.toString());
                                            // If the file cannot be decoded, the failure is posted
                                            // to the handler's thread, then message 1 is sent so
                                            // the loading dialog closes.
                                            if (bitmap == null) {
                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (onPhotoReturn != null)
                                                            onPhotoReturn.onHanlderFailure("图片处理失败");
                                                    }
                                                });
                                                handler.sendEmptyMessage(1);
                                                return;
                                            }
                                            // Compression and the success callback both run on
                                            // this worker thread.
                                            File file = BitmapUtil.compressBitmap(bitmap,size);
                                            if(onPhotoReturn!=null)
                                                onPhotoReturn.onHanlderSuccess(bitmap,file);
                                            handler.sendEmptyMessage(1);
                                        }
                                    }).start();
                                }
                            });
                    dialog.dismiss();
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            }catch (Exception e){
                if(onPhotoReturn!=null)
                    onPhotoReturn.onHanlderFailure(e.getMessage());
                ToastUtils.showToast(e.getMessage());
            }
            return this;
        }

        public void show() {

            Window dialogWindow = dialog.getWindow();
            dialogWindow.setWindowAnimations(R.style.Dialog_animstyle);
            WindowManager.LayoutParams params = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            params.x = 0;
            params.y = DisplayUtils.getScreenHeight();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.onWindowAttributesChanged(params);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

        }

        public Builder setOnPhotoReturn(OnPhotoReturn onPhotoReturn) {
            this.onPhotoReturn = onPhotoReturn;
            return this;
        }

        /**
         * Bound to the Looper of the thread that constructs the Builder. Only message 1 is
         * handled, and it dismisses the loading dialog.
         */
        private Handler handler=new Handler()
        {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what==1){
                    builder.dismiss();
                }
            }
        };
    }
}
