/*
 * Binding field ids; onChangeHeaderLayout matches _all (0) to mark the header dirty.
 */
package com.tw;

public class BR {
    public static final int _all = 0;
}
