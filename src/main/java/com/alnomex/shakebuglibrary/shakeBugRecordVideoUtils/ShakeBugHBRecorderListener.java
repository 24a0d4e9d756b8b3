/*
 * Listener for recorder start, completion, and errors reported with an integer code and reason.
 */
package com.alnomex.shakebuglibrary.shakeBugRecordVideoUtils;

public interface ShakeBugHBRecorderListener {

    void HBRecorderOnStart();

    void HBRecorderOnComplete();

    void HBRecorderOnError(int errorCode, String reason);

}
