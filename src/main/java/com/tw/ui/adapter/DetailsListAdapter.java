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

/**
 * Shows title and value pairs, one per row.
 */
public class DetailsListAdapter extends RecyclerView.Adapter<DetailsListAdapter.DetailsListViewHolder> {

    private List<VhModel> accountList;

    public DetailsListAdapter(List<VhModel> arList) {

        this.accountList = arList;
    }

    @Override
    public DetailsListAdapter.DetailsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_details, parent, false);
        return new DetailsListAdapter.DetailsListViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(DetailsListAdapter.DetailsListViewHolder holder, final int position) {
        final Context context = holder.binding.getRoot().getContext();
        holder.binding.tvTitle.setText(accountList.get(position).title);
        // Removes every "</span>" but leaves opening tags. For example, "<span>12</span>" becomes
        // "<span>12".
        if(accountList.get(position).mValue!=null) {
            holder.binding.tvValue.setText(accountList.get(position).mValue.replace("</span>", ""));
        } else {
            holder.binding.tvValue.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // The constructor must get a non-null list.
        return accountList.size();
    }

    /**
     * Stores null as given, but redraws only for a non-null list.
     */
    public void updateAdapter(List<VhModel> arList) {
        this.accountList = arList;
        if (this.accountList != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<VhModel> getDataSet() {
        return accountList;
    }

    class DetailsListViewHolder extends RecyclerView.ViewHolder {

        ListItemDetailsBinding binding;

        DetailsListViewHolder(ListItemDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setClickable(true);
        }
    }
}
