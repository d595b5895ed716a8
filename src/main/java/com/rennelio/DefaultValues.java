/*
 * Holds one shared integer constant, ZERO, equal to 0.
 */
package com.rennelio;

public class DefaultValues {

    public final static int ZERO=0;
}
