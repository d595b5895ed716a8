/*
 * Declares an empty class with no members that extends no Android type.
 */
package com.rennelio.view.activity;

public class FrequentTravelersActivity {
}
