/*
 * Three string status values, "100", "200" and "300", held as compile-time constants that callers'
 * bytecode copies.
 */
package com.rennelio.api;

public class StatusCodes {

    /**
     * 状态值
     */
    public static final String valueOne = "100";

    /**
     * 状态值
     */
    public static final String valueTwo = "200";

    /**
     * 状态值
     */
    public static final String valueThree = "300";

}
