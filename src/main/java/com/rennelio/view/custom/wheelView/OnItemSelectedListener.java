package com.rennelio.view.custom.wheelView;

/**
 * Callback that receives the index of the selected item.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
