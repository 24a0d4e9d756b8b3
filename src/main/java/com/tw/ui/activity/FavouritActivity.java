/*
 * Shows the favourites stored through PreferenceUtils in a vertical RecyclerView, under a header
 * whose back icon finishes the screen. The adapter is created over an empty list, then given the
 * stored list with addList. It is attached to the RecyclerView only when that list has entries;
 * otherwise a "No data found." toast is shown and the list has no adapter.
 */
package com.tw.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tw.R;
import com.tw.ui.adapter.FavouriteAdapter;
import com.tw.ui.model.FavouriteModel;
import com.tw.beldelix.PreferenceUtils;

import java.util.ArrayList;

public class FavouritActivity extends AppCompatActivity {

    View headerLayout;
    RecyclerView favouriteRecyclerView;
    FavouriteAdapter favouriteAdapter;
    PreferenceUtils preferenceUtils;
    /**
     * Starts empty and is replaced by the list read from preferences when one exists.
     */
    ArrayList<FavouriteModel> favuoriteDataList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourit);

        // initview
        headerLayout = findViewById(R.id.headerLayout);
        TextView tvHeader = headerLayout.findViewById(R.id.tvTitle);
        tvHeader.setText("Favourite");
        headerLayout.findViewById(R.id.imvBack).setVisibility(View.VISIBLE);
        headerLayout.findViewById(R.id.imvBack).setOnClickListener(view -> finish());

        favouriteRecyclerView = findViewById(R.id.favouriteRecyclerView);

        favuoriteDataList = new ArrayList<>();
        // set adapter
        favouriteAdapter = new FavouriteAdapter(this, favuoriteDataList);

        // set layout manager
        favouriteRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

       preferenceUtils = new PreferenceUtils(this);
        // The stored list is read again for each check and for the assignment; the null check
        // comes first so size() is never called on null.
        if (preferenceUtils.getFavouriteList() != null && preferenceUtils.getFavouriteList().size() != 0) {
            favuoriteDataList = preferenceUtils.getFavouriteList();
            favouriteAdapter.addList(favuoriteDataList);
            favouriteRecyclerView.setAdapter(favouriteAdapter);
        } else {
            Toast.makeText(this, "No data found.", Toast.LENGTH_SHORT).show();
        }

    }
}
