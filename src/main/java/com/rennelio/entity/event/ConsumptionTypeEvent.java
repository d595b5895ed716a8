/*
 * Event payload that carries one string value, set and read through its accessors.
 */
package com.rennelio.entity.event;

public class ConsumptionTypeEvent {
    private String tyep;

    public String getTyep() {
        return tyep;
    }

    public void setTyep(String tyep) {
        this.tyep = tyep;
    }
}
