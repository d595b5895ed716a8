/*
 * Tagged field holding a string, stored and returned as it was given.
 */
package com.renmelor.encoding;

public class StringField extends JceField {

    private final String value;

    StringField(String value, int tag) {
        super(tag);
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
