/*
 * Callback contract whose single onRefresh method receives one boolean flag.
 */
package com.tw.evberex;

public interface RefreshFragmentInterface {
    void onRefresh(boolean isRefresh);
}
