/*
 * Hosts four bottom-bar tabs (home, vehicle, challan, info) in one container and swaps them as the
 * user taps the bar. The int field fragment records which tab is shown. The header's history
 * button reads it to open the matching history screen. On create the activity starts two imported
 * SDKs, the notification monitor service and the permission prompt, then picks the start tab from
 * the FRAGMENT intent extra. Each tab change replaces the container without a back stack entry,
 * and each resume reschedules insurance reminders.
 */
package com.tw.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.miretix.mireTix;
import com.alnomex.shakebuglibrary.ShakeBug;
import com.tw.R;
import com.tw.solrovan.ActivityLandingBinding;
import com.tw.ui.BaseAppCompatActivity;
import com.tw.ui.fragment.ChallanFragment;
import com.tw.ui.fragment.HomeFragment;
import com.tw.ui.fragment.InfoFragment;
import com.tw.ui.fragment.VehicleFragment;
import com.tw.beldelix.AdmobAdsUtils;
import com.tw.beldelix.IntentUtils;
import com.tw.beldelix.Notifications;
import com.tw.beldelix.PreferenceUtils;

public class LandingActivity extends BaseAppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    private final String TAG = getClass().getSimpleName();
    private ActivityLandingBinding layoutBinding;
    private Activity mActivity = this;
    /**
     * Index of the shown tab: 0 home, 1 vehicle, 2 challan, 3 info; only onCreate and
     * onNavigationItemSelected write it.
     */
    private int fragment = 0;
    PreferenceUtils preferenceUtils;
    Notifications notifications;
    AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_landing);
        ShakeBug.sharedInstance().initiateWithKey(LandingActivity.this, "YOUR_SHAKEBUG_KEY");
        mireTix.initialize(LandingActivity.this).build();
        mireTix.promptForPushNotifications();
        // Built here in onCreate because onResume, which always runs after it, uses this instance
        // to reschedule reminders.
        notifications = new Notifications(LandingActivity.this);
        notifications.startMonitorService();
        layoutBinding.headerLayout.imvHistory.setOnClickListener(view -> {
            // Home and vehicle share one history screen and challan has its own; on the info tab
            // (3) the button does nothing.
            if (fragment == 1 || fragment == 0) {
                startActivity(new Intent(LandingActivity.this, HistoryActivity.class));
            } else if (fragment == 2) {
                startActivity(new Intent(LandingActivity.this, HistoryChallanActivity.class));
            }
        });
        if (getIntent() != null) {
            Intent intent = getIntent();
            // Without the extra the field keeps 0 and the home tab opens, as when the fees or loan
            // screens start this activity on Back.
            if (intent.hasExtra("FRAGMENT")) {
                fragment = intent.getIntExtra("FRAGMENT", 0);
            }
        }
        // Any value outside 0 to 2 falls to the info tab, so an extra of 3 or of 7 both open info;
        // only the matching bar item is checked here.
        if (fragment == 0) {
            layoutBinding.headerLayout.imvSetting.setVisibility(View.VISIBLE);
            layoutBinding.bnView.getMenu().findItem(R.id.homeFragment).setChecked(true);
            loadFragment(new HomeFragment(), getString(R.string.tb_home));
        } else if (fragment == 1) {
            layoutBinding.headerLayout.imvHistory.setVisibility(View.VISIBLE);
            layoutBinding.bnView.getMenu().findItem(R.id.vehicleFragment).setChecked(true);
            loadFragment(new VehicleFragment(), getString(R.string.tb_vehicle));
        } else if (fragment == 2) {
            layoutBinding.headerLayout.imvHistory.setVisibility(View.VISIBLE);
            layoutBinding.bnView.getMenu().findItem(R.id.challanFragment).setChecked(true);
            loadFragment(new ChallanFragment(), getString(R.string.tb_e_challan));
        } else {
            layoutBinding.bnView.getMenu().findItem(R.id.infoFragment).setChecked(true);
            loadFragment(new InfoFragment(), getString(R.string.tb_rto_info));
        }
        // From here on, bar taps go to onNavigationItemSelected; the start tab above was loaded
        // directly.
        layoutBinding.bnView.setOnNavigationItemSelectedListener(LandingActivity.this);
        layoutBinding.headerLayout.imvSetting.setOnClickListener(v -> IntentUtils.getInstance().navigateToNextActivity(mActivity, SettingActivity.class, new Bundle(), false, false));
        checkNotificationPermission();
    }

    /**
     * Sets the header title first and then replaces whatever sits in the main container. The
     * transaction is not added to the back stack, so each tab change discards the previous tab's
     * fragment. A null fragment leaves both title and container unchanged.
     */
    private void loadFragment(Fragment fragment, String title) {
        if (fragment != null) {
            layoutBinding.headerLayout.tvTitle.setText(title);
            getSupportFragmentManager().beginTransaction().replace(layoutBinding.flMainContainer.getId(), fragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Tabs are not put on the back stack: with at most one entry, Back goes to the default
        // handling and leaves the main screen. More entries are popped first.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            super.onBackPressed();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    /** Permissions asked through this activity (the tabs' location and camera) are answered here: pass them on. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (Fragment tab : getSupportFragmentManager().getFragments()) {
            tab.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also after "Already Renewed", which comes back here: renewed favourites lose their alarm.
        notifications.scheduleInsuranceReminders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Handles a bar tap by checking only the tapped item and loading a fresh fragment for it. It
     * also adjusts the header's settings and history icons and stores the tab index that the
     * history button reads. Returns true in every case, so the bar marks the item as selected even
     * for an id not listed here.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Walks every menu item so exactly one stays checked; for example, tapping challan
        // unchecks home.
        for (int i = 0; i < layoutBinding.bnView.getMenu().size(); i++) {
            MenuItem menuItem = layoutBinding.bnView.getMenu().getItem(i);
            menuItem.setChecked(menuItem.getItemId() == item.getItemId());
        }
        if (item.getItemId() == R.id.homeFragment) {
            loadFragment(new HomeFragment(), getString(R.string.tb_home));
            layoutBinding.headerLayout.imvSetting.setVisibility(View.VISIBLE);
            layoutBinding.headerLayout.imvHistory.setVisibility(View.GONE);
            fragment = 0;
        } else if (item.getItemId() == R.id.vehicleFragment) {
            loadFragment(new VehicleFragment(), getString(R.string.tb_vehicle));
            layoutBinding.headerLayout.imvSetting.setVisibility(View.GONE);
            layoutBinding.headerLayout.imvHistory.setVisibility(View.VISIBLE);
            fragment = 1;
        } else if (item.getItemId() == R.id.challanFragment) {
            loadFragment(new ChallanFragment(), getString(R.string.tb_e_challan));
            layoutBinding.headerLayout.imvSetting.setVisibility(View.GONE);
            layoutBinding.headerLayout.imvHistory.setVisibility(View.VISIBLE);
            fragment = 2;
        } else if (item.getItemId() == R.id.infoFragment) {
            loadFragment(new InfoFragment(), getString(R.string.tb_rto_info));
            layoutBinding.headerLayout.imvHistory.setVisibility(View.GONE);
            fragment = 3;
        }
        return true;
    }

    /**
     * Switches to the vehicle tab from code without passing through the bar's listener. It checks
     * the vehicle item, hides the settings icon, shows the history icon and loads a new
     * VehicleFragment.
     */
    public void loadVehicleFragment() {
        layoutBinding.bnView.getMenu().findItem(R.id.vehicleFragment).setChecked(true);
        layoutBinding.headerLayout.imvSetting.setVisibility(View.GONE);
        layoutBinding.headerLayout.imvHistory.setVisibility(View.VISIBLE);
        loadFragment(new VehicleFragment(), getString(R.string.tb_vehicle));
    }

    /**
     * On Android 13 and above, asks for the notification permission when it is missing, with
     * request code 100. The answer reaches onRequestPermissionsResult, which also forwards it to
     * every fragment. On older versions nothing is asked.
     */
    private void checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13 (API 33)
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.POST_NOTIFICATIONS},
                        100); // Request code
                Log.d(TAG, "Requesting notification permission");
            } else {
                Log.d(TAG, "Notification permission already granted");
            }
        }
    }

}
