/*
 * Defines only a nested ResultBean that holds a name and an id, both read-only strings.
 */
package com.rennelio.entity;

public class PayForLifeAddressEntity {

    public static class ResultBean {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
