/*
 * Shows past challans from ChallanModel entries as rows with the challan id, the RC number and a
 * fixed car image, in the shared list_item_history layout. The list is held by reference;
 * updateAdapter swaps it and redraws, and getDataSet returns the same list object.
 */
package com.tw.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tw.R;
import com.tw.solrovan.ListItemHistoryBinding;
import com.tw.ui.model.ChallanModel;

import java.util.List;

public class HistoryChallanListAdapter extends RecyclerView.Adapter<HistoryChallanListAdapter.HistoryListViewHolder> {

    /**
     * Held as passed in, so the caller and getDataSet share this list.
     */
    private List<ChallanModel> challanList;

    public HistoryChallanListAdapter(List<ChallanModel> arList) {
        this.challanList = arList;

    }

    @Override
    public HistoryListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_history, parent, false);
        return new HistoryListViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(HistoryListViewHolder holder, final int position) {
        final Context context = holder.binding.getRoot().getContext();
        // String.valueOf turns the id and RC number into text, so setText gets a string whatever
        // their declared types are.
        holder.binding.tvName.setText(String.valueOf(challanList.get(position).getChallanId()));
        holder.binding.tvCity.setText(String.valueOf(challanList.get(position).getRcNumber()));
        // Every row uses the same drawable, whatever challan it shows.
        holder.binding.imvLogo.setImageResource(R.drawable.blue_car);

    }

    @Override
    public int getItemCount() {
        return challanList.size();
    }

    /**
     * A null list is stored without a redraw request.
     */
    public void updateAdapter(List<ChallanModel> arList) {
        this.challanList = arList;
        if (this.challanList != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ChallanModel> getDataSet() {
        return challanList;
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
