package com.renmelor.encoding;

/** An int field of value 0 that carries only its tag; JceField keeps one per tag. */
public class CachedIntField extends JceField {

    CachedIntField(int tag) {
        super(tag);
    }
}
