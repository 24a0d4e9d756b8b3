/*
 * Shows states as code-and-name rows from RTOCodeModel entries through the list_item_state_city
 * binding. The constructor sorts the given list by state name before keeping it. updateAdapter
 * takes a new list as it is, so only the first list is sure to be in name order.
 */
package com.tw.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tw.R;
import com.tw.solrovan.ListItemStateCityBinding;
import com.tw.ui.model.RTOCodeModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StateListAdapter extends RecyclerView.Adapter<StateListAdapter.StateListViewHolder> {

    private List<RTOCodeModel> arList;


    public StateListAdapter(List<RTOCodeModel> aList) {
        // Sorts the caller's list in place, so the caller sees the new order too. String.compareTo
        // is case-sensitive and compares char values, so "Zed" sorts before "abc", and a null
        // state_name throws NullPointerException. An empty list stays empty and shows zero rows.
        Collections.sort(aList, new Comparator<RTOCodeModel>() {
            @Override
            public int compare(final RTOCodeModel object1, final RTOCodeModel object2) {
                return object1.state_name.compareTo(object2.state_name);
            }
        } );
        this.arList = aList;
    }



    @Override
    public StateListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemStateCityBinding viewHolderDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_state_city, parent, false);
        return new StateListViewHolder(viewHolderDataBinding);
    }



    @Override
    public void onBindViewHolder(StateListViewHolder holder, int position) {
        holder.binding.tvCode.setText(arList.get(position).state_code);
        holder.binding.tvName.setText(arList.get(position).state_name);
    }


    @Override
    public int getItemCount() {
        return arList.size();
    }

    public void updateAdapter(List<RTOCodeModel> list) {
        // Not re-sorted here; pass a list already in name order to keep the rows alphabetical.
        this.arList = list;
        if (arList != null) {
            notifyDataSetChanged();
        }
    }

    public List<RTOCodeModel> getDataSet() {
        return arList;
    }


    class StateListViewHolder extends RecyclerView.ViewHolder {
        ListItemStateCityBinding binding;

        StateListViewHolder(ListItemStateCityBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            // Makes the root clickable for touch feedback; no click listener is attached in this
            // adapter.
            binding.getRoot().setClickable(true);
        }
    }
}
