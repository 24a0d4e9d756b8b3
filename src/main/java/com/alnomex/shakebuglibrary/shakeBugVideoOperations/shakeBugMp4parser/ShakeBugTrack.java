package com.alnomex.shakebuglibrary.shakeBugVideoOperations.shakeBugMp4parser;

import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.WrappingTrack;

/**
 * An mp4parser track under the library's name: every call goes to the wrapped track.
 */
public class ShakeBugTrack extends WrappingTrack {

    public ShakeBugTrack(Track track) {
        super(track);
    }
}
