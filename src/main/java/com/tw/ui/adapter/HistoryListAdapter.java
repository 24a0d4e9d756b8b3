/*
 * Shows previously looked-up vehicles as rows built from RcDetailsModel, with owner name, vehicle
 * number and a fixed car image. It uses the same list_item_history layout and binding as the
 * challan history list, but it shows owner and vehicle fields in the name and city slots.
 * updateAdapter swaps the list and redraws, and getDataSet returns the list being shown.
 */
package com.tw.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tw.R;
import com.tw.solrovan.ListItemHistoryBinding;
import com.tw.ui.model.RcDetailsModel;

import java.util.List;

public class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.HistoryListViewHolder> {

    /**
     * Kept by reference as given; nothing here sorts or copies it.
     */
    private List<RcDetailsModel> vehicleList;


    public HistoryListAdapter(List<RcDetailsModel> arList) {
        this.vehicleList = arList;

    }

    @Override
    public HistoryListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_history, parent, false);
        return new HistoryListViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(HistoryListViewHolder holder, final int position) {
        final Context context = holder.binding.getRoot().getContext();

        // The layout's name and city views hold the owner name and the vehicle number here.
        holder.binding.tvName.setText(vehicleList.get(position).owner_name);
        holder.binding.tvCity.setText(vehicleList.get(position).vehicle_no);
        // Every row uses the same drawable, whatever vehicle it shows.
        holder.binding.imvLogo.setImageResource(R.drawable.blue_car);

    }

    @Override
    public int getItemCount() {
        return vehicleList.size();
    }

    /**
     * A null list is stored without a redraw request.
     */
    public void updateAdapter(List<RcDetailsModel> arList) {
        this.vehicleList = arList;
        if (this.vehicleList != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<RcDetailsModel> getDataSet() {
        return vehicleList;
    }

    class HistoryListViewHolder extends RecyclerView.ViewHolder {

        ListItemHistoryBinding binding;

        HistoryListViewHolder(ListItemHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Makes the row take touches though no click listener is set here.
            this.binding.getRoot().setClickable(true);
        }
    }
}
