// Replacement for RxGalleryFinal (cn.finalteam, not served): opens MediaActivity, which lets the user pick one image with the
// system picker and hands its file (copied to the cache folder; not cropped) to the result event
// and to the listener set with onCropImageResult.
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.Intent;

import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.activity.MediaActivity;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;

public class RxGalleryFinalApi {
    private static final RxGalleryFinalApi instance = new RxGalleryFinalApi();
    private static RxBusResultDisposable<ImageRadioResultEvent> resultDisposable;
    private static IRadioImageCheckedListener checkedListener;

    public static RxGalleryFinalApi openRadioSelectImage(Activity activity,
            RxBusResultDisposable<ImageRadioResultEvent> disposable, boolean showCamera) {
        resultDisposable = disposable;
        checkedListener = null;
        activity.startActivity(new Intent(activity, MediaActivity.class));
        return instance;
    }

    public RxGalleryFinalApi onCropImageResult(IRadioImageCheckedListener listener) {
        checkedListener = listener;
        return this;
    }

    public static RxBusResultDisposable<ImageRadioResultEvent> getResultDisposable() {
        return resultDisposable;
    }

    public static IRadioImageCheckedListener getCheckedListener() {
        return checkedListener;
    }
}
