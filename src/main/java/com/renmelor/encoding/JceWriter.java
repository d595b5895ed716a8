/*
 * Serializes a JceField tree into the JceOutput buffer it extends. writeField picks a branch by
 * the field's runtime type. Scalars, strings and byte arrays go straight to the inherited write
 * overloads with their tag. Lists, maps and structs write a head byte and then call writeField
 * again on each child, so nesting of any depth is handled by recursion in document order.
 */
package com.renmelor.encoding;

import com.renmelor.wire.codec.JceEncodeException;
import com.renmelor.wire.codec.JceOutput;

import java.nio.ByteBuffer;

public final class JceWriter extends JceOutput {

    public JceWriter(ByteBuffer buffer) {
        super(buffer);
    }

    public JceWriter(int bufSize) {
        super(bufSize);
    }

    public JceWriter() {
        super();
    }

    public void writeField(JceField field) {
        // A null field fails here with a NullPointerException before any branch is tried.
        int tag = field.getTag();
        if (field instanceof CachedIntField) {
            // CachedIntField is tested first and always writes the value 0 under its tag, whatever
            // else the object holds.
            this.write(0, tag);
        } else if (field instanceof IntField) {
            this.write(((IntField) field).getValue(), tag);
        } else if (field instanceof ShortField) {
            this.write(((ShortField) field).getValue(), tag);
        } else if (field instanceof ByteField) {
            this.write(((ByteField) field).getValue(), tag);
        } else if (field instanceof StringField) {
            this.write(((StringField) field).getValue(), tag);
        } else if (field instanceof BytesField) {
            this.write(((BytesField) field).getValue(), tag);
        } else if (field instanceof ArrayField) {
            ArrayField arrayField = (ArrayField) field;
            this.reserve(8);
            // 9: list head, followed by the element count under tag 0
            this.writeHead((byte) 9, tag);
            // The count goes out as an int under tag 0, and each item then follows with its own
            // tag.
            this.write(arrayField.getLength(), 0);
            JceField[] items = arrayField.getItems();
            for (JceField jceField : items) {
                this.writeField(jceField);
            }
        } else if (field instanceof MapField) {
            MapField mapField = (MapField) field;
            this.reserve(8);
            // 8: map head, followed by the entry count under tag 0
            this.writeHead((byte) 8, tag);
            int count = mapField.size();
            this.write(count, 0);
            // Keys and values interleave: a 2-entry map writes head 8, count 2, key 0, value 0,
            // key 1, value 1.
            for (int n = 0; n < count; ++n) {
                this.writeField(mapField.getKey(n));
                this.writeField(mapField.getValue(n));
            }
        } else if (field instanceof StructField) {
            StructField structField = (StructField) field;
            this.reserve(2);
            // 10: struct begin, 11: struct end
            this.writeHead((byte) 10, tag);
            JceField[] items = structField.getFields();
            for (JceField jceField : items) {
                this.writeField(jceField);
            }
            this.reserve(2);
            // The end marker always uses tag 0, whatever tag the struct head carried; only the
            // head carries the struct's own tag.
            this.writeHead((byte) 11, 0);
        } else if (field instanceof LongField) {
            this.write(((LongField) field).getValue(), tag);
        } else if (field instanceof FloatField) {
            this.write(((FloatField) field).getValue(), tag);
        } else if (field instanceof DoubleField) {
            this.write(((DoubleField) field).getValue(), tag);
        } else {
            // Reached by any subtype not matched above, including ones added to JceField later
            // without a branch here.
            throw new JceEncodeException("unknow JceField type: " + field.getClass().getName());
        }
    }
}
