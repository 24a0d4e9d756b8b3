/*
 * Shows challan records in a RecyclerView, one inflated card per LkChallanModel, and makes either
 * of the card's two action views open PayChallanActivity for that record. The adapter keeps the
 * Context it was given and uses it both to inflate rows and to start the activity, so that Context
 * must be able to start activities. The list can be swapped with updateAdapter, which redraws
 * every row.
 */
package com.tw.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnomex.shakebuglibrary.ShakeBug;
import com.tw.R;
import com.tw.ui.activity.PayChallanActivity;
import com.tw.ui.model.LkChallanModel;

import java.util.List;

public class LKChallanAdapter extends RecyclerView.Adapter<LKChallanAdapter.ChallanViewHolder> {


    private List<LkChallanModel> challanList;
    private Context context;

    public LKChallanAdapter(Context context, List<LkChallanModel> challanList) {
        this.context = context;
        this.challanList = challanList;
    }

    @Override
    public ChallanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, because RecyclerView attaches the
        // row itself; the parent still supplies the layout params.
        View listItem = LayoutInflater.from(context).inflate(R.layout.ui_layout_challan_item, parent, false);
        return new ChallanViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ChallanViewHolder holder, int position) {
        LkChallanModel challan = challanList.get(position);
        holder.tvChallanNumber.setText(challan.getChallan_number());
        holder.tvAmount.setText(challan.getAmount());
        holder.tvchallanPlace.setText(challan.getChallan_place());
        holder.tvRcNumber.setText(challan.getRc_number());
        holder.tvChallanStatus.setText(challan.getChallan_status());
        holder.tvChallanDate.setText(challan.getChallan_date());
        holder.tvChallanDesc.setText(challan.getOffense_details());
        holder.tvVialoterName.setText(challan.getAccused_name());

        // The handler captures the position from bind time and re-reads the list when tapped. It
        // logs the RC number, not the challan number, under the PayChallanAPI key, then sends it
        // as the CHALLAN_ID extra.
        holder.btnPayNow.setOnClickListener(v -> {
            ShakeBug.sharedInstance().addEventKey("PayChallanAPI", challanList.get(position).getRc_number());
            Intent intent = new Intent(context, PayChallanActivity.class);
            intent.putExtra("CHALLAN_ID", challanList.get(position).getRc_number());
            context.startActivity(intent);
        });

        // Runs the same steps as pay-now, so the receipt view also opens PayChallanActivity with
        // the same extra.
        holder.btnRecipt.setOnClickListener(v -> {
            ShakeBug.sharedInstance().addEventKey("PayChallanAPI", challanList.get(position).getRc_number());
            Intent intent = new Intent(context, PayChallanActivity.class);
            intent.putExtra("CHALLAN_ID", challanList.get(position).getRc_number());
            context.startActivity(intent);
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with nothing to
        // read.
        return challanList != null ? challanList.size() : 0;
    }

    public void updateAdapter(List<LkChallanModel> llist) {
        // Keeps the caller's list by reference without copying, so later edits to it show on the
        // next bind; notifyDataSetChanged rebinds every row because no per-item diff is computed.
        challanList = llist;
        notifyDataSetChanged();
    }


    class ChallanViewHolder extends RecyclerView.ViewHolder {

        /**
         * Several fields read ids with different names, e.g. tvAmount comes from R.id.tvAmounts
         * and tvRcNumber from R.id.tvDocNumber.
         */
        TextView tvChallanNumber, tvAmount, tvchallanPlace, tvRcNumber, tvChallanStatus, tvVialoterName, btnRecipt, btnPayNow
                , tvChallanDate, tvOffenseDetails, tvChallanDesc;

        public ChallanViewHolder(View itemView) {
            super(itemView);

            tvChallanNumber = itemView.findViewById(R.id.tvChallanNumber);
            tvAmount = itemView.findViewById(R.id.tvAmounts);
            tvChallanDate = itemView.findViewById(R.id.tvChallanDate);
            tvChallanDesc = itemView.findViewById(R.id.tvViolationDescription);
            tvRcNumber = itemView.findViewById(R.id.tvDocNumber);
            tvChallanStatus = itemView.findViewById(R.id.tvStatus);
            tvchallanPlace = itemView.findViewById(R.id.tvChallanPlace);
            tvVialoterName = itemView.findViewById(R.id.tvViolatorName);
            btnRecipt = itemView.findViewById(R.id.btnChallanReceipt);
            btnPayNow = itemView.findViewById(R.id.btnPayNow);

        }
    }
}
