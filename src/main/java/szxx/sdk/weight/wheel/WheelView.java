package szxx.sdk.weight.wheel;

import android.content.Context;
import android.util.AttributeSet;

import com.rennelio.view.custom.wheelView.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

import szxx.sdk.weight.wheel.adapter.ArrayWheelAdapter;

/**
 * The SDK's wheel: the app's wheel view, not cyclic, with the SDK's names for the visible rows,
 * the adapter and change listeners (told the old and the new item when the wheel comes to rest
 * elsewhere).
 */
public class WheelView extends com.rennelio.view.custom.wheelView.WheelView {

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private int lastItem;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCyclic(false);
        setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                int old = lastItem;
                lastItem = index;
                if (old != index) {
                    for (OnWheelChangedListener listener : changingListeners) {
                        listener.onChanged(WheelView.this, old, index);
                    }
                }
            }
        });
    }

    public void setVisibleItems(int count) {
        setItemsVisibleCount(count);
    }

    public void setViewAdapter(ArrayWheelAdapter adapter) {
        setAdapter(adapter);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    @Override
    public void setCurrentItem(int currentItem) {
        super.setCurrentItem(currentItem);
        lastItem = currentItem;
    }
}
