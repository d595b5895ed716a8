/*
 * Event payload describing an address at up to four levels, each level held as an id string and a
 * name string. It has no logic: every field starts null and changes only through its own setter,
 * and setting a level's id leaves that level's name untouched, so callers update both when the
 * address changes.
 */
package com.rennelio.entity.event;

public class ScreenAddressEvent {
    private String address1_id;

    public String getAddress4_id() {
        return address4_id;
    }

    public void setAddress4_id(String address4_id) {
        this.address4_id = address4_id;
    }

    public String getAddress4_name() {
        return address4_name;
    }

    public void setAddress4_name(String address4_name) {
        this.address4_name = address4_name;
    }

    /**
     * Level 4 fields; the other levels' fields are declared further down, next to their accessors.
     */
    private String address4_id;
    private String address4_name;

    public String getAddress1_id() {
        return address1_id;
    }

    public void setAddress1_id(String address1_id) {
        this.address1_id = address1_id;
    }

    public String getAddress2_id() {
        return address2_id;
    }

    public void setAddress2_id(String address2_id) {
        this.address2_id = address2_id;
    }

    public String getAddress3_id() {
        return address3_id;
    }

    public void setAddress3_id(String address3_id) {
        this.address3_id = address3_id;
    }

    private String address2_id;
    private String address3_id;


    public String getAddress1_name() {
        return address1_name;
    }

    public void setAddress1_name(String address1_name) {
        this.address1_name = address1_name;
    }

    public String getAddress2_name() {
        return address2_name;
    }

    public void setAddress2_name(String address2_name) {
        this.address2_name = address2_name;
    }

    public String getAddress3_name() {
        return address3_name;
    }

    public void setAddress3_name(String address3_name) {
        this.address3_name = address3_name;
    }

    private String address1_name;
    private String address2_name;
    private String address3_name;
}
