/*
 * Picks, for one track, the sample numbers where fixed-length fragments of a movie begin.
 * sampleNumbers sizes the result from the longest track of the stored movie, then fills slots from
 * the track's sample durations, back-fills empty slots and drops adjacent repeats.
 */
package com.alnomex.shakebuglibrary.shakeBugVideoOperations.shakeBugMp4parser;

import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.builder.Fragmenter;

import java.util.Arrays;

public class ShakeBugTwoSecondIntersectionFinder implements Fragmenter {

    private Movie movie;
    private int fragmentLength;

    public ShakeBugTwoSecondIntersectionFinder(Movie movie, int fragmentLength) {

        this.movie = movie;
        this.fragmentLength = fragmentLength;

    }

    /**
     * Computes the start sample numbers in regular fragments interval.
     *
     * @param track the track of interest
     * @return a list of start sample numbers
     */
    @Override
    public long[] sampleNumbers(Track track) {
        // Holds the longest duration in seconds across every track of the movie.
        double longestDuration = 0;
        for (Track movieTrack : movie.getTracks()) {
            // Both operands are long, so the division truncates each duration to whole seconds
            // before it becomes a double.
            double duration = movieTrack.getDuration() / movieTrack.getTrackMetaData().getTimescale();
            if (longestDuration < duration) {
                longestDuration = duration;
            }
        }
        // E.g. longest 9 s with length 2 gives ceil(4.5) - 1 = 4 slots, capped by the sample count
        // and raised to at least 1.
        int fragmentCount = Math.min((int) Math.ceil(longestDuration / fragmentLength) - 1, track.getSamples().size());
        if (fragmentCount<1){
            fragmentCount = 1;
        }
        long[] startSamples = new long[fragmentCount];


        Arrays.fill(startSamples, -1);
        startSamples[0] = 1;


        long[] tts = track.getSampleDurations();
        long time = 0;
        int currentSample = 0;
        for (long delta : tts) {
            // The slot comes from the sample's start time: with durations 1, timescale 1 and
            // length 2, samples 1-6 land in slots 1,1,2,2,3,3 and later writes win, while sample 7
            // hits slot 4 and ends the loop.
            int slot = (int) (time / track.getTrackMetaData().getTimescale() / fragmentLength) + 1;
            if (slot >= fragmentCount) {
                break;
            }
            currentSample++;
            startSamples[slot] = currentSample;
            time += delta;
        }

        long sample = currentSample + 1;
        // Each unfilled slot takes the next slot's value, and the last one takes currentSample +
        // 1; the example above yields 1,2,4,6.
        for (int i = fragmentCount - 1; i >= 0; i--) {
            if (startSamples[i] == -1) {

                startSamples[i] = sample;
            }
            sample = startSamples[i];
        }

        long[] distinctStartSamples = new long[0];
        for (int i = 0; i < fragmentCount; i++) {
            long startSample = startSamples[i];
            if (distinctStartSamples.length == 0 || distinctStartSamples[distinctStartSamples.length - 1] != startSample) {
                distinctStartSamples = Arrays.copyOf(distinctStartSamples, distinctStartSamples.length + 1);
                distinctStartSamples[distinctStartSamples.length - 1] = startSample;
            }
        }
        return distinctStartSamples;
    }
}
