/*
 * Shows government service rows pairing a purpose with its fee, read from two parallel lists at
 * the same index. The purpose list sets the row count, and updateAdapter replaces both lists
 * together and redraws.
 */
package com.tw.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tw.R;
import com.tw.solrovan.GovDetailsLayoutBinding;

import java.util.List;

public class GovernmentDetailsAdapter extends RecyclerView.Adapter<GovernmentDetailsAdapter.GovernmentDetailsViewHolder> {

    /**
     * Must have at least as many entries as purposeList, because each row reads both lists at its
     * position.
     */
    private List<String> feesList;
    private List<String> purposeList;

    public GovernmentDetailsAdapter(List<String> purposeList, List<String> feesList) {
        this.purposeList = purposeList;
        this.feesList = feesList;
    }

    @Override
    public GovernmentDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GovDetailsLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.gov_details_layout, parent, false);
        return new GovernmentDetailsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GovernmentDetailsViewHolder holder, int position) {
        final Context context = holder.binding.getRoot().getContext();

        // For example purposes [Transfer, Renewal] with fees [500, 200] give rows Transfer–500 and
        // Renewal–200.
        holder.binding.tvPurpose.setText(purposeList.get(position));
        holder.binding.tvFees.setText(feesList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null purpose list shows as no rows; the fee list is not consulted for the count.
        return purposeList != null ? purposeList.size() : 0;
    }

    /**
     * Both lists are swapped together so rows stay paired by index.
     */
    public void updateAdapter(List<String> purposeList, List<String> feesList) {
        this.purposeList = purposeList;
        this.feesList = feesList;
        notifyDataSetChanged();
    }

    class GovernmentDetailsViewHolder extends RecyclerView.ViewHolder {

        GovDetailsLayoutBinding binding;

        GovernmentDetailsViewHolder(GovDetailsLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Makes the row take touches though no click listener is set here.
            this.binding.getRoot().setClickable(true);
        }
    }
}
