package com.renmelor.wire.codec;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Writes values in the JCE wire format into a growing ByteBuffer. Each value starts with a head:
 * the type in the low four bits and the tag in the high four bits, or, for tags of 15 and above,
 * 0xF0 | type followed by the tag in its own byte. Numbers take the smallest type that holds them.
 */
public class JceOutput {

    // head types
    protected static final byte BYTE = 0;
    protected static final byte SHORT = 1;
    protected static final byte INT = 2;
    protected static final byte LONG = 3;
    protected static final byte FLOAT = 4;
    protected static final byte DOUBLE = 5;
    protected static final byte STRING1 = 6;
    protected static final byte STRING4 = 7;
    protected static final byte ZERO_TAG = 12;
    protected static final byte SIMPLE_LIST = 13;

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private ByteBuffer bs;

    public JceOutput(ByteBuffer bs) {
        this.bs = bs;
    }

    public JceOutput(int capacity) {
        this.bs = ByteBuffer.allocate(capacity);
    }

    public JceOutput() {
        this(128);
    }

    /** The bytes written so far. */
    public byte[] toByteArray() {
        byte[] out = new byte[bs.position()];
        System.arraycopy(bs.array(), 0, out, 0, out.length);
        return out;
    }

    /** Makes room for at least len more bytes. */
    public void reserve(int len) {
        if (bs.remaining() < len) {
            ByteBuffer grown = ByteBuffer.allocate((bs.capacity() + len) * 2);
            grown.put(bs.array(), 0, bs.position());
            bs = grown;
        }
    }

    public void writeHead(byte type, int tag) {
        if (tag < 0 || tag > 255) {
            throw new JceEncodeException("tag is out of range: " + tag);
        }
        if (tag < 15) {
            bs.put((byte) (tag << 4 | type));
        } else {
            bs.put((byte) (0xF0 | type));
            bs.put((byte) tag);
        }
    }

    public void write(byte b, int tag) {
        reserve(3);
        if (b == 0) {
            writeHead(ZERO_TAG, tag);
        } else {
            writeHead(BYTE, tag);
            bs.put(b);
        }
    }

    public void write(short n, int tag) {
        reserve(4);
        if (n >= Byte.MIN_VALUE && n <= Byte.MAX_VALUE) {
            write((byte) n, tag);
        } else {
            writeHead(SHORT, tag);
            bs.putShort(n);
        }
    }

    public void write(int n, int tag) {
        reserve(6);
        if (n >= Short.MIN_VALUE && n <= Short.MAX_VALUE) {
            write((short) n, tag);
        } else {
            writeHead(INT, tag);
            bs.putInt(n);
        }
    }

    public void write(long n, int tag) {
        reserve(10);
        if (n >= Integer.MIN_VALUE && n <= Integer.MAX_VALUE) {
            write((int) n, tag);
        } else {
            writeHead(LONG, tag);
            bs.putLong(n);
        }
    }

    public void write(float n, int tag) {
        reserve(6);
        writeHead(FLOAT, tag);
        bs.putFloat(n);
    }

    public void write(double n, int tag) {
        reserve(10);
        writeHead(DOUBLE, tag);
        bs.putDouble(n);
    }

    /** Strings go out as UTF-8, with a one-byte length up to 255 bytes and a four-byte one above. */
    public void write(String s, int tag) {
        byte[] bytes = s.getBytes(UTF8);
        reserve(10 + bytes.length);
        if (bytes.length > 255) {
            writeHead(STRING4, tag);
            bs.putInt(bytes.length);
        } else {
            writeHead(STRING1, tag);
            bs.put((byte) bytes.length);
        }
        bs.put(bytes);
    }

    /** A byte array is a simple list: its head, a byte-type head under tag 0, the length, the bytes. */
    public void write(byte[] bytes, int tag) {
        reserve(8 + bytes.length);
        writeHead(SIMPLE_LIST, tag);
        writeHead(BYTE, 0);
        write(bytes.length, 0);
        bs.put(bytes);
    }
}
