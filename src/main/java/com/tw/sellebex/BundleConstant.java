/*
 * Constant key strings for a URL value and a title value.
 */
package com.tw.sellebex;

public class BundleConstant {
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_TITLE = "extra_title";
}
