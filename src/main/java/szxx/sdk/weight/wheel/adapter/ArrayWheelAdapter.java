package szxx.sdk.weight.wheel.adapter;

import android.content.Context;

import java.util.List;

/**
 * The SDK's wheel adapter over a list: the app's wheel ArrayWheelAdapter.
 */
public class ArrayWheelAdapter extends com.rennelio.view.custom.wheelView.ArrayWheelAdapter {

    public ArrayWheelAdapter(Context context, List items) {
        super(items);
    }
}
