/*
 * Shows challans as RecyclerView rows, each bound from an LkChallanModel into the
 * list_challan_data layout. Tapping a row's details icon serializes that row's model to JSON with
 * Gson and starts ChallanDetailActivity with it under the extra key "CHALLAN_KEY". The list is
 * held by reference and swapped wholesale through updateAdapter, which redraws every row; a null
 * list counts as zero rows.
 */
package com.tw.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tw.R;
import com.tw.solrovan.ListChallanDataBinding;
import com.tw.ui.activity.ChallanDetailActivity;
import com.tw.ui.model.LkChallanModel;

import java.util.List;

public class ChallanDataListAdapter extends RecyclerView.Adapter<ChallanDataListAdapter.ChallanListViewHolder> {

    /**
     * Kept by reference, not copied, so edits the caller makes to this list reach the screen only
     * after a notify call such as updateAdapter.
     */
    private List<LkChallanModel> challanList;
    /**
     * Serves both as the Intent's context and as the caller of startActivity, so it must be an
     * Activity that is still alive when a row is tapped.
     */
    private Activity activity;

    public ChallanDataListAdapter(Activity activity,List<LkChallanModel> arList) {
        this.activity = activity;
        this.challanList = arList;
    }

    @Override
    public ChallanDataListAdapter.ChallanListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListChallanDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_challan_data, parent, false);
        return new ChallanDataListAdapter.ChallanListViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(ChallanDataListAdapter.ChallanListViewHolder holder, final int position) {
        LkChallanModel challanModel = challanList.get(position);

        holder.binding.tvChallanId.setText(challanModel.getChallan_number());
        holder.binding.tvName.setText(challanModel.getAccused_name());
        holder.binding.tvOffense.setText(challanModel.getOffense_details());
        holder.binding.tvDate.setText(challanModel.getChallan_date());
        holder.binding.tvAmount.setText(challanModel.getAmount());

        // Open the detail screen with the challan passed as JSON
        holder.binding.imvChallanDetails.setOnClickListener((view -> {
            // The JSON is built at tap time from the model captured for this row, so it carries
            // the model's field values as they are when tapped.
            String json = (new Gson()).toJson(challanModel);
            Intent intent = new Intent(activity, ChallanDetailActivity.class);
            intent.putExtra("CHALLAN_KEY",json);
            activity.startActivity(intent);
        }));

    }

    @Override
    public int getItemCount() {
        return challanList!=null?challanList.size():0;
    }

    /**
     * Replaces the list and redraws all rows; notifyDataSetChanged computes no diff, so no
     * per-item animations run.
     */
    public void updateAdapter(List<LkChallanModel> arList) {
        this.challanList = arList;
        notifyDataSetChanged();
    }

    /**
     * Holds the generated binding so onBindViewHolder reaches the row's views directly.
     */
    class ChallanListViewHolder extends RecyclerView.ViewHolder {

        ListChallanDataBinding binding;

        ChallanListViewHolder(ListChallanDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
