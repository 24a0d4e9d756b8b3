/*
 * Concrete binding for activity_challan_result_ui that finds all 15 views in one pass over the
 * tree and keeps a single dirty-flag word. With no included layouts and no variables, a rebind has
 * nothing to set and only clears the flags. hasPendingBindings therefore reports true only between
 * an invalidation and the rebind that follows it.
 */
package com.tw.solrovan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tw.R;

public class ActivityChallanResultUiBindingImpl extends ActivityChallanResultUiBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts; only sViewsWithIds guides
        // mapBindings.
        sIncludes = null;
        // Slots 1 to 14 hold the views with ids; slot 0 is the root scroll view, which mapBindings
        // fills itself, giving the 15-slot array used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_main, 1);
        sViewsWithIds.put(R.id.layout_header, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.img_back_arrow, 4);
        sViewsWithIds.put(R.id.txt_back, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.divider_toolbar, 7);
        sViewsWithIds.put(R.id.adView, 8);
        sViewsWithIds.put(R.id.cardCheckVehicle, 9);
        sViewsWithIds.put(R.id.tvCheckVehicle, 10);
        sViewsWithIds.put(R.id.btnViewRC, 11);
        sViewsWithIds.put(R.id.tvChallansHeader, 12);
        sViewsWithIds.put(R.id.card_additional_info, 13);
        sViewsWithIds.put(R.id.rv_challan, 14);
    }

    public ActivityChallanResultUiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityChallanResultUiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked sub-objects, so onFieldChange has no local field to handle; casts follow
        // the parent's parameter order, e.g. main comes from bindings[0].
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's inflation tag before setRootTag associates this binding with root.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used here, meaning everything is invalid; the assignment replaces
            // the initial all-ones value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view of this layout takes a bound
            // value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
