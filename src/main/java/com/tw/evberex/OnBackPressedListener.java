/*
 * Callback contract with one method, onBackPressed, that returns a boolean.
 */
package com.tw.evberex;

public interface OnBackPressedListener {
    boolean onBackPressed();
}
