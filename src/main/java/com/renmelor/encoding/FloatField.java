/*
 * Tagged field holding one float, created only from within this package.
 */
package com.renmelor.encoding;

public class FloatField extends JceField {

    private final float value;

    FloatField(float value, int tag) {
        super(tag);
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
