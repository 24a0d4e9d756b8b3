package com.tw.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tw.R;
import com.tw.beldelix.PreferenceUtils;
import com.tw.ui.model.FavouriteModel;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One favourite vehicle from the Serializable extra "favouriteData" (sent by FavouriteAdapter),
 * on the plain layout display_vehicle_info: its registration details, a share button, and the
 * heart that removes it from or puts it back into the stored favourites.
 */
public class DetailActivity extends AppCompatActivity {

    public static final String EXTRA_FAVOURITE = "favouriteData";
    private static final String EMPTY_VALUE = "NA";

    private FavouriteModel favourite;
    private PreferenceUtils preferenceUtils;
    private View redHeart;
    private View whiteHeart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.display_vehicle_info);

        View headerLayout = findViewById(R.id.headerLayout);
        TextView tvHeader = headerLayout.findViewById(R.id.tvTitle);
        tvHeader.setText(getString(R.string.vehicle_detail));
        headerLayout.findViewById(R.id.imvBack).setVisibility(View.VISIBLE);
        headerLayout.findViewById(R.id.imvBack).setOnClickListener(view -> finish());

        favourite = (FavouriteModel) getIntent().getSerializableExtra(EXTRA_FAVOURITE);
        if (favourite == null) {
            Toast.makeText(this, "No data found.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        preferenceUtils = new PreferenceUtils(this);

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

        redHeart = findViewById(R.id.favourit_red_heart);
        whiteHeart = findViewById(R.id.favourit_white_heart);
        showHeart(isStored());
        redHeart.setOnClickListener(v -> {
            removeFromFavourites();
            showHeart(false);
            Toast.makeText(this, "Removed from favourites.", Toast.LENGTH_SHORT).show();
        });
        whiteHeart.setOnClickListener(v -> {
            addToFavourites();
            showHeart(true);
            Toast.makeText(this, "Added to favourites.", Toast.LENGTH_SHORT).show();
        });

        findViewById(R.id.shareButtonID).setOnClickListener(v -> shareDetails());
    }

    private void setValue(int viewId, String value) {
        ((TextView) findViewById(viewId)).setText(TextUtils.isEmpty(value) ? EMPTY_VALUE : value);
    }

    private void showHeart(boolean favourite) {
        redHeart.setVisibility(favourite ? View.VISIBLE : View.GONE);
        whiteHeart.setVisibility(favourite ? View.GONE : View.VISIBLE);
    }

    private boolean isStored() {
        ArrayList<FavouriteModel> list = preferenceUtils.getFavouriteList();
        if (list == null) {
            return false;
        }
        for (FavouriteModel model : list) {
            if (TextUtils.equals(model.getRegistrationNo(), favourite.getRegistrationNo())) {
                return true;
            }
        }
        return false;
    }

    private void removeFromFavourites() {
        ArrayList<FavouriteModel> list = preferenceUtils.getFavouriteList();
        if (list == null) {
            return;
        }
        Iterator<FavouriteModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.equals(iterator.next().getRegistrationNo(), favourite.getRegistrationNo())) {
                iterator.remove();
            }
        }
        preferenceUtils.saveFavouriteList(list);
    }

    private void addToFavourites() {
        if (isStored()) {
            return;
        }
        ArrayList<FavouriteModel> list = preferenceUtils.getFavouriteList();
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(favourite);
        preferenceUtils.saveFavouriteList(list);
    }

    private void shareDetails() {
        String shareText = "Vehicle Details:\n"
                + "Vehicle Number: " + textOf(R.id.vehicleNumberID) + "\n"
                + "Owner: " + textOf(R.id.ownerNameID) + "\n"
                + "Maker / Model: " + textOf(R.id.vehiclenameID) + "\n"
                + "Vehicle Class: " + textOf(R.id.vehicleTypeID) + "\n"
                + "Registered On: " + textOf(R.id.registrationDateID) + "\n"
                + "Fuel Type: " + textOf(R.id.fuelTypeID) + "\n"
                + "Fitness Upto: " + textOf(R.id.fitnessUptoID) + "\n"
                + "Insurance Upto: " + textOf(R.id.insuranceUptoID);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, "Share Vehicle Details"));
    }

    private CharSequence textOf(int viewId) {
        return ((TextView) findViewById(viewId)).getText();
    }
}
