package com.alnomex.shakebuglibrary.shakeBugVideoOperations.shakeBugMp4parser;

import org.mp4parser.boxes.iso23001.part7.AbstractTrackEncryptionBox;

/**
 * mp4parser's track encryption box (default algorithm, IV size and key id) under the library's name.
 */
public abstract class ShakeBugAbstractTrackEncryptionShakeBugBox extends AbstractTrackEncryptionBox {

    protected ShakeBugAbstractTrackEncryptionShakeBugBox(String type) {
        super(type);
    }
}
