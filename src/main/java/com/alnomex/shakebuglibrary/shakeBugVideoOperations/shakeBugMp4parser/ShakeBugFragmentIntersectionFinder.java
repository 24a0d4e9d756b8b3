package com.alnomex.shakebuglibrary.shakeBugVideoOperations.shakeBugMp4parser;

import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.builder.Fragmenter;

/**
 * mp4parser's Fragmenter (the sample numbers where chunks or fragments start) for ShakeBugTrack:
 * a builder's plain Track is wrapped before it reaches sampleNumbers(ShakeBugTrack).
 */
public interface ShakeBugFragmentIntersectionFinder extends Fragmenter {

    long[] sampleNumbers(ShakeBugTrack track);

    @Override
    default long[] sampleNumbers(Track track) {
        return sampleNumbers(track instanceof ShakeBugTrack ? (ShakeBugTrack) track : new ShakeBugTrack(track));
    }
}
