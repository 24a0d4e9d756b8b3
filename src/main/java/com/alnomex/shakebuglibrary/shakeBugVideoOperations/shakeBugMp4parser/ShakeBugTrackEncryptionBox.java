package com.alnomex.shakebuglibrary.shakeBugVideoOperations.shakeBugMp4parser;

/**
 * Box for the "tenc" type. The constructor passes the same four-character literal as TYPE.
 */
public class ShakeBugTrackEncryptionBox extends ShakeBugAbstractTrackEncryptionShakeBugBox {
    public static final String TYPE = "tenc";
    public ShakeBugTrackEncryptionBox() {
        super("tenc");
    }
}
