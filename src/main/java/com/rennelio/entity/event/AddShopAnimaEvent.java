/*
 * Event payload that carries a start location as an int array and a flag saying whether the
 * animation is on.
 */
package com.rennelio.entity.event;

public class AddShopAnimaEvent {
    private int[] startloaction;

    public int[] getStartloaction() {
        return startloaction;
    }

    public void setStartloaction(int[] startloaction) {
        this.startloaction = startloaction;
    }


    private boolean isAnima;//动画是否开启 。

    public boolean isAnima() {
        return isAnima;
    }

    public void setAnima(boolean anima) {
        isAnima = anima;
    }
}
