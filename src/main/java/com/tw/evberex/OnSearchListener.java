/*
 * Callback contract whose single method receives the search text string.
 */
package com.tw.evberex;

public interface OnSearchListener {
    void onSearchClick(String searchText);
}
