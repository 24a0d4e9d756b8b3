/*
 * Shows a splash animation, checks Play for an app update, and after Constant.DELAY_SPLASH moves
 * on to LandingActivity, passing along any extras the splash was started with. onStart creates the
 * AppUpdateManager, registers the install listener and requests update info. An available
 * immediate update starts the update flow, and a finished download shows an Install snackbar.
 * onStop unregisters the listener, and onDestroy drops the pending navigation posted on the shared
 * handler.
 */
package com.tw.ui.activity;

import android.app.Activity;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.tw.R;
import com.tw.solrovan.ActivitySplashBinding;
import com.tw.ui.BaseAppCompatActivity;
import com.tw.beldelix.DeviceTokenHelper;
import com.tw.beldelix.IntentUtils;
import com.tw.beldelix.PreferenceUtils;
import com.tw.sellebex.Constant;

public class SplashActivity extends BaseAppCompatActivity {

    private final String TAG = this.getClass().getSimpleName();
    private Activity mActivity = SplashActivity.this;
    private ActivitySplashBinding layoutBinding;
    private PreferenceUtils appPreferences;
    private AppUpdateManager mAppUpdateManager;
    /**
     * Built on the main thread when the activity is constructed, so the delayed navigation runs on
     * the UI thread.
     */
    private final Handler handler = new Handler();
    /**
     * Request code sent with the immediate update flow to identify its result.
     */
    private static final int RC_APP_UPDATE = 11;

    @Override
    protected void onStart() {
        super.onStart();
        // A fresh manager and registration on every start, matched by the unregister in onStop.
        mAppUpdateManager = AppUpdateManagerFactory.create(this);
        mAppUpdateManager.registerListener(installStateUpdatedListener);

        // Checks whether an update is available and starts an immediate update if allowed.
        mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            // Both checks must pass: an update exists and Play allows an immediate, blocking
            // update for it.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    mAppUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo, AppUpdateType.IMMEDIATE, this, RC_APP_UPDATE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                // An update already downloaded but not yet installed gets the Install prompt
                // instead.
                popupSnackbarForCompleteUpdate();
            } else {
                Log.e(TAG, "checkForAppUpdateAvailability: something else");
            }
        });
    }

    InstallStateUpdatedListener installStateUpdatedListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState installState) {
            // The download finishing while the app is open triggers the same Install prompt.
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            } else if (installState.installStatus() == InstallStatus.INSTALLED) {
                if (mAppUpdateManager != null) {
                    // After installation there is nothing left to watch, so the listener removes
                    // itself.
                    mAppUpdateManager.unregisterListener(installStateUpdatedListener);
                }

            } else {
                Log.i(TAG, "InstallStateUpdatedListener: state: " + installState.installStatus());
            }
        }
    };

    private void popupSnackbarForCompleteUpdate() {
        // LENGTH_INDEFINITE keeps the prompt on screen until the user acts on it or it is
        // dismissed.
        Snackbar snackbar =
                Snackbar.make(
                        findViewById(R.id.view_root),
                        "New app is ready!",
                        Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction("Install", view -> {
            if (mAppUpdateManager != null) {
                // completeUpdate installs the downloaded update; the null check guards against a
                // manager not yet created.
                mAppUpdateManager.completeUpdate();
            }
        });

        snackbar.setActionTextColor(getResources().getColor(R.color.green));
        snackbar.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces the light theme before any content is inflated.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // Window features have to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // Logs only whether a token came back, never the token itself.
        Log.d("DeviceToken", "Token obtained: " + (DeviceTokenHelper.getDeviceToken(SplashActivity.this) != null));
        moveViewToScreenCenter(layoutBinding.imvCarView);
        this.appPreferences = new PreferenceUtils(this);
        Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        navigateToMainActivity();
    }

    private void moveViewToScreenCenter(View view) {
        // Plays the car_slide animation on the car image from the binding.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.car_slide);
        layoutBinding.imvCarView.startAnimation(anim);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mAppUpdateManager != null) {
            mAppUpdateManager.unregisterListener(installStateUpdatedListener);
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving or recreating the splash cancels its pending jump to the landing screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void navigateToMainActivity() {
        handler.postDelayed(() -> {
            // Forwards the splash's own extras, or an empty Bundle when it was started without
            // any.
            final Bundle homeActBundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
            IntentUtils.getInstance().navigateToNextActivity(mActivity, LandingActivity.class, homeActBundle, true, false);
            // Finishing the splash removes it from the back stack, so pressing back on the landing
            // screen does not return here.
            this.finish();
        }, Constant.DELAY_SPLASH);
    }
}
