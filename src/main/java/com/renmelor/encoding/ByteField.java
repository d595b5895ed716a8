/*
 * Tagged field holding one byte value, fixed when it is constructed.
 */
package com.renmelor.encoding;

public class ByteField extends JceField {

    private final byte value;

    ByteField(byte value, int tag) {
        super(tag);
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
