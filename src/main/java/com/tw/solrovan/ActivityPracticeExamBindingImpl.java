/*
 * Concrete binding for the practice-exam layout. The constructor maps the inflated tree into six
 * slots, passes them to the parent's fields and registers the header as a child binding.
 * mDirtyFlags holds pending-work bits: invalidateAll and header notices set them and
 * executeBindings clears them. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also pass the call on to the header binding. With no layout variables,
 * setVariable only reports success and binding only refreshes the header.
 */
package com.tw.solrovan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tw.BR;
import com.tw.R;

public class ActivityPracticeExamBindingImpl extends ActivityPracticeExamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the CoordinatorLayout root, 1 the LinearLayoutCompat, 2 the header include,
        // 3 the ad view, 4 the date text view, 5 the button.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include is nested under slot 1, the LinearLayoutCompat, rather than the root, and
        // its binding fills slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"header_layout"},
            new int[] {2},
            new int[] {R.layout.header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView, 3);
        sViewsWithIds.put(R.id.dp_purchase_date, 4);
        sViewsWithIds.put(R.id.btn_apply_now, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    /**
     * All bits set at creation mean dirty; the constructor's invalidateAll then narrows this to
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPracticeExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPracticeExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed field id 0 for the header; indices follow the slot map above, so
        // reordering views in the layout changes these positions.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.tw.solrovan.HeaderLayoutBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Links the header binding so its changes arrive at onFieldChange as local field 0.
        setContainedBinding(this.headerLayout);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Both slot 0 and slot 1 had tags read by mapBindings; clearing them leaves no binding
        // marker on these views.
        this.viewRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate and 0x1 a header change; assignment drops any other
                // bits.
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
        // Header work alone is enough to report pending bindings.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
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
        // Only BR._all marks this binding dirty; any other property id returns false.
        if (fieldId == BR._all) {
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
            // Clearing before the header pass means a change raised mid-pass sets the flags again
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings inside this pass.
        executeBindingsOn(headerLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

}
