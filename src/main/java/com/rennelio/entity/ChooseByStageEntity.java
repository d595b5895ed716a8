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
     * An int or long argument resolves to this overload, not to the double one. For example,
     * 16777217 passes through float and is stored as 16777216.0.
     */
    public void setMoney(float money) {
        this.money = money;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }
}
