// Replacement for RxGalleryFinal (cn.finalteam, not served): the single image picked.
package cn.finalteam.rxgalleryfinal.rxbus.event;

import java.io.File;

public class ImageRadioResultEvent {
    private final File result;

    public ImageRadioResultEvent(File result) {
        this.result = result;
    }

    public File getResult() {
        return result;
    }
}
