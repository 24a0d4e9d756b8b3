/*
 * Renders a map entry as key=value text, with a null key or value shown as null.
 */
package com.miretix

object EntryFormatter : (Map.Entry<*, *>) -> String {
    override operator fun invoke(entry: Map.Entry<*, *>): String {
        // A key or value that is not a String makes these casts throw ClassCastException.
        val key = entry.key as String?
        val value = entry.value as String?
        return "$key=$value"
    }
}
