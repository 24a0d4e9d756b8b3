/*
 * Shows VhModel entries as title/value rows. Each value has its closing span tags removed before
 * display, and a null value shows as empty text. The list is held by reference; updateAdapter
 * swaps it and redraws, and getDataSet returns the same list object.
 */
package com.tw.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tw.R;
import com.tw.solrovan.ListItemDetailsBinding;
import com.tw.ui.model.VhModel;

import java.util.List;

public class DetailsListAdapter extends RecyclerView.Adapter<DetailsListAdapter.DetailsListViewHolder> {

    private List<VhModel> detailList;

    public DetailsListAdapter(List<VhModel> arList) {

        this.detailList = arList;
    }

    @Override
    public DetailsListAdapter.DetailsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_details, parent, false);
        return new DetailsListAdapter.DetailsListViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(DetailsListAdapter.DetailsListViewHolder holder, final int position) {
        final Context context = holder.binding.getRoot().getContext();
        holder.binding.tvTitle.setText(detailList.get(position).title);
        // The null check keeps a missing value from reaching replace, and setting empty text stops
        // a recycled row from showing the previous item's value.
        if(detailList.get(position).mValue!=null) {
            // Only the literal closing tag is removed; for example "12 km</span>" becomes "12 km",
            // while any opening tag stays in the text.
            holder.binding.tvValue.setText(detailList.get(position).mValue.replace("</span>", ""));
        } else {
            holder.binding.tvValue.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    /**
     * A null list is stored but no redraw is requested.
     */
    public void updateAdapter(List<VhModel> arList) {
        this.detailList = arList;
        if (this.detailList != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<VhModel> getDataSet() {
        return detailList;
    }

    class DetailsListViewHolder extends RecyclerView.ViewHolder {

        ListItemDetailsBinding binding;

        DetailsListViewHolder(ListItemDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Makes the row take touches though no click listener is set here.
            this.binding.getRoot().setClickable(true);
        }
    }
}
