/*
 * Concrete binding for activity_history_challan, built the same way as the history binding.
 * mapBindings fills a six-slot array from the id table and header include, the constructor casts
 * the slots into the base class fields, and then a full bind is scheduled. The layout has no
 * variables, so mDirtyFlags records only header changes and the initial invalidation, and
 * executeBindings clears it and runs the header's bindings. The header also receives invalidation,
 * pending-binding queries and the lifecycle owner.
 */
package com.tw.solrovan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tw.R;

public class ActivityHistoryChallanBindingImpl extends ActivityHistoryChallanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count of 6 is the highest slot index used, 5, plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"header_layout"},
            new int[] {2},
            new int[] {R.layout.header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.tvNoData, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityHistoryChallanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is walked once here, and the private constructor then consumes the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryChallanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the header, observed under id 0.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[3]
            , (com.tw.solrovan.HeaderLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        setContainedBinding(this.headerLayout);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.viewRoot.setTag(null);
        // Stores this binding on the root view, so a later bind call on the root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; bit 0x1 is reserved for header changes.
                mDirtyFlags = 0x2L;
        }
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
        // If the header has pending work, this binding reports pending too.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the value is ignored and true is returned.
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
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.tw.solrovan.HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.tw.solrovan.HeaderLayoutBinding HeaderLayout, int fieldId) {
        // field id 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-header change (field id 0) sets the header bit; returning true
                    // schedules a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings after this binding's flags are cleared.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
