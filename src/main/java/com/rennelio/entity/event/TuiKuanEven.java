package com.rennelio.entity.event;

/**
 * Posted by the refund chooser to the refund screens.
 */
public class TuiKuanEven {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
