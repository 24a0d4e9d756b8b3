/*
 * Fills the vehicle-info layout with one favourite's fields from the intent, and shows "NA" for
 * each field that is null or empty.
 */
package com.tw.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tw.R;
import com.tw.ui.model.FavouriteModel;

/**
 * One favourite vehicle from the Serializable extra "favouriteData" (sent by FavouriteAdapter),
 * on the plain layout display_vehicle_info.
 */
public class DetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.display_vehicle_info);

        // The title and back button sit inside the included header layout, so they are looked up
        // through it.
        View headerLayout = findViewById(R.id.headerLayout);
        ((TextView) headerLayout.findViewById(R.id.tvTitle)).setText(getString(R.string.vehicle_detail));
        headerLayout.findViewById(R.id.imvBack).setVisibility(View.VISIBLE);
        // finish closes only this screen and returns to whichever screen opened it.
        headerLayout.findViewById(R.id.imvBack).setOnClickListener(view -> finish());

        // The extra must be present, because each getter below is called on it directly.
        FavouriteModel favourite = (FavouriteModel) getIntent().getSerializableExtra("favouriteData");
        setValue(R.id.vehicleNumberID, favourite.getRegistrationNo());
        setValue(R.id.ownerNameID, favourite.getOwnerName());
        setValue(R.id.vehiclenameID, favourite.getVehicleName());
        setValue(R.id.vehicleTypeID, favourite.getVehicleType());
        setValue(R.id.registrationDateID, favourite.getRegistrationDate());
        setValue(R.id.fuelTypeID, favourite.getFuelType());
        setValue(R.id.chessisNoID, favourite.getChassisNo());
        setValue(R.id.engineNoID, favourite.getEngineNo());
        setValue(R.id.fitnessUptoID, favourite.getFitnessUpto());
        setValue(R.id.insuranceUptoID, favourite.getInsuranceUpto());
    }

    /**
     * Null and "" both show as "NA"; any other text, even only spaces, is shown as it is.
     */
    private void setValue(int viewId, String value) {
        ((TextView) findViewById(viewId)).setText(TextUtils.isEmpty(value) ? "NA" : value);
    }
}
