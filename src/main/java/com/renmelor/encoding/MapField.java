package com.renmelor.encoding;

/** A map held as two arrays of the same length: keys[i] maps to values[i]. */
public class MapField extends JceField {

    private final JceField[] keys;
    private final JceField[] values;

    MapField(JceField[] keys, JceField[] values, int tag) {
        super(tag);
        this.keys = keys;
        this.values = values;
    }

    public int size() {
        return keys.length;
    }

    public JceField getKey(int index) {
        return keys[index];
    }

    public JceField getValue(int index) {
        return values[index];
    }
}
