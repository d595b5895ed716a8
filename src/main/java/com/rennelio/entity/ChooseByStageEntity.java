/*
 * Holds an amount and a stage number given at construction, plus a selection flag that starts
 * false. Every setMoney overload widens its argument into the single double field, so getMoney
 * reads whichever setter ran last.
 */
package com.rennelio.entity;

public class ChooseByStageEntity {
    private double money;
    private int stage;
    private boolean selected = false;

    public ChooseByStageEntity(double money, int stage) {
        this.money = money;
        this.stage = stage;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getMoney() {
        return money;
    }

    /**
     * An int or long argument resolves to the long overload below, not to this one.
     */
    public void setMoney(float money) {
        // A float widens exactly, so 0.1f reads back as 0.10000000149011612, not 0.1.
        this.money = money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }
}
