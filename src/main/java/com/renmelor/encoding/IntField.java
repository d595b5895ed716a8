/*
 * Tagged field holding one int value, fixed when it is constructed.
 */
package com.renmelor.encoding;

public class IntField extends JceField {

    private final int value;

    IntField(int value, int tag) {
        super(tag);
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
