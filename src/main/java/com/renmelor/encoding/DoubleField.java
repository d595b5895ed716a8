/*
 * Tagged field holding one double, set only by its package-private constructor.
 */
package com.renmelor.encoding;

public class DoubleField extends JceField {

    private final double value;

    DoubleField(double value, int tag) {
        super(tag);
        this.value = value;
    }

    public double getValue() {
        return value;
    }
}
