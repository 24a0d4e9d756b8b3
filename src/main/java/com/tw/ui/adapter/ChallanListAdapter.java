/*
 * Lists ChallanDataModel entries as rows showing a name, a state and a logo image. The logo is
 * loaded from each model's image field with Glide, and the ind_map drawable fills the slot while
 * loading and when loading fails. The list is kept by reference; updateAdapter swaps it and
 * redraws, and getDataSet hands back the same list object so callers can read the rows being
 * shown.
 */
package com.tw.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.tw.R;
import com.tw.solrovan.ListItemChallanBinding;
import com.tw.ui.model.ChallanDataModel;

import java.util.List;

public class ChallanListAdapter extends RecyclerView.Adapter<ChallanListAdapter.ChallanListViewHolder> {

    /**
     * Same object the caller passed in, not a copy, so getDataSet and the caller share it.
     */
    private List<ChallanDataModel> challanList;


    public ChallanListAdapter(List<ChallanDataModel> arList) {
        this.challanList = arList;
    }

    @Override
    public ChallanListAdapter.ChallanListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemChallanBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_challan, parent, false);
        return new ChallanListAdapter.ChallanListViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(ChallanListAdapter.ChallanListViewHolder holder, final int position) {
        // The row's own context ties the Glide request to the screen that shows the row.
        final Context context = holder.binding.getRoot().getContext();
        holder.binding.tvName.setText(challanList.get(position).name);
        holder.binding.tvCity.setText(challanList.get(position).state);

        // DiskCacheStrategy.ALL caches both the fetched data and the decoded result on disk, and
        // dontTransform with dontAnimate shows the image unscaled and without a fade; a reused
        // row's new request replaces any pending one on imvLogo.
        Glide.with(context)
                .load(challanList.get(position).image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().dontAnimate()
                        .dontTransform()
                        .placeholder(R.drawable.ind_map)
                        .error(R.drawable.ind_map))
                .addListener(new RequestListener<Drawable>() {
                    // Returning false lets Glide go on with its default handling, which puts the
                    // error drawable into imvLogo.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    // Returning false lets Glide set the loaded drawable on imvLogo itself.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(holder.binding.imvLogo);

    }

    @Override
    public int getItemCount() {
        // A null list, which updateAdapter accepts, counts as empty.
        return challanList == null ? 0 : challanList.size();
    }

    /**
     * A null list is stored without a redraw request, so rows already on screen stay until the
     * next layout pass, after which getItemCount reports zero.
     */
    public void updateAdapter(List<ChallanDataModel> arList) {
        this.challanList = arList;
        if (this.challanList != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, not a copy, so changing it needs a notify call before the screen
     * matches.
     */
    public List<ChallanDataModel> getDataSet() {
        return challanList;
    }

    class ChallanListViewHolder extends RecyclerView.ViewHolder {

        ListItemChallanBinding binding;

        ChallanListViewHolder(ListItemChallanBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Makes the whole row take touches even though no click listener is set here.
            this.binding.getRoot().setClickable(true);
        }
    }
}
