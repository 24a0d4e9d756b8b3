/*
 * Lists saved favourites by owner name and registration number using views found by id in
 * list_item_favourite. Tapping a row's card starts DetailActivity, putting the tapped
 * FavouriteModel into the Intent's extras under "favouriteData" as a Serializable. addList swaps
 * the whole list and redraws, and the stored Context both builds and starts the Intent.
 */
package com.tw.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tw.R;
import com.tw.ui.activity.DetailActivity;
import com.tw.ui.model.FavouriteModel;

import java.util.ArrayList;
import java.util.List;

public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.RecyclerviewHolder> {

    /**
     * The empty list set here is replaced by the constructor's argument, so whatever list the
     * caller passes is the one that is read.
     */
    private List<FavouriteModel> favouriteList = new ArrayList<>();

    /**
     * Used to start DetailActivity from a row tap, so it has to be able to start activities when a
     * row is tapped.
     */
    Context context;

    public FavouriteAdapter(Context context, List<FavouriteModel> favouriteList){
        this.context = context;
        this.favouriteList = favouriteList;

    }

    /**
     * Replaces the list by reference and redraws every row.
     */
    public void addList(List<FavouriteModel> favouriteList){
        this.favouriteList = favouriteList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_favourite,parent,false);
        return new RecyclerviewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerviewHolder holder, int position) {

        FavouriteModel favourite = favouriteList.get(position);
        holder.userName.setText(favourite.getOwnerName());
        holder.regNumber.setText(favourite.getRegistrationNo());
        // favourite is captured for this bind, so a recycled card opens the item it was last bound
        // to.
        holder.favouritCardView.setOnClickListener(v -> {
            Intent i = new Intent(context, DetailActivity.class);
            Bundle b = new Bundle();
            // putSerializable needs FavouriteModel to be Serializable, and the receiver reads it
            // back with the same key.
            b.putSerializable("favouriteData",favourite);
            i.putExtras(b);
            context.startActivity(i);
        });

    }

    @Override
    public int getItemCount() {
        return favouriteList.size();
    }


    public class RecyclerviewHolder extends RecyclerView.ViewHolder{

        TextView userName;
        TextView regNumber;
        CardView favouritCardView;

        public RecyclerviewHolder(@NonNull View itemView) {
            super(itemView);

            // The three views are looked up once per holder and reused on every later bind.
            userName = itemView.findViewById(R.id.FAVusername);
            regNumber = itemView.findViewById(R.id.FavregNO);
            favouritCardView =itemView.findViewById(R.id.favouritCardView);
        }
    }
}
