package com.alnomex.shakebuglibrary.shakeBugVideoOperations.shakeBugMp4parser;

import org.mp4parser.tools.IsoTypeReader;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * An MPEG-4 object descriptor (ISO/IEC 14496-1): a tag, a size of one to four 7-bit bytes, then
 * the body that parseDetail reads. mp4parser's BaseDescriptor cannot be extended outside its
 * package (its getContentSize is package-private), so this reads the same header with
 * mp4parser's IsoTypeReader.
 */
public abstract class ShakeBugBaseDescriptor {
    protected int tag;
    protected int sizeOfInstance;

    public int getSizeOfInstance() {
        return sizeOfInstance;
    }

    /**
     * Reads the size that follows the tag byte, hands parseDetail a buffer starting at the body
     * and leaves bb just past the descriptor.
     */
    public final void parse(int tag, ByteBuffer bb) throws IOException {
        this.tag = tag;
        int sizeByte = IsoTypeReader.readUInt8(bb);
        sizeOfInstance = sizeByte & 0x7f;
        while (sizeByte >>> 7 == 1) {
            sizeByte = IsoTypeReader.readUInt8(bb);
            sizeOfInstance = sizeOfInstance << 7 | sizeByte & 0x7f;
        }
        int bodyStart = bb.position();
        parseDetail(bb.slice());
        ((Buffer) bb).position(bodyStart + sizeOfInstance);
    }

    public abstract void parseDetail(ByteBuffer bb) throws IOException;
}
