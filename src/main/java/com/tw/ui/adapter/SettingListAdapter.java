/*
 * Fills a settings menu from two parallel arrays: one row per name, with the icon at the same
 * index as its image. The arrays fix the rows for the adapter's lifetime; the List stored
 * alongside them is kept and returned but never drawn.
 */
package com.tw.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tw.R;
import com.tw.solrovan.ListItemSettingBinding;

import java.util.List;

public class SettingListAdapter extends RecyclerView.Adapter<SettingListAdapter.SettingListViewHolder> {

    private List<String> dataList;
    private int[] setting_icon;
    private String[] setting_name;


    public SettingListAdapter(int[] setting_icon, String[] setting_name) {
        this.setting_icon = setting_icon;
        this.setting_name = setting_name;
    }

    @Override
    public SettingListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemSettingBinding viewHolderDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_setting, parent, false);
        return new SettingListViewHolder(viewHolderDataBinding);
    }


    @Override
    public void onBindViewHolder(SettingListViewHolder holder, int position) {
        // setting_icon needs at least as many entries as setting_name, because only the names set
        // the row count; with three names, positions 0 to 2 index both arrays.
        holder.binding.imvLogo.setImageResource(setting_icon[position]);
        holder.binding.tvName.setText(setting_name[position]);


    }


    @Override
    public int getItemCount() {
        return setting_name.length;
    }

    /**
     * Only stores the list and, if it is non-null, rebinds every row from the same arrays, so the
     * visible rows don't change.
     */
    public void updateAdapter(List<String> list) {
        this.dataList = list;
        if (dataList != null) {
            notifyDataSetChanged();
        }
    }

    public List<String> getDataSet() {
        return dataList;
    }


    class SettingListViewHolder extends RecyclerView.ViewHolder {
        ListItemSettingBinding binding;

        SettingListViewHolder(ListItemSettingBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            // Makes the root clickable for touch feedback; no listener is attached here.
            binding.getRoot().setClickable(true);
        }
    }
}
