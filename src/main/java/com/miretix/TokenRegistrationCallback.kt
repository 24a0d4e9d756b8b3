/*
 * Handles the reply to a token registration request. On success it calls mireTix.lastVisitApi. It
 * then queues a main-thread task that builds a JSON of the stored FCM and Huawei tokens for the
 * builder's token listener. Next it records in PreferenceUtil that the token is updated and when,
 * and replays any user properties and event saved locally. Failure defers to the base handler
 * unchanged.
 */
package com.miretix

import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class TokenRegistrationCallback(
    private val preferenceUtil: PreferenceUtil,
) : RestClient.ResponseHandler() {

    override fun onSuccess(response: String?) {
        super.onSuccess(response)
        mireTix.lastVisitApi(mireTix.appContext)

        // The JSON is built and the listener called only when both the builder and its listener
        // are set.
        if (mireTix.mBuilder != null && mireTix.mBuilder.mTokenReceivedListener != null) {
            // The listener work is queued on the main looper, so it runs separately from the
            // preference writes that follow in this method.
            Handler(Looper.getMainLooper()).post {
                try {
                    val tokenJson = JSONObject()
                    tokenJson.put(
                        "fcmToken", preferenceUtil.getStringData(
                            "deviceToken"
                        )
                    )
                    tokenJson.put(
                        "huaweiToken", preferenceUtil.getStringData(
                            "hms_token"
                        )
                    )

                    // optString returns an empty string for a missing key, so the listener is
                    // called only when at least one token is non-empty.
                    if (tokenJson.optString("fcmToken")
                            .isNotEmpty() || tokenJson.optString(
                            "huaweiToken"
                        ).isNotEmpty()
                    ) {
                        mireTix.mBuilder.mTokenReceivedListener.onTokenReceived(tokenJson.toString())
                        Logger.d("mireTix", "DEVICE TOKEN   ->  " + tokenJson)
                    }
                } catch (e: Exception) {
                    Util.reportError(
                        mireTix.appContext,
                        e.toString(),
                        "mireTix",
                        "RegisterToken"
                    )
                }
            }
        }

        // These two writes sit outside both try blocks and happen whether or not a listener
        // exists.
        preferenceUtil.setBooleanData("isTokenUpdated", true)
        preferenceUtil.setLongData(
            "deviceRegistrationTimeStamp", System.currentTimeMillis()
        )
        try {
            // mark consent as stored once the token is updated
            preferenceUtil.setBooleanData("iz_isConsentStored", true)

            preferenceUtil.setIntData("iz_cantStoredQueue", 1)

            // pass on any locally stored user properties
            if (preferenceUtil.getStringData("iz_userLocalData").isNotEmpty()) {
                // The saved string is parsed as a JSON object; malformed data throws, is reported
                // below, and also skips the event replay.
                mireTix.addUserProperty(
                    Util.jsonToMap(
                        JSONObject(
                            preferenceUtil.getStringData(
                                "iz_userLocalData"
                            )
                        )
                    )
                )
            }

            // pass on any locally stored event
            if (preferenceUtil.getStringData("eventLocalDataEN")
                    .isNotEmpty() && preferenceUtil.getStringData("eventLocalDataEV")
                    .isNotEmpty()
            ) {
                // An event is replayed only when both the eventLocalDataEN and eventLocalDataEV
                // entries are non-empty.
                val eventLocal =
                    JSONObject(preferenceUtil.getStringData("eventLocalDataEV"))
                mireTix.addEvent(
                    preferenceUtil.getStringData("eventLocalDataEN"),
                    Util.jsonToMap(eventLocal)
                )
            }
        } catch (e: Exception) {
            Util.reportError(
                mireTix.appContext, e.toString(), "registerToken1", "mireTix"
            )
        }
    }

    /**
     * Adds no handling of its own.
     */
    override fun onFailure(statusCode: Int, response: String?, throwable: Throwable?) {
        super.onFailure(statusCode, response, throwable)
    }
}
