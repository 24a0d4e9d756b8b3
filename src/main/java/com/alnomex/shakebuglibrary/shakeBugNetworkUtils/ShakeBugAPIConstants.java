package com.alnomex.shakebuglibrary.shakeBugNetworkUtils;

import com.alnomex.shakebuglibrary.shakeBugCustomUtils.ShakebugCustomize;

/**
 * Where the library's requests go. There is a single endpoint: every call names its operation in
 * the body ("method"), not in the URL.
 */
public final class ShakeBugAPIConstants {

    private ShakeBugAPIConstants() {
    }

    /**
     * The endpoint in force now: read from ShakebugCustomize on every call, so an endpoint set
     * with setShakebugSDKEndPointURL after start-up is followed.
     */
    public static String ShakeBugBASEURL() {
        return ShakebugCustomize.getInstance().getEndPointURL();
    }
}
