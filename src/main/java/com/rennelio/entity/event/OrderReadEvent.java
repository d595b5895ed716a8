package com.rennelio.entity.event;

/**
 * The order counts per status, as the order list answer gives them.
 */
public class OrderReadEvent {

    private String count1;
    private String count2;
    private String count3;
    private String count4;

    public void setCount1(String count1) {
        this.count1 = count1;
    }

    public void setCount2(String count2) {
        this.count2 = count2;
    }

    public void setCount3(String count3) {
        this.count3 = count3;
    }

    public void setCount4(String count4) {
        this.count4 = count4;
    }
}
