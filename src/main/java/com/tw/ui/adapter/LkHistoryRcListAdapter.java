/*
 * Shows RC history rows, each bound from an LkRcDetailModel through the ui_list_item_rc_history
 * binding, and reports taps to an optional listener. onBindViewHolder hands each model to the
 * holder's bind. The tap handler is set once per holder; at tap time it looks up the current
 * adapter position and passes that position with the matching list item.
 */
package com.tw.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tw.R;
import com.tw.solrovan.UiListItemRcHistoryBinding;
import com.tw.ui.model.LkRcDetailModel;

import java.util.List;

public class LkHistoryRcListAdapter extends RecyclerView.Adapter<LkHistoryRcListAdapter.RcViewHolder> {

    private List<LkRcDetailModel> rcList;

    /**
     * Null until setOnItemClickListener is called, so earlier taps are ignored; because it is read
     * at tap time, it can be set or changed after rows exist.
     */
    private OnItemClickListener itemClickListener;


    public LkHistoryRcListAdapter(List<LkRcDetailModel> aList) {
        this.rcList = aList;
    }


    @Override
    public RcViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        UiListItemRcHistoryBinding viewHolderDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.ui_list_item_rc_history, parent, false);
        return new RcViewHolder(viewHolderDataBinding);
    }

    @Override
    public void onBindViewHolder(RcViewHolder holder, int position) {

        LkRcDetailModel model = rcList.get(position);
        holder.bind(model);

    }

    @Override
    public int getItemCount() {
        return rcList.size();
    }

    public void updateAdapter(List<LkRcDetailModel> list) {
        this.rcList = list;
        notifyDataSetChanged();
    }

    /**
     * Non-static, so its click handler can reach the adapter's listener and current list.
     */
    public class RcViewHolder extends RecyclerView.ViewHolder {
        private final UiListItemRcHistoryBinding binding;

        public RcViewHolder(UiListItemRcHistoryBinding v) {
            super(v.getRoot());
            binding = v;

            itemView.setOnClickListener(view -> {

                // getAdapterPosition returns NO_POSITION while the item is removed or a refresh is
                // pending, so such taps are dropped instead of indexing the list with -1.
                if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {

                    itemClickListener.onItemClick(getAdapterPosition(), rcList.get(getAdapterPosition()));
                }

            });
        }

        public void bind(LkRcDetailModel model) {
            binding.tvVehicleNumber.setText(model.getRcRegnNo());
            binding.tvOwnerName.setText(model.getRcOwnerName());
            binding.tvRegisteredBy.setText(model.getRcRegisteredAt());
            // The vehicle-class view shows the maker/model value.
            binding.tvVehicleClass.setText(model.getRcMakerModel());
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position, LkRcDetailModel model);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


}
