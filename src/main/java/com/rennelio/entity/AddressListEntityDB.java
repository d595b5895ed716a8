/*
 * Holds three private strings, name, id and parent, each null by default.
 */
package com.rennelio.entity;

public class AddressListEntityDB {
    private String name;
    private String id;
    private String parent;
}
