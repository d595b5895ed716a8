/*
 * Tagged field holding one long, fixed by its package-private constructor.
 */
package com.renmelor.encoding;

public class LongField extends JceField {

    private final long value;

    LongField(long value, int tag) {
        super(tag);
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
