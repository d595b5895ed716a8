package szxx.sdk.weight.wheel;

/**
 * Told when a wheel comes to rest on another item.
 */
public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
