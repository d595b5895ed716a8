/*
 * Declares an empty class with no fields or methods.
 */
package com.rennelio.entity;

public class CardListEntity {
}
