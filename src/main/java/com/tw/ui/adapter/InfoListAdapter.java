/*
 * Shows informational entries as rows with an image, a name and a description, reusing the
 * list_item_challan layout that ChallanListAdapter also uses. The image comes from a drawable
 * resource id on each InfoModel instead of a remote load. updateAdapter swaps the list and
 * redraws, and getDataSet returns the same list object.
 */
package com.tw.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tw.R;
import com.tw.solrovan.ListItemChallanBinding;
import com.tw.ui.model.InfoModel;

import java.util.List;

public class InfoListAdapter extends RecyclerView.Adapter<InfoListAdapter.InfoListViewHolder> {

    /**
     * Held by reference as passed in, so the caller and getDataSet share it.
     */
    private List<InfoModel> arList;


    public InfoListAdapter(List<InfoModel> arList) {
        this.arList = arList;
    }

    @Override
    public InfoListAdapter.InfoListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The challan row layout is reused, so its logo, name and city views carry the info image,
        // title and description.
        ListItemChallanBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_challan, parent, false);
        return new InfoListAdapter.InfoListViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(InfoListAdapter.InfoListViewHolder holder, final int position) {
        final Context context = holder.binding.getRoot().getContext();
        // info_img goes to setImageResource, so it must be a drawable resource id.
        holder.binding.imvLogo.setImageResource(arList.get(position).info_img);
        holder.binding.tvName.setText(arList.get(position).info_name);
        holder.binding.tvCity.setText(arList.get(position).info_desc);

    }

    @Override
    public int getItemCount() {
        return arList.size();
    }

    /**
     * A null list is stored without a redraw request.
     */
    public void updateAdapter(List<InfoModel> arList) {
        this.arList = arList;
        if (this.arList != null) {
            notifyDataSetChanged();
        }
    }

    public List<InfoModel> getDataSet() {
        return arList;
    }

    class InfoListViewHolder extends RecyclerView.ViewHolder {

        ListItemChallanBinding binding;

        InfoListViewHolder(ListItemChallanBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Makes the row take touches though no click listener is set here.
            this.binding.getRoot().setClickable(true);
        }
    }
}
