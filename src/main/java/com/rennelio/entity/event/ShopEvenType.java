/*
 * Event payload holding a single int type, which is 0 until set.
 */
package com.rennelio.entity.event;

public class ShopEvenType {
    int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
