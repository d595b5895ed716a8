package com.rennelio.entity.event;

public class TuiKuanEven {

    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
