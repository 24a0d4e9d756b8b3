/*
 * Descriptor for tags with no specific parser: parseDetail keeps a view of the payload bytes and
 * toString prints the tag, the size and that buffer.
 */
package com.alnomex.shakebuglibrary.shakeBugVideoOperations.shakeBugMp4parser;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.logging.Logger;

public class ShakeBugUnknownDescriptor extends ShakeBugBaseDescriptor {
    private static Logger log = Logger.getLogger(ShakeBugUnknownDescriptor.class.getName());
    private ByteBuffer data;

    /**
     * The slice shares content with bb, starts at its position and is limited to the instance
     * size; this method does not move bb's position.
     */
    @Override
    public void parseDetail(ByteBuffer bb) throws IOException {
        // Keeps the raw payload of the descriptor without interpreting it.
        data = (ByteBuffer) ((Buffer) bb.slice()).limit(getSizeOfInstance());
    }

    @Override
    public String toString() {
        return "UnknownDescriptor{" +
                "tag=" + tag +
                ", sizeOfInstance=" + sizeOfInstance +
                ", data=" + data +
                '}';
    }
}
