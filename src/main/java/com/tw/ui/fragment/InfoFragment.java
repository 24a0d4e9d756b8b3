/*
 * Builds the five rows of the info list together with the Intent each row opens, shows the rows
 * through InfoListAdapter, and starts the matching Intent when a row is tapped. addEntry fills
 * infoList and targets side by side, so position n in one pairs with position n in the other.
 * buildList refills both lists each time the view is created, and the banner ad loads once the
 * list is wired up.
 */
package com.tw.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tw.R;
import com.tw.evberex.RecyclerTouchListener;
import com.tw.sellebex.Constant;
import com.tw.solrovan.FragmentInfoBinding;
import com.tw.ui.activity.LicenceHistoryActivity;
import com.tw.ui.activity.LicenceSearchActivity;
import com.tw.ui.activity.SignalListActivity;
import com.tw.ui.activity.StateListActivity;
import com.tw.ui.activity.WebViewActivity;
import com.tw.ui.adapter.InfoListAdapter;
import com.tw.ui.model.InfoModel;
import com.tw.beldelix.AdmobAdsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The RTO-info tab: a list of the RTO information screens. A tap on a row opens its screen.
 */
public class InfoFragment extends Fragment {

    private FragmentInfoBinding binding;
    private final AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();
    /**
     * Row models for the adapter, kept index-aligned with targets.
     */
    private final List<InfoModel> infoList = new ArrayList<>();
    /**
     * The screen each row opens, by row position.
     */
    private final List<Intent> targets = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built before the adapter is created, so the adapter starts with all five rows.
        buildList();
        binding.rvList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        binding.rvList.setAdapter(new InfoListAdapter(infoList));
        binding.rvList.addOnItemTouchListener(new RecyclerTouchListener(requireContext(), binding.rvList, new RecyclerTouchListener.OnClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Positions outside 0 to targets.size() - 1, such as -1, are ignored, as are taps
                // after the fragment has left its activity, where startActivity would fail.
                if (isAdded() && position >= 0 && position < targets.size()) {
                    startActivity(targets.get(position));
                }
            }

            @Override
            public void onLongClick(View view, int position) {
                // Long presses do nothing.
            }
        }));
        admobAdsUtils.loadBannerAds(requireActivity(), binding.adView);
    }

    private void buildList() {
        // Both lists live as long as the fragment, not its view, so they are cleared before
        // refilling; otherwise a recreated view would show every row twice.
        infoList.clear();
        targets.clear();
        addEntry(R.drawable.ind_map, getString(R.string.RTO), "RTO codes and offices of every state",
                new Intent(requireContext(), StateListActivity.class));
        addEntry(R.drawable.signal, getString(R.string.trafic_signal_rules), "Road signs and what they mean",
                new Intent(requireContext(), SignalListActivity.class));
        addEntry(R.drawable.licence, getString(R.string.lic_info), "Look up a driving licence",
                new Intent(requireContext(), LicenceSearchActivity.class));
        addEntry(R.drawable.icon_history, getString(R.string.lic_history), "Licences you have looked up",
                new Intent(requireContext(), LicenceHistoryActivity.class));

        // This row opens the shared WebViewActivity, so the screen title and the permit_detail_url
        // string go in as extras.
        Intent permit = new Intent(requireContext(), WebViewActivity.class);
        permit.putExtra(Constant.STATE_KEY, getString(R.string.permit_details));
        permit.putExtra(Constant.CHALLAN_KEY, getString(R.string.permit_detail_url));
        addEntry(R.drawable.permit, getString(R.string.permit_details), "Vehicle permits on the Vahan portal", permit);
    }

    private void addEntry(int icon, String name, String description, Intent target) {
        InfoModel model = new InfoModel();
        // The id is the row's position when it is added, from 0 for the RTO row to 4 for the
        // permit row.
        model.info_id = infoList.size();
        model.info_img = icon;
        model.info_name = name;
        model.info_desc = description;
        infoList.add(model);
        // Added right after the model, so the Intent sits at the same index as its row.
        targets.add(target);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The lists stay with the fragment; only the view references are dropped here.
        binding = null;
    }
}
