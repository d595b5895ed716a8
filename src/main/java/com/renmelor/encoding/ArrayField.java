/*
 * Tagged field wrapping an array of child fields; getItems hands out the stored array itself.
 */
package com.renmelor.encoding;

public class ArrayField extends JceField {

    private final JceField[] items;

    ArrayField(JceField[] items, int tag) {
        super(tag);
        this.items = items;
    }

    public int getLength() {
        return items.length;
    }

    public JceField[] getItems() {
        return items;
    }
}
