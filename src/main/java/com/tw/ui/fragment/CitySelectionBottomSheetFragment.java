/*
 * Shows a fixed table of cities in a RecyclerView inside a bottom sheet. onViewCreated splits the
 * table into two parallel lists for CitiesAndStateAdapter. Each keystroke in the search box passes
 * the trimmed text to the adapter's filter. A tap on a row hands the city and state to the one
 * registered listener, if there is one, and then dismisses the sheet. The caller sets that
 * listener through setOnCitySelectedListener.
 */
package com.tw.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tw.R;
import com.tw.solrovan.FragmentCitySelectionBottomSheetBinding;
import com.tw.ui.adapter.CitiesAndStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the cities whose fuel prices can be shown, with a search box. Picking a
 * city reports it with its state and closes the sheet.
 */
public class CitySelectionBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * City and state pairs, by city. The city is used as written in the fuel-price page URLs
     * (lower case, spaces as "-"), so these are the names those pages use.
     */
    private static final String[][] CITIES = {
            {"Agartala", "Tripura"},
            {"Agra", "Uttar Pradesh"},
            {"Ahmedabad", "Gujarat"},
            {"Aizawl", "Mizoram"},
            {"Ajmer", "Rajasthan"},
            {"Allahabad", "Uttar Pradesh"},
            {"Amritsar", "Punjab"},
            {"Aurangabad", "Maharashtra"},
            {"Bangalore", "Karnataka"},
            {"Bhopal", "Madhya Pradesh"},
            {"Bhubaneswar", "Odisha"},
            {"Chandigarh", "Chandigarh"},
            {"Chennai", "Tamil Nadu"},
            {"Coimbatore", "Tamil Nadu"},
            {"Cuttack", "Odisha"},
            {"Daman", "Daman and Diu"},
            {"Dehradun", "Uttarakhand"},
            {"Delhi", "Delhi"},
            {"Faridabad", "Haryana"},
            {"Gandhinagar", "Gujarat"},
            {"Gangtok", "Sikkim"},
            {"Ghaziabad", "Uttar Pradesh"},
            {"Gurgaon", "Haryana"},
            {"Guwahati", "Assam"},
            {"Gwalior", "Madhya Pradesh"},
            {"Hyderabad", "Telangana"},
            {"Imphal", "Manipur"},
            {"Indore", "Madhya Pradesh"},
            {"Itanagar", "Arunachal Pradesh"},
            {"Jabalpur", "Madhya Pradesh"},
            {"Jaipur", "Rajasthan"},
            {"Jammu", "Jammu and Kashmir"},
            {"Jamshedpur", "Jharkhand"},
            {"Jodhpur", "Rajasthan"},
            {"Kanpur", "Uttar Pradesh"},
            {"Kochi", "Kerala"},
            {"Kohima", "Nagaland"},
            {"Kolkata", "West Bengal"},
            {"Kota", "Rajasthan"},
            {"Kozhikode", "Kerala"},
            {"Lucknow", "Uttar Pradesh"},
            {"Ludhiana", "Punjab"},
            {"Madurai", "Tamil Nadu"},
            {"Mangalore", "Karnataka"},
            {"Meerut", "Uttar Pradesh"},
            {"Mumbai", "Maharashtra"},
            {"Mysore", "Karnataka"},
            {"Nagpur", "Maharashtra"},
            {"Nashik", "Maharashtra"},
            {"Noida", "Uttar Pradesh"},
            {"Panaji", "Goa"},
            {"Patna", "Bihar"},
            {"Port Blair", "Andaman and Nicobar Islands"},
            {"Puducherry", "Puducherry"},
            {"Pune", "Maharashtra"},
            {"Raipur", "Chhattisgarh"},
            {"Rajkot", "Gujarat"},
            {"Ranchi", "Jharkhand"},
            {"Shillong", "Meghalaya"},
            {"Shimla", "Himachal Pradesh"},
            {"Silvassa", "Dadra and Nagar Haveli"},
            {"Srinagar", "Jammu and Kashmir"},
            {"Surat", "Gujarat"},
            {"Thane", "Maharashtra"},
            {"Thiruvananthapuram", "Kerala"},
            {"Udaipur", "Rajasthan"},
            {"Vadodara", "Gujarat"},
            {"Varanasi", "Uttar Pradesh"},
            {"Vijayawada", "Andhra Pradesh"},
            {"Visakhapatnam", "Andhra Pradesh"},
    };

    /**
     * Receives the tapped row; both values come from the same CITIES entry, e.g. "Kochi" with
     * "Kerala".
     */
    public interface OnCitySelectedListener {
        void onCitySelected(String city, String state);
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is valid only while the sheet's view
     * exists.
     */
    private FragmentCitySelectionBottomSheetBinding binding;
    /**
     * May be null; a tap then only closes the sheet.
     */
    private OnCitySelectedListener onCitySelectedListener;

    /**
     * Only one listener is kept; it is not restored when the system recreates the sheet.
     */
    public void setOnCitySelectedListener(OnCitySelectedListener listener) {
        onCitySelectedListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_city_selection_bottom_sheet, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter filters these lists in place, so they are fresh mutable copies.
        List<String> cityList = new ArrayList<>();
        // The two lists stay index-aligned: entry i of CITIES puts its city at i in cityList and
        // its state at i in stateList, so index 0 holds "Agartala" and "Tripura".
        List<String> stateList = new ArrayList<>();
        for (String[] city : CITIES) {
            cityList.add(city[0]);
            stateList.add(city[1]);
        }
        // A new adapter is built from the full table each time the view is created, so the
        // filtered state of an earlier view does not carry over.
        CitiesAndStateAdapter adapter = new CitiesAndStateAdapter(cityList, stateList);
        // The listener runs before dismiss, so it gets the choice while the sheet is still
        // showing.
        adapter.setOnItemClickListener((city, state) -> {
            if (onCitySelectedListener != null) {
                onCitySelectedListener.onCitySelected(city, state);
            }
            dismiss();
        });
        binding.rvCities.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvCities.setAdapter(adapter);

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Leading and trailing spaces are dropped, so " Pune " filters the same as "Pune",
                // and a cleared box passes "".
                adapter.filter(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped rather than kept pointing
        // at destroyed views.
        binding = null;
    }
}
