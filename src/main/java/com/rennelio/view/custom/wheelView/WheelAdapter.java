/*
 * Read-only item source for a wheel: item count, item by index, and reverse lookup.
 */
package com.rennelio.view.custom.wheelView;

public interface WheelAdapter<T> {


    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);

}
