// Replacement for RxGalleryFinal (cn.finalteam, not served): told the picked image file (cropAfter) and asked whether the
// picker should close afterwards.
package cn.finalteam.rxgalleryfinal.ui.base;

public interface IRadioImageCheckedListener {
    void cropAfter(Object t);

    boolean isActivityFinish();
}
