/*
 * Pairs a tag with an array of child fields; getFields returns that array itself.
 */
package com.renmelor.encoding;

public class StructField extends JceField {

    private final JceField[] fields;

    StructField(JceField[] fields, int tag) {
        super(tag);
        this.fields = fields;
    }

    public JceField[] getFields() {
        return fields;
    }
}
