/*
 * Shows the settings screen as a vertical list of nine rows and turns a tap on a row into an
 * action chosen by the row's position. onCreate builds the row labels from string resources, wires
 * the header back button and a snackbar for billing errors, and loads ads. initView then hands the
 * parallel icon and label arrays to SettingListAdapter and attaches the touch listener. Taps open
 * the store page, an email draft, a share sheet, web pages or other screens, or start Play billing
 * to buy or restore. Back relaunches LandingActivity before this screen closes.
 */
package com.tw.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tw.R;
import com.tw.solrovan.ActivitySettingBinding;
import com.tw.evberex.RecyclerTouchListener;
import com.tw.ui.BaseAppCompatActivity;
import com.tw.ui.adapter.SettingListAdapter;
import com.tw.beldelix.AdmobAdsUtils;
import com.tw.beldelix.InAppPurchaseManager;

public class SettingActivity extends BaseAppCompatActivity {

    private final String TAG = this.getClass().getSimpleName();
    private Activity mActivity = SettingActivity.this;
    private ActivitySettingBinding layoutBinding;
    AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();

    /**
     * Filled in onCreate rather than here, because reading string resources needs the activity's
     * context, which is not yet attached while field initializers run.
     */
    private String[] setting_name;

    private SettingListAdapter settingListAdapter;
    /**
     * One manager serves both billing rows: its error listener is set once in onCreate, and its
     * product listener is set again on every billing tap.
     */
    private InAppPurchaseManager inAppPurchaseManager;

    /**
     * Icons are paired with setting_name by index. The position checks in onSettingSelectListener
     * follow the same order, so inserting a row shifts the action of every row after it.
     */
    private int[] setting_icon = {R.drawable.icon_review,
            R.drawable.icon_feedback,
            R.drawable.icon_tell_frnd,
            R.drawable.icon_privacy,
            R.drawable.ic_baseline_favorite_border_24,
            R.drawable.icon_fb,
            R.drawable.icon_privacy,
            R.drawable.icon_privacy,
            R.drawable.icon_privacy
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Everything after this line reaches the header, ad view and list through the binding, so
        // it has to be created first.
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        layoutBinding.headerLayout.imvBack.setVisibility(View.VISIBLE);
        layoutBinding.headerLayout.tvTitle.setText(getString(R.string.setting));

        // Nine labels, in the same order and count as setting_icon, because the adapter receives
        // the two arrays side by side.
        setting_name = new String[]{
                getResources().getString(R.string.write_review),
                getResources().getString(R.string.feedback),
                getResources().getString(R.string.tell_friend),
                getResources().getString(R.string.policy),
                getResources().getString(R.string.Favourite),
                getResources().getString(R.string.link_fb),
                getResources().getString(R.string.Disclaimer),
                getResources().getString(R.string.upgrade_now),
                getResources().getString(R.string.restore_purchase)
        };
        inAppPurchaseManager = new InAppPurchaseManager(this);
        // runOnUiThread posts the snackbar to the main thread, whichever thread reports the error.
        inAppPurchaseManager.setErrorListener(message -> runOnUiThread(() -> showSnackbarError(mActivity, message)));
        // Runs after the binding exists, because the banner is placed into layoutBinding.adView.
        loadAds();
        layoutBinding.headerLayout.imvBack.setOnClickListener(view -> onBackPressed());
        // Called last so that setting_name is already filled when the adapter is built.
        initView();
    }

    private void initView() {
        layoutBinding.rvList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        // The item count stays at nine, so the list size never changes after it is set.
        layoutBinding.rvList.setHasFixedSize(true);
        settingListAdapter = new SettingListAdapter(setting_icon,setting_name);
        layoutBinding.rvList.setAdapter(settingListAdapter);
        // Clicks come from a touch listener on the whole list rather than from the rows, and its
        // position argument is the row index checked below.
        layoutBinding.rvList.addOnItemTouchListener(onSettingSelectListener);
    }

