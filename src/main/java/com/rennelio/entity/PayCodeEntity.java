/*
 * Wraps a single result string, which is null when the response carried none.
 */
package com.rennelio.entity;

public class PayCodeEntity {

    private String result;

    public String getResult() {
        return result;
    }
}
