/*
 * Puts a LicenseFragment straight into the window's content view; the activity has no layout of
 * its own.
 */
package com.tw.ui.activity;

import android.os.Bundle;

import com.tw.ui.BaseAppCompatActivity;
import com.tw.ui.fragment.LicenseFragment;

/**
 * Hosts the licence look-up (LicenseFragment), opened from the RTO-info list.
 */
public class LicenceSearchActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the earlier fragment itself, so adding again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LicenseFragment()).commit();
        }
    }
}
