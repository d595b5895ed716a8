// Replacement for RxGalleryFinal (cn.finalteam, not served): the picker screen. It asks the system picker for one image,
// copies it to the cache folder and reports the file, then closes.
package cn.finalteam.rxgalleryfinal.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;

public class MediaActivity extends Activity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = new File(getCacheDir(), "rxgallery_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException | NullPointerException e) {
                e.printStackTrace();
                finish();
                return;
            }
            RxBusResultDisposable<ImageRadioResultEvent> disposable = RxGalleryFinalApi.getResultDisposable();
            if (disposable != null) {
                disposable.onNext(new ImageRadioResultEvent(file));
            }
            IRadioImageCheckedListener listener = RxGalleryFinalApi.getCheckedListener();
            if (listener != null) {
                listener.cropAfter(file);
            }
        }
        // The picker closes in every case. The listener's isActivityFinish, which its interface
        // has for deciding whether the picker closes, is never asked in this stub.
        finish();
    }
}
