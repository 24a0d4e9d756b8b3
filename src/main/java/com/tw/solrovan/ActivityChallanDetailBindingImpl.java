/*
 * Concrete binding for activity_challan_detail that resolves all its views in one pass and tracks
 * a dirty-flag word, with the included header layout as its only child binding. Static tables tell
 * mapBindings where each view lands in a 30-slot array: slot 0 is the root, slot 1 the header
 * binding, slots 2 to 29 the views with ids. The constructor hands those slots to the parent
 * constructor, links the header as a contained binding and calls invalidateAll so the first rebind
 * is scheduled. Since the layout declares no variables, executeBindings only clears the flags and
 * runs the header's bindings.
 */
package com.tw.solrovan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.tw.BR;
import com.tw.R;

public class ActivityChallanDetailBindingImpl extends ActivityChallanDetailBinding {

    /**
     * Records that the root at index 0 includes header_layout, whose binding goes to slot 1 of the
     * bindings array; 30 is the size of that array, matching the count passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {1},
            new int[] {R.layout.header_layout});
        // Maps each view id to its slot, from 2 up to 29; a view added to the layout needs an
        // entry here and a matching cast in the constructor, or its field stays null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView, 2);
        sViewsWithIds.put(R.id.cv_calculate_card, 3);
        sViewsWithIds.put(R.id.ll_challan_id, 4);
        sViewsWithIds.put(R.id.tv_challan_number, 5);
        sViewsWithIds.put(R.id.ll_challan_name, 6);
        sViewsWithIds.put(R.id.tv_accused_name, 7);
        sViewsWithIds.put(R.id.ll_chassie_number, 8);
        sViewsWithIds.put(R.id.tv_chassis_number, 9);
        sViewsWithIds.put(R.id.ll_vehicle_name, 10);
        sViewsWithIds.put(R.id.tv_vehicle_name, 11);
        sViewsWithIds.put(R.id.ll_rto, 12);
        sViewsWithIds.put(R.id.tv_rto_code, 13);
        sViewsWithIds.put(R.id.ll_state, 14);
        sViewsWithIds.put(R.id.tv_state, 15);
        sViewsWithIds.put(R.id.ll_date, 16);
        sViewsWithIds.put(R.id.tv_challan_date, 17);
        sViewsWithIds.put(R.id.ll_amount, 18);
        sViewsWithIds.put(R.id.tv_amount, 19);
        sViewsWithIds.put(R.id.ll_type, 20);
        sViewsWithIds.put(R.id.tv_challan_type, 21);
        sViewsWithIds.put(R.id.ll_court, 22);
        sViewsWithIds.put(R.id.tv_court_address, 23);
        sViewsWithIds.put(R.id.ll_offense, 24);
        sViewsWithIds.put(R.id.tv_offense_details, 25);
        sViewsWithIds.put(R.id.ll_status, 26);
        sViewsWithIds.put(R.id.tv_challan_status, 27);
        sViewsWithIds.put(R.id.tvchallanMessage, 28);
        sViewsWithIds.put(R.id.btn_pay, 29);
    }
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public ActivityChallanDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 30-slot array from the two
        // tables above; the private constructor then only casts slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityChallanDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of tracked sub-objects: the header is local field 0, which
        // onFieldChange handles. Casts follow the parent constructor's parameter order, not slot
        // order, e.g. llAmount is bindings[18] because R.id.ll_amount maps to 18.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[2]
            , (android.widget.Button) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.tw.solrovan.HeaderLayoutBinding) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the inflated root carried; setRootTag below then associates this binding
        // with root.
        this.rootLayout.setTag(null);
        // Links the header binding to this one so rebinding requests raised by the header are
        // routed through this binding.
        setContainedBinding(this.headerLayout);
        setRootTag(root);
        // Sets the initial dirty bits and schedules the first rebind, which also runs the header's
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation and bit 0x1 a header change; assigning rather than
            // or-ing replaces any earlier bits, including the all-ones start value.
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so both bindings refresh in the same pass.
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
        // Pending work in the header counts as pending here, so a caller waiting on this binding
        // also waits for the header.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables are declared, so the id and value are ignored and true is returned
        // for any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the header's lifecycle-aware observers follow the same
        // lifecycle as this screen.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.tw.solrovan.HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(HeaderLayoutBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a report that the whole header changed, sets bit 0x1; any other field
            // id returns false and marks nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first and no views of this layout are set; the only work is
            // running the header's pending bindings in this same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
