/*
 * Stand-in for com.anilokcun:uwmediapicker's picked-media model (the picker is not served by any
 * registry here): the chosen item's file path.
 */
package com.anilokcun.uwmediapicker.model;

public class UwMediaPickerMediaModel {
    private final String mediaPath;

    public UwMediaPickerMediaModel(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public String getMediaPath() {
        return mediaPath;
    }
}
