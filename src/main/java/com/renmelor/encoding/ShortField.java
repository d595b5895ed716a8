/*
 * Tagged field holding one short, set only by its package-private constructor.
 */
package com.renmelor.encoding;

public class ShortField extends JceField {

    private final short value;

    ShortField(short value, int tag) {
        super(tag);
        this.value = value;
    }

    public short getValue() {
        return value;
    }
}
