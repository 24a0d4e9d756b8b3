/*
 * Sells one one-time in-app product through Google Play Billing and records ownership in
 * PreferenceUtils. The constructor builds a BillingClient with this object as its purchase
 * listener. setupBillingClient connects and, on success, fetches and caches the product's
 * SkuDetails, which makePurchase needs before it can launch the purchase flow. Finished purchases
 * reach onPurchasesUpdated, and restorePurchases reads owned items again; both pass each completed
 * purchase to the update listener, save the status as true and acknowledge it. The three optional
 * listeners are read when async callbacks fire, so set them before setupBillingClient to hear its
 * results.
 */
package com.tw.beldelix;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.Collections;
import java.util.List;

public class InAppPurchaseManager implements PurchasesUpdatedListener {

    private static final String TAG = "InAppPurchase";
    /**
     * The only product id this class queries and buys.
     */
    private static final String SKU_LIFETIME = "lifetime"; // Replace with your SKU ID
    private BillingClient billingClient;
    private PurchaseUpdateListener mPurchaseUpdateListener;
    private SkuDetailsListener mSkuListener;
    private ErrorListener mErrorListener;
    private PreferenceUtils preferenceUtils;

    /**
     * Filled by a successful details query and null until then; makePurchase does nothing while it
     * is null.
     */
    private SkuDetails mSkuDetails;

    public InAppPurchaseManager(Context context) {
        // Pending purchases are enabled, so a purchase can first arrive in a non-PURCHASED state,
        // which the handlers below skip. setListener routes purchase results to onPurchasesUpdated
        // on this object.
        billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        preferenceUtils = new PreferenceUtils(context);
    }

    // Interface for SKU details and error callbacks
    public interface SkuDetailsListener {
        void onSkuDetailsRetrieved(SkuDetails skuDetails);
    }

    public interface ErrorListener {
        void onError(String errorMessage);
    }

    public interface PurchaseUpdateListener {
        void onPurchaseUpdate(Purchase purchase);
    }

    public void setupBillingClient() {
        // The connection is asynchronous and SKU loading starts only from the success callback, so
        // makePurchase called before that query completes has no effect.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.d(TAG, "Setup Billing Done");
                    loadAllSKUs();
                } else if (mErrorListener != null) {
                    mErrorListener.onError("Setup Failed: " + billingResult.getResponseCode());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d(TAG, "onBillingServiceDisconnected");
            }
        });
    }

    private void loadAllSKUs() {
        if (billingClient.isReady()) {
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(Collections.singletonList(SKU_LIFETIME))  // Add more SKUs as needed
                    .setType(BillingClient.SkuType.INAPP)
                    .build();
            
            // Caches the first entry of the result; with only one id requested, that entry is the
            // lifetime product.
            billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
                        mSkuDetails = skuDetailsList.get(0);
                        if (mSkuListener != null) {
                            mSkuListener.onSkuDetailsRetrieved(mSkuDetails);
                        }
                    } else {
                        if (mErrorListener != null) {
                            mErrorListener.onError("No SKU found");
                        }
                    }
                } else {
                    if (mErrorListener != null) {
                        mErrorListener.onError("Fetch SKU Failed: " + billingResult.getResponseCode());
                    }
                }
            });
        } else {
            Log.d(TAG, "Billing Client not ready");
        }
    }

    /**
     * Opens the Play purchase screen for the cached product; the result arrives later through
     * onPurchasesUpdated, not as a return value.
     */
    public void makePurchase(Activity activity) {
        if (mSkuDetails == null) {
            return;
        }
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(mSkuDetails)
                .build();
        billingClient.launchBillingFlow(activity, flowParams);
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
        // Success means OK with a non-null list. USER_CANCELED is only logged, and every other
        // code is also passed to the error listener.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Log the order id only; the original JSON carries the purchase token
                Log.d(TAG, "Purchase: " + purchase.getOrderId());
                // Skips purchases that are not yet in PURCHASED state, so the saved status is
                // never set for them.
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    Log.d(TAG, "Purchase not completed, state: " + purchase.getPurchaseState());
                    continue;
                }
                if (mPurchaseUpdateListener != null) {
                    mPurchaseUpdateListener.onPurchaseUpdate(purchase);
                }
                // The status is saved before acknowledgement is requested, and the
                // acknowledgement's result does not change it.
                preferenceUtils.saveSubscriptionStatus(true);
                acknowledgePurchase(purchase.getPurchaseToken());
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d(TAG, "User Cancelled");
        } else {
            Log.d(TAG, "Error: " + billingResult.getResponseCode());
            if (mErrorListener != null) {
                mErrorListener.onError("Purchase Failed: " + billingResult.getResponseCode());
            }
        }
    }

    /**
     * Queries in-app purchases the account already owns and applies each completed one again
     * through the same listener and saved status.
     */
    public void restorePurchases() {
        if (billingClient.isReady()) {
            QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.SkuType.INAPP) // Or BillingClient.SkuType.SUBS for subscriptions
                    .build();

            billingClient.queryPurchasesAsync(queryPurchasesParams,(billingResult, purchases) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (purchases != null && !purchases.isEmpty()) {
                        for (Purchase purchase : purchases) {
                            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                                Log.d(TAG, "Purchase not completed, state: " + purchase.getPurchaseState());
                                continue;
                            }
                            // Only unacknowledged purchases are acknowledged here, while the
                            // purchase path above acknowledges every completed purchase.
                            if (!purchase.isAcknowledged()) {
                                acknowledgePurchase(purchase.getPurchaseToken());
                            }
                            // Handle the restored purchase
                            if (mPurchaseUpdateListener != null) {
                                mPurchaseUpdateListener.onPurchaseUpdate(purchase);
                            }
                            preferenceUtils.saveSubscriptionStatus(true);

                        }
                    } else {
                        // An empty or null list is reported through the error listener rather than
                        // treated as success.
                        if (mErrorListener != null) {
                            mErrorListener.onError("No previous purchases found.");
                        }
                    }
                } else {
                    if (mErrorListener != null) {
                        mErrorListener.onError("Restore Purchases Failed: " + billingResult.getResponseCode());
                    }
                }
            });
        } else {
            Log.d(TAG, "Billing Client not ready");
        }
    }

    /**
     * Acknowledges asynchronously; the response code is only logged and nothing is retried.
     */
    private void acknowledgePurchase(String purchaseToken) {
        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
            Log.d(TAG, "Acknowledge Purchase: " + billingResult.getResponseCode());
        });
    }

    /**
     * Each setter replaces the current listener; passing null turns that callback off, since every
     * call site checks for null.
     */
    public void setErrorListener(ErrorListener errorListener) {
        mErrorListener = errorListener;
    }

    public void setPurchaseUpdateListener(PurchaseUpdateListener purchaseUpdateListener) {
        mPurchaseUpdateListener = purchaseUpdateListener;
    }

    public void setSkuListener(SkuDetailsListener skuListener) {
        mSkuListener = skuListener;
    }

}
