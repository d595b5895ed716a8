package com.rennelio.view.custom;

/**
 * Told by the pay-code settings dialog that the pay code must be fetched again.
 */
public interface OnrefreshPayCode {
    void onRefresh();
}
