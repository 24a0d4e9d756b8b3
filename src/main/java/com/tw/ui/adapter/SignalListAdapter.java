/*
 * Lists traffic-signal entries, each row showing a SignalModel's image and name through the
 * list_item_signal binding. The list is held by reference: updateAdapter swaps it and getDataSet
 * returns that same object.
 */
package com.tw.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tw.R;
import com.tw.solrovan.ListItemSignalBinding;
import com.tw.ui.model.SignalModel;

import java.util.List;

public class SignalListAdapter extends RecyclerView.Adapter<SignalListAdapter.SignalListViewHolder> {

    private List<SignalModel> signalList;


    public SignalListAdapter(List<SignalModel> aList) {
        this.signalList = aList;
    }

    @Override
    public SignalListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemSignalBinding viewHolderDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_signal, parent, false);
        return new SignalListViewHolder(viewHolderDataBinding);
    }

    @Override
    public void onBindViewHolder(SignalListViewHolder holder, int position) {
        // signal_img goes to setImageResource, so it must hold a drawable resource id.
        holder.binding.imvSignal.setImageResource(signalList.get(position).signal_img);
        holder.binding.tvSignalName.setText(signalList.get(position).signal_name);
    }


    @Override
    public int getItemCount() {
        return signalList.size();
    }

    public void updateAdapter(List<SignalModel> list) {
        this.signalList = list;
        // A null list is stored without a refresh, but the list must be non-null before the next
        // count, since getItemCount calls size() on it.
        if (signalList != null) {
            notifyDataSetChanged();
        }
    }

    public List<SignalModel> getDataSet() {
        return signalList;
    }


    class SignalListViewHolder extends RecyclerView.ViewHolder {
        ListItemSignalBinding binding;

        SignalListViewHolder(ListItemSignalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Makes the root clickable, but this adapter attaches no listener.
            binding.getRoot().setClickable(true);
        }
    }
}
