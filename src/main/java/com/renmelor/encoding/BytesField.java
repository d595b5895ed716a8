/*
 * Tagged field holding a byte array, which getValue returns as the same array.
 */
package com.renmelor.encoding;

public class BytesField extends JceField {

    private final byte[] value;

    BytesField(byte[] value, int tag) {
        super(tag);
        this.value = value;
    }

    public byte[] getValue() {
        return value;
    }
}
