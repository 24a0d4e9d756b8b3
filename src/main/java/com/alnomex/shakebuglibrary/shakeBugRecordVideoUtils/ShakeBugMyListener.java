/*
 * Package-private callback with one method that takes no arguments and returns nothing.
 */
package com.alnomex.shakebuglibrary.shakeBugRecordVideoUtils;

interface ShakeBugMyListener {
    void callback();
}
