/*
 * Lazily creates one shared SharedInstance on first access.
 */
package com.miretix

object SharedInstanceHolder {
    val sharedInstance: SharedInstance by lazy { SharedInstance() }
}
