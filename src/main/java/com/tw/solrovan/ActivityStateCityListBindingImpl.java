/*
 * Concrete binding for activity_state_city_list that holds no variables of its own; it maps the
 * views and drives its two included bindings. The constructor maps six slots, registers both
 * includes as contained bindings and marks all state dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this object first and then reach both
 * children. A change reported by a child sets that child's bit in mDirtyFlags. executeBindings
 * clears the bits and runs the children's pending bindings in turn.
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
 * Binds activity_state_city_list. It holds no variables and only forwards rebinds to its included layouts.
 */
public class ActivityStateCityListBindingImpl extends ActivityStateCityListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the LinearLayoutCompat holding the includes, 2 and 3 the
        // included bindings, and 4 and 5 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit inside the view in slot 1. header_layout binds into slot 2 and
        // header_search into slot 3, which is where the constructor reads headerLayout and
        // searchHeaderLayout.
        sIncludes.setIncludes(1, 
            new String[] {"header_layout", "header_search"},
            new int[] {2, 3},
            new int[] {R.layout.header_layout, R.layout.header_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView, 4);
        sViewsWithIds.put(R.id.rvList, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityStateCityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStateCityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, matching the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.gms.ads.AdView) bindings[4]
            , (com.tw.solrovan.HeaderLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.tw.solrovan.HeaderSearchBinding) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Marks each child as contained by this binding, so a child's rebind request is routed
        // through this one instead of being scheduled on its own.
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.searchHeaderLayout);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.viewRoot.setTag(null);
        // mboundView1 has no field in the base class, but its binding tag is still cleared here,
        // just like the root's.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag beyond the two child bits, so it marks a full rebind without
                // claiming that a child changed; the children are invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        searchHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this object is dirty or either child still has work. The lock covers only
        // this object's flags, not the calls to the children.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (searchHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both children so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        searchHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is headerLayout and slot 1 is searchHeaderLayout; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.tw.solrovan.HeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSearchHeaderLayout((com.tw.solrovan.HeaderSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.tw.solrovan.HeaderLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only fieldId 0 sets a bit. Example: after invalidateAll the flags are 0x4; a
                    // change from headerLayout gives 0x5, and a later one from searchHeaderLayout
                    // gives 0x7.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchHeaderLayout(com.tw.solrovan.HeaderSearchBinding SearchHeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change reported during their
            // bindings sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
        executeBindingsOn(searchHeaderLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): searchHeaderLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
