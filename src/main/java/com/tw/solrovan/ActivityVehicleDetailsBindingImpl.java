/*
 * Turns an inflated activity_vehicle_details view tree into typed fields. mapBindings walks the
 * root and fills a 17-slot array from the static include and id tables, and the private
 * constructor casts each slot into the parent constructor's argument list. Its only state is one
 * dirty-flag word, guarded by synchronized(this) and starting with every bit set. invalidateAll
 * sets 0x2, a header change sets 0x1, and executeBindings clears the word and then runs the
 * header's bindings. Every invalidate, pending check and lifecycle owner change is also passed on
 * to the included header binding, so the two stay in step.
 */
package com.tw.solrovan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tw.R;

/**
 * Binds activity_vehicle_details. It holds no variables and only forwards rebinds to its included layouts.
 */
public class ActivityVehicleDetailsBindingImpl extends ActivityVehicleDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 17 must equal the count passed to mapBindings below. Slot 0 is the root, 1 the
        // layout holding the include, 2 the header binding, and 3 to 16 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The three arrays are parallel, one entry per include: slot 1 holds header_layout, and
        // its binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"header_layout"},
            new int[] {2},
            new int[] {R.layout.header_layout});
        // Maps each view id to its slot; for example R.id.et_chassis goes to slot 4, which the
        // constructor casts to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView, 3);
        sViewsWithIds.put(R.id.et_chassis, 4);
        sViewsWithIds.put(R.id.btn_calculate, 5);
        sViewsWithIds.put(R.id.btn_reset, 6);
        sViewsWithIds.put(R.id.cv_calculate_card, 7);
        sViewsWithIds.put(R.id.tv_country_vin, 8);
        sViewsWithIds.put(R.id.tv_wmi, 9);
        sViewsWithIds.put(R.id.tv_vehicle_name, 10);
        sViewsWithIds.put(R.id.tv_vds, 11);
        sViewsWithIds.put(R.id.tv_serial_number, 12);
        sViewsWithIds.put(R.id.tv_manufacturing_date, 13);
        sViewsWithIds.put(R.id.tv_vehicle_age, 14);
        sViewsWithIds.put(R.id.tv_vin_type, 15);
        sViewsWithIds.put(R.id.tv_check_digit, 16);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityVehicleDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: headerLayout is local field 0 in onFieldChange.
        // Arguments are positional, so slot 4 (et_chassis) must come fifth, after the two buttons
        // and the card. Reordering the nine TextView casts would silently swap views.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (com.tw.solrovan.HeaderLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Ties headerLayout to this binding before invalidateAll runs.
        setContainedBinding(this.headerLayout);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Clears the tags on the two mapped views; setRootTag then records this binding on root.
        this.viewRoot.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set and a rebind requested, so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // After this call hasPendingBindings is true from both sides.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here even when this binding's own flags are
        // zero.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes any id and value, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is tracked; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.tw.solrovan.HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.tw.solrovan.HeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true; other ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the header runs, so a change flagged during that run
            // stays set for the next pass.
            mDirtyFlags = 0;
        }
        // This binding sets no view values of its own; the pass only drives the header.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
