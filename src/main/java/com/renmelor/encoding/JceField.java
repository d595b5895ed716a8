/*
 * Pairs a value with its integer tag, and static factories wrap each supported type (scalars,
 * strings, byte arrays, lists, maps and structs) in its own JceField subtype. A shared table of
 * 256 CachedIntField objects, one per tag, is built once when the class loads. cachedTag hands
 * these objects out, so callers that need only a tag get a shared object instead of a new one.
 */
package com.renmelor.encoding;

import com.renmelor.wire.codec.JceEncodeException;

public class JceField {

    private int tag;

    /**
     * Filled in the static block so that slot i holds the object built with tag i; repeated
     * cachedTag calls with the same tag return that same instance.
     */
    private static CachedIntField[] cache = new CachedIntField[256];

    static {
        for (int i = 0; i < cache.length; ++i) {
            cache[i] = new CachedIntField(i);
        }
    }

    /**
     * Package-private, so only code in this package can create fields directly; everyone else goes
     * through the factories.
     */
    JceField(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    public static JceField byteField(byte value, int tag) {
        return new ByteField(value, tag);
    }

    public static JceField shortField(short value, int tag) {
        return new ShortField(value, tag);
    }

    public static JceField intField(int value, int tag) {
        return new IntField(value, tag);
    }

    public static JceField longField(long value, int tag) {
        return new LongField(value, tag);
    }

    public static JceField floatField(float value, int tag) {
        return new FloatField(value, tag);
    }

    public static JceField doubleField(double value, int tag) {
        return new DoubleField(value, tag);
    }

    public static JceField stringField(String value, int tag) {
        return new StringField(value, tag);
    }

    public static JceField bytesField(byte[] value, int tag) {
        return new BytesField(value, tag);
    }

    public static JceField arrayField(JceField[] value, int tag) {
        return new ArrayField(value, tag);
    }

    public static JceField mapField(JceField[] keys, JceField[] values, int tag) {
        return new MapField(keys, values, tag);
    }

    public static JceField structField(JceField[] value, int tag) {
        return new StructField(value, tag);
    }

    /**
     * Accepted tags are 0 to 255; any other value throws JceEncodeException instead of indexing
     * the cache.
     */
    public static JceField cachedTag(int tag) {
        if (tag < 0 || tag >= cache.length) {
            throw new JceEncodeException("invalid tag: " + tag);
        }
        // For example, cachedTag(5) returns the object built with tag 5 at class load, and
        // cachedTag(256) throws because 256 equals cache.length.
        return cache[tag];
    }
}
