/*
 * Shows cities with their states as rows from two parallel lists, where the city and state at the
 * same index form one row. The constructor snapshots both lists so filter can rebuild the shown
 * rows from the full data every time. filter keeps rows whose city contains the query ignoring
 * case, writes the result into the shown lists in place, and redraws. A tap on a row passes its
 * city and state to the listener set through setOnItemClickListener, if one has been set.
 */
package com.tw.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tw.R;
import com.tw.solrovan.CitiesStateBinding;

import java.util.ArrayList;
import java.util.List;

public class CitiesAndStateAdapter extends RecyclerView.Adapter<CitiesAndStateAdapter.CitiesAndStateDetailsViewHolder> {

    private List<String> stateList;
    private List<String> cityList;
    /**
     * Snapshots taken once in the constructor; filter always starts from these, so updateAdapter
     * does not change what filter searches.
     */
    private List<String> originalStateList, originalCityList;
    private OnItemClickListener onItemClickListener;

    public CitiesAndStateAdapter(List<String> cityList, List<String> stateList) {
        this.cityList = cityList;
        this.stateList = stateList;
        // Copying here means the later clear in filter, which empties the shown lists, leaves
        // these snapshots intact.
        originalCityList = new ArrayList<>(cityList);
        originalStateList = new ArrayList<>(stateList);
    }

    @Override
    public CitiesAndStateDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CitiesStateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.cities_state, parent, false);
        return new CitiesAndStateDetailsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CitiesAndStateDetailsViewHolder holder, int position) {
        // Both lists are read at the same index, so the state list must be at least as long as the
        // city list, whose size sets the row count.
        final String city = cityList.get(position);
        final String state = stateList.get(position);

        holder.binding.tvCity.setText(city);
        holder.binding.tvState.setText(state);

        // city and state are captured per bind, so a recycled row reports the values it was last
        // bound with.
        holder.binding.getRoot().setOnClickListener(view -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(city, state);
        });
    }

    @Override
    public int getItemCount() {
        return cityList != null ? cityList.size() : 0;
    }

    /**
     * Only the shown lists are swapped; the snapshots from the constructor stay as they were.
     */
    public void updateAdapter(List<String> cityList, List<String> stateList) {
        this.cityList = cityList;
        this.stateList = stateList;
        notifyDataSetChanged();
    }

    /**
     * Example: original cities Pune, Mumbai, Nagpur with query "pu" keep Pune and Nagpur with
     * their states, since the match is a lowercase substring test on the city only; an empty query
     * restores every original row.
     */
    public void filter(String query) {
        List<String> filteredCityList = new ArrayList<>();
        List<String> filteredStateList = new ArrayList<>();

        if (query.isEmpty()) {
            filteredCityList.addAll(originalCityList);
            filteredStateList.addAll(originalStateList);
        } else {
            for (int i = 0; i < originalCityList.size(); i++) {
                String city = originalCityList.get(i);
                String state = originalStateList.get(i);
                if (city.toLowerCase().contains(query.toLowerCase())) {
                    filteredCityList.add(city);
                    filteredStateList.add(state);
                }
            }
        }

        // Update adapter with filtered data
        cityList.clear();
        // Clearing and refilling in place changes the same list objects the caller passed to the
        // constructor or to updateAdapter, so the caller sees the filtered rows too.
        stateList.clear();
        cityList.addAll(filteredCityList);
        stateList.addAll(filteredStateList);
        notifyDataSetChanged();
    }

    class CitiesAndStateDetailsViewHolder extends RecyclerView.ViewHolder {

        CitiesStateBinding binding;

        CitiesAndStateDetailsViewHolder(CitiesStateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    /**
     * Receives the tapped row's city and state, not its position.
     */
    public interface OnItemClickListener {
        void onItemClick(String city, String state);
    }

    /**
     * Passing null turns taps into no-ops, because the click handler checks for null.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
