package com.miretix

/**
 * The one process-wide instance of the SDK, made on first use by SharedInstanceHolder. It holds
 * no state of its own: the SDK's state is kept by mireTix and in PreferenceUtil.
 */
class SharedInstance
