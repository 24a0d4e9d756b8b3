package com.alnomex.shakebuglibrary.shakeBugVideoOperations.shakeBugMp4parser;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * An MPEG-4 object descriptor (ISO/IEC 14496-1): its tag, the size of its body, and parseDetail,
 * which reads the body. mp4parser's BaseDescriptor cannot be extended outside its package (its
 * getContentSize is package-private).
 */
public abstract class ShakeBugBaseDescriptor {
    protected int tag;
    protected int sizeOfInstance;

    public int getSizeOfInstance() {
        return sizeOfInstance;
    }

    public abstract void parseDetail(ByteBuffer bb) throws IOException;
}
