package com.alnomex.shakebuglibrary.shakeBugNetworkUtils;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

/**
 * The one request queue of the library. It keeps no Context, so no Activity is held by it, and it
 * has no cache since the library only POSTs. It is built by hand rather than with
 * Volley.newRequestQueue, which links Volley's Apache HTTP client stack: org.apache.http is not on
 * every class path (Android 9+ without the legacy library, Robolectric).
 */
public class ShakeBugVolleySingleton {

    private static ShakeBugVolleySingleton mInstance;
    private final BaseHttpStack mStack;
    private RequestQueue mRequestQueue;

    private ShakeBugVolleySingleton(Context context, BaseHttpStack stack) {
        mStack = stack;
    }

    /**
     * The first call given a stack decides it (until then: a plain HurlStack, from calls given
     * null); later calls return the same instance and ignore their arguments. The context is not
     * needed by the queue.
     */
    public static synchronized ShakeBugVolleySingleton getInstance(Context context, BaseHttpStack stack) {
        if (mInstance == null || (stack != null && mInstance.mStack == null)) {
            mInstance = new ShakeBugVolleySingleton(context, stack);
        }
        return mInstance;
    }

    public synchronized RequestQueue getShakeBugRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = new RequestQueue(new NoCache(),
                    new BasicNetwork(mStack == null ? new HurlStack() : mStack));
            mRequestQueue.start();
        }
        return mRequestQueue;
    }
}
