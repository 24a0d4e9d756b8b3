/*
 * Holds one UrlList; its accessors are named getUrlList and setUrlList, while the field is named
 * url_list.
 */
package com.tw.ui.model;

public class DynamicURLResponse {
    private UrlList url_list;

    public UrlList getUrlList() {
        return url_list;
    }

    public void setUrlList(UrlList url_list) {
        this.url_list = url_list;
    }
}
