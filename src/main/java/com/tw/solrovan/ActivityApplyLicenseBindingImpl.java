/*
 * Concrete binding for activity_apply_license whose only observed field is the included header
 * binding. Construction maps six views, registers the header as a contained binding and marks
 * everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the header, and a change the header reports sets flag 0.
 */
package com.tw.solrovan;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdView;
import com.tw.BR;
import com.tw.R;

public class ActivityApplyLicenseBindingImpl extends ActivityApplyLicenseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots: the header layout is included inside the view at index 1, and its
        // binding goes to index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
                , new String[]{"header_layout"}
                , new int[]{2}
                , new int[]{R.layout.header_layout});
        // The remaining views are found by id and take indexes 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView, 3);
        sViewsWithIds.put(R.id.dp_purchase_date, 4);
        sViewsWithIds.put(R.id.btn_apply_now, 5);
    }

    @NonNull
    private final LinearLayoutCompat mboundView1;

    private long mDirtyFlags = -1L;

    public ActivityApplyLicenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityApplyLicenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the header, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
                , (AdView) bindings[3]
                , (Button) bindings[5]
                , (TextView) bindings[4]
                , (HeaderLayoutBinding) bindings[2]
                , (CoordinatorLayout) bindings[0]
        );
        setContainedBinding(this.headerLayout);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.viewRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 (0x2) stands for this binding itself; the header is invalidated by its own
            // call rather than through flag 0.
            mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here even when this binding's own flags are
        // clear.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the header observes the same lifecycle.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all from the header sets flag 0 and returns true to ask for a rebind; any other field id
     * is ignored.
     */
    private boolean onChangeHeaderLayout(HeaderLayoutBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clears the flags first, then runs the header's pending bindings; this binding evaluates
        // no expressions of its own.
        executeBindingsOn(headerLayout);
    }

    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
        flag mapping end*/
}
