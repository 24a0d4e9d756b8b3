package com.alnomex.shakebuglibrary.shakeBugVideoOperations.shakeBugMp4parser;

import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;

import java.util.ArrayList;
import java.util.List;

/**
 * An mp4parser movie whose tracks are handed out as ShakeBugTrack. It wraps the movie instead of
 * extending it, because Movie.getTracks() is typed List&lt;Track&gt;.
 */
public class ShakeBugMovie {
    private final Movie movie;

    public ShakeBugMovie(Movie movie) {
        this.movie = movie;
    }

    /**
     * Reads the movie's tracks at call time, so tracks added after construction are included.
     */
    public List<ShakeBugTrack> getTracks() {
        List<ShakeBugTrack> tracks = new ArrayList<>();
        for (Track track : movie.getTracks()) {
            tracks.add(track instanceof ShakeBugTrack ? (ShakeBugTrack) track : new ShakeBugTrack(track));
        }
        return tracks;
    }
}
