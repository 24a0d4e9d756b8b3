/*
 * Binds LicenceModel entries to rows of the list_item_history binding, showing each holder name
 * and licence number and hiding the row's logo. updateAdapter replaces the list, and getDataSet
 * returns the same reference the adapter draws from.
 */
package com.tw.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tw.R;
import com.tw.solrovan.ListItemHistoryBinding;
import com.tw.ui.model.LicenceModel;

import java.util.List;

public class LicenceHistoryListAdapter extends RecyclerView.Adapter<LicenceHistoryListAdapter.LicenceHistoryListViewHolder> {

    private List<LicenceModel> licenceList;


    public LicenceHistoryListAdapter(List<LicenceModel> aList) {
        this.licenceList = aList;
    }


    @Override
    public LicenceHistoryListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemHistoryBinding viewHolderDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_history, parent, false);
        return new LicenceHistoryListViewHolder(viewHolderDataBinding);
    }

    @Override
    public void onBindViewHolder(LicenceHistoryListViewHolder holder, int position) {
        holder.binding.tvName.setText(licenceList.get(position).HolderName);
        holder.binding.tvCity.setText(licenceList.get(position).LICENCE_NO);
        // Hidden on every bind; because no path makes it visible again, recycled rows stay hidden
        // too.
        holder.binding.imvLogo.setVisibility(View.GONE);
    }


    @Override
    public int getItemCount() {
        return licenceList.size();
    }

    public void updateAdapter(List<LicenceModel> list) {
        this.licenceList = list;
        // Refreshes only for a non-null list, but the list must be non-null before the next count,
        // since getItemCount calls size() on it.
        if (licenceList != null) {
            notifyDataSetChanged();
        }
    }

    public List<LicenceModel> getDataSet() {
        return licenceList;
    }


    class LicenceHistoryListViewHolder extends RecyclerView.ViewHolder {
        ListItemHistoryBinding binding;

        LicenceHistoryListViewHolder(ListItemHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Makes the root clickable for touch feedback; no click listener is attached in this
            // adapter.
            binding.getRoot().setClickable(true);
        }
    }
}
