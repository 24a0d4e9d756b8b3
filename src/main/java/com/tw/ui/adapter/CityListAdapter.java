/*
 * Lists CityModel entries as rows with a city code and a city name, with the row's arrow icon
 * hidden. The constructor sorts the given list in place by city_code before holding it, so rows
 * appear in code order. Lists given later to updateAdapter are shown in the order they arrive, and
 * getDataSet returns the list object being shown.
 */
package com.tw.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tw.R;
import com.tw.solrovan.ListItemStateCityBindingImpl;
import com.tw.ui.model.CityModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.CityListViewHolder> {

    private List<CityModel> cityList;


    public CityListAdapter(List<CityModel> arList) {

        // Sorting happens on the caller's list itself, so the caller's list is reordered as well;
        // for example codes B2, A1, C3 become A1, B2, C3.
        Collections.sort(arList, new Comparator<CityModel>() {
            @Override
            public int compare(CityModel o1, CityModel o2) {
                return o1.city_code.compareTo(o2.city_code);
            }
        });

        // The sorted list is kept by reference rather than copied.
        this.cityList = arList;
    }

    @Override
    public CityListAdapter.CityListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemStateCityBindingImpl binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_state_city, parent, false);
        return new CityListAdapter.CityListViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(CityListAdapter.CityListViewHolder holder, final int position) {
        final Context context = holder.binding.getRoot().getContext();
        holder.binding.tvCode.setText(cityList.get(position).city_code);
        holder.binding.tvName.setText(cityList.get(position).city_name);
        // Hidden on every bind, so rows in this list never show the arrow.
        holder.binding.imvArrow.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return cityList.size();
    }

    /**
     * No sort happens here, unlike the constructor, and a null list is stored without requesting a
     * redraw.
     */
    public void updateAdapter(List<CityModel> arList) {
        this.cityList = arList;
        if (this.cityList != null) {
            notifyDataSetChanged();
        }
    }

    public List<CityModel> getDataSet() {
        return cityList;
    }

    class CityListViewHolder extends RecyclerView.ViewHolder {

        ListItemStateCityBindingImpl binding;

        CityListViewHolder(ListItemStateCityBindingImpl binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Makes the row take touches though no click listener is set here.
            this.binding.getRoot().setClickable(true);
        }
    }
}
