/* Stand-in for the Google Mobile Ads SDK (see AdView). */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(Object initializationStatus);
}
