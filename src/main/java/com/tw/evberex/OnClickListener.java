/*
 * Callback contract with one method, onClick, that takes no arguments and returns nothing.
 */
package com.tw.evberex;

public interface OnClickListener {
    void onClick();
}
