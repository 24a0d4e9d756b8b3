package com.alnomex.shakebuglibrary.shakeBugCirculaProgressBar;

/**
 * What ShakeBugCircleProgressView writes in its middle.
 */
public enum ShakeBugTextMode {
    /** The value as a whole percentage of the maximum, for example "42%". */
    PERCENT
}
