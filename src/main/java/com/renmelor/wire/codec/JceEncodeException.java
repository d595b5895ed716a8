package com.renmelor.wire.codec;

/**
 * Thrown when a value cannot be put into the JCE wire format (bad tag, unknown field type).
 */
public class JceEncodeException extends RuntimeException {

    public JceEncodeException(String message) {
        super(message);
    }
}
