package com.rennelio;

/**
 * The variable ids that the data binding compiler generates; the layouts declare no
 * variables, so there is only _all.
 */
public class BR {
    public static final int _all = 0;
}
