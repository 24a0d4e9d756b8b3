/*
 * Callback contract with one method, onSnakbarClose, that takes no arguments.
 */
package com.tw.evberex;

public interface OnSnakbarListener {
    void onSnakbarClose();
}
