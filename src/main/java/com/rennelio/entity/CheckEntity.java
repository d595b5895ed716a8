/*
 * Pairs a string id with a mutable checked flag that starts false; the flag's getter is
 * getChecked, not isChecked.
 */
package com.rennelio.entity;

public class CheckEntity {

    private String id;
    private boolean checked;

    public String getId() {
        return id;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