    private RecyclerTouchListener onSettingSelectListener = new RecyclerTouchListener(getBaseContext(), layoutBinding != null ? layoutBinding.rvList : null, new RecyclerTouchListener.OnClickListener() {
        @Override
        public void onClick(View view, int position) {
            // Row 0 first tries the Play Store app through the market scheme, using this app's own
            // package name as the id.
            if (position == 0) {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // These flags open the store as its own document task, kept out of the back
                // history, and allow a new task even if one is already open.
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    // When no app handles the market scheme, the same listing opens as a web page
                    // instead; this second start is not wrapped in a catch.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            } else if (position == 1) {
                // The ACTION_SENDTO selector with a bare mailto URI limits the chooser to email
                // apps, while the ACTION_SEND intent carries the recipient, subject and body.
                Intent mailtoSelector = new Intent(Intent.ACTION_SENDTO);
                mailtoSelector.setData(Uri.parse("mailto:"));

                String email = "feedback@example.com";
                Intent i = new Intent(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_feedback));
                // The body is the app_model label plus the device name, a newline, then the
                // app_version label plus 2.40; on a phone reporting samsung and SM-G991B, the
                // first line ends in Samsung SM-G991B.
                i.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_model) + (getDeviceName()) + "\n" + getString(R.string.app_version) + "2.40");
                i.setSelector(mailtoSelector);
                startActivity(Intent.createChooser(i, "Send email..."));
            } else if (position == 2) {
                // Row 2 shares a fixed plain-text message, in English and Hindi, with both store
                // links through the system chooser.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                String shareMessage = "Hey, use this RTO app which helps you to find any Indian car, rickshaw, bike or truck details like RC Book Information. You can also get your license details, eChallan Information and much more within this app. It's completely free!\n\n" +
                        "अरे, इस आरटीओ ऐप का उपयोग करें जो आपको आरसी बुक जानकारी जैसे किसी भी भारतीय कार, रिक्शा, बाइक या ट्रक के विवरण को खोजने में मदद करता है। आप इस ऐप के भीतर अपने लाइसेंस का विवरण, eChallan सूचना और भी बहुत कुछ प्राप्त कर सकते हैं। यह पूरी तरह से मुक्त है!\n\n" +

                        "For \"Android\" user download now\n👇🏻👇🏻👇🏻👇🏻👇🏻👇🏻👇🏻👇🏻👇🏻\n"
                        + "https://play.google.com/store/apps/details?id=com.example.app&hl=en_IN\n\n" +

                        "\nFor \"IOS\" user download now\n👇🏻👇🏻👇🏻👇🏻👇🏻 👇🏻👇🏻👇🏻\n"
                        + "https://apps.apple.com/app/example-app/id0000000000";
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(sendIntent, "Share link!"));
            } else if (position == 3) {
                // Rows 3 and 5 open web pages in whatever app handles the link, and rows 4 and 6
                // open screens inside the app.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/apps/rto/privacy_policy.php"));
                startActivity(intent);
            } else if (position == 4) {
                Intent intent = new Intent(SettingActivity.this, FavouritActivity.class);
                startActivity(intent);
            } else if (position == 5) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/example-page/"));
                startActivity(intent);
            } else if (position == 6) {
                Intent intent = new Intent(SettingActivity.this, DisclaimerActivity.class);
                startActivity(intent);
            } else if (position == 7 || position == 8) {
                // Remove ads / restore: connect to Play billing, load the product, then buy or
                // restore; a failure on the way shows as a snackbar.
                inAppPurchaseManager.setSkuListener(skuDetails -> {
                    // position is the click's parameter, captured by the lambda, so the listener
                    // still knows which row started the billing flow when the product arrives.
                    if (position == 7) {
                        inAppPurchaseManager.makePurchase(mActivity);
                    } else {
                        inAppPurchaseManager.restorePurchases();
                    }
                });
                // The product listener is set just above so that it is already in place when
                // billing setup begins.
                inAppPurchaseManager.setupBillingClient();
            }
        }

        // Long presses are ignored.
        @Override
        public void onLongClick(View view, int position) {
        }
    });

    /**
     * Loads a banner into the layout's ad view and an interstitial ad.
     */
    private void loadAds() {
        admobAdsUtils.loadBannerAds(this, layoutBinding.adView);
        admobAdsUtils.loadInterstitialAds(this);
    }

    @Override
    public void onBackPressed() {
        // Starts LandingActivity before super finishes this screen, so going back, whether by key
        // or header arrow, reopens the landing screen.
        startActivity(new Intent(SettingActivity.this, LandingActivity.class));
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the model alone when it already starts with the manufacturer, ignoring case;
     * otherwise it returns the capitalized manufacturer, a space, and the model. For example,
     * Google and Pixel 7 give Google Pixel 7, and motorola and motorola edge give Motorola edge.
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Uppercases only the first character; null or empty gives an empty string, and a string whose
     * first letter is already uppercase is returned unchanged, so xiaomi becomes Xiaomi.
     */
    private String capitalize(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        char first = str.charAt(0);
        if (Character.isUpperCase(first)) {
            return str;
        } else {
            return Character.toUpperCase(first) + str.substring(1);
        }
    }
}
