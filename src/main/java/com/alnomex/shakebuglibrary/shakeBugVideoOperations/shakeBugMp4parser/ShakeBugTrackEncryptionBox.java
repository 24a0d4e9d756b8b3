package com.alnomex.shakebuglibrary.shakeBugVideoOperations.shakeBugMp4parser;

import org.mp4parser.boxes.iso23001.part7.AbstractTrackEncryptionBox;

/**
 * Box for the "tenc" type: the default algorithm, IV size and key id of a track's encryption.
 */
public class ShakeBugTrackEncryptionBox extends AbstractTrackEncryptionBox {
    public static final String TYPE = "tenc";
    public ShakeBugTrackEncryptionBox() {
        super(TYPE);
    }
}
