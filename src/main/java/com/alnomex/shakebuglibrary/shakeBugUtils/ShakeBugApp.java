/*
 * An Application subclass that wraps its base context through LocaleHelper so the chosen language
 * applies from startup. Its static methods let the host app push settings such as locale,
 * navigation color, title texts, endpoint, header key, error text and reporting triggers into the
 * ShakebugCustomize singleton. Because they write to that shared instance, calls can be made at
 * any time and later calls overwrite earlier ones.
 */
package com.alnomex.shakebuglibrary.shakeBugUtils;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import com.alnomex.shakebuglibrary.shakeBugCustomUtils.LocaleHelper;
import com.alnomex.shakebuglibrary.shakeBugCustomUtils.ShakebugCustomize;
import com.alnomex.shakebuglibrary.shakeBugCustomUtils.ShakebugLanguage;

public class ShakeBugApp extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        // The context is wrapped before being passed to super, so the locale is in place for
        // everything that later uses this base context.
        super.attachBaseContext(LocaleHelper.updateBaseContext(base));
    }

    public static void setLocale(Context context, ShakebugLanguage language) {
        LocaleHelper.setLocale(context, language);
    }

    public static void setLocaleColor(int red, int green, int blue) {
        // Color.rgb packs the three components into one opaque ARGB int; for example (255, 0, 0)
        // gives 0xFFFF0000.
        int color = Color.rgb(red, green, blue);
        ShakebugCustomize.getInstance().setNavigationColor(color);
    }

    public static void setLocaleTitleText(String annotateYourBugText, String addDetailsText){
        ShakebugCustomize.getInstance().setAnnotateYourBugText(annotateYourBugText);
        ShakebugCustomize.getInstance().setAddDetailsText(addDetailsText);
    }

    public static void setEndPointURL(String endPointURL, String headerkey, String sslPublicKey) {
        //for cert pinning
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            ShakebugCustomize.getInstance().setBlankPublicKey(true);
        }
        // The null test comes first so the string calls never run on null; a null or empty key
        // marks the key as blank.
        if (sslPublicKey == null || sslPublicKey.equals("") || sslPublicKey.isEmpty()) {
            ShakebugCustomize.getInstance().setBlankPublicKey(true);
            ShakebugCustomize.getInstance().setCustomURL(true);
        }

        // The custom URL flag ends up true on every path, and the key is stored below even when it
        // is null or empty.
        ShakebugCustomize.getInstance().setCustomURL(true);

        ShakebugCustomize.getInstance().setEndPointURL(endPointURL);
        ShakebugCustomize.getInstance().setHeaderKey(headerkey);
        ShakebugCustomize.getInstance().setSslPublicKey(sslPublicKey);
    }

    public static void setHeaderKey(String headerkey) {
        ShakebugCustomize.getInstance().setHeaderKey(headerkey);
    }

    public static void changeSDKErrorAlertMessage(String errorMessage) {
        ShakebugCustomize.getInstance().setErrorMessage(errorMessage);
    }

    public static void allowToReportBugByScreenCapture(boolean allowed) {
        ShakebugCustomize.getInstance().setBugByScreenCapture(allowed);
    }

    public static void allowToReportBugByShakingMobile(boolean allowed) {
        ShakebugCustomize.getInstance().setBugByShakeMobile(allowed);
    }
}
