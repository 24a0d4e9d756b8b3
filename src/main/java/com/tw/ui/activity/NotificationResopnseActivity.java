/*
 * Shows a dialog with the notification text from the "text" extra and lets the user mark the
 * vehicle named by the "regno" extra as renewed. Confirming loads the saved favourite list from
 * PreferenceUtils, sets the renewed flag on each entry whose registration number equals regno,
 * writes the list back and opens LandingActivity. Declining only closes the dialog and opens
 * LandingActivity.
 */
package com.tw.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.tw.R;
import com.tw.ui.model.FavouriteModel;
import com.tw.beldelix.PreferenceUtils;

import java.util.ArrayList;

public class NotificationResopnseActivity extends AppCompatActivity {
    PreferenceUtils preferenceUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_resopnse);

        preferenceUtils = new PreferenceUtils(this);

        String rego = this.getIntent().getStringExtra("regno");
        String text = this.getIntent().getStringExtra("text");

        AlertDialog.Builder builder = new AlertDialog.Builder(NotificationResopnseActivity.this);
        // Because the dialog is cancelable, a back press or outside touch dismisses it without
        // running either button, so no flag is saved and no navigation happens.
        builder.setCancelable(true);
        builder.setMessage(text);
        builder.setPositiveButton("Already Renewed", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                ArrayList<FavouriteModel> vehicleList = preferenceUtils.getFavouriteList();

                // The null check sits in the loop condition, so a missing list skips the loop;
                // every matching entry is marked, not just the first.
                for (int i = 0; vehicleList != null && i < vehicleList.size(); i++) {
                    if (vehicleList.get(i).getRegistrationNo().equals(rego)) {
                        vehicleList.get(i).setRenewed(true);
                    }

                }
                preferenceUtils.saveFavouriteList(vehicleList);

                Intent intent = new Intent(NotificationResopnseActivity.this, LandingActivity.class);
                startActivity(intent);
            }
        });

        builder.setNegativeButton("Keep Showing", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                Intent intent = new Intent(NotificationResopnseActivity.this, LandingActivity.class);
                startActivity(intent);

            }
        });
        builder.create().show();
    }
}
