/*
 * An empty class with no fields or methods, so it carries no data.
 */
package com.rennelio.entity;

public class AllKindwoAndThreeEntity {
}
