/*
 * Builds the fragment_vehicle binding from an inflated tree. The static table numbers the five
 * views with ids from 1 to 5, and mapBindings returns a six-slot array with the root FrameLayout
 * in slot 0. The constructor reorders the slots into the parent's parameters, then marks the
 * binding dirty. mDirtyFlags is the only state: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings tests it, each under this object's lock.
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
 * Binds fragment_vehicle. It holds no variables.
 */
public class FragmentVehicleBindingImpl extends FragmentVehicleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView, 1);
        sViewsWithIds.put(R.id.edtVehicleNumber, 2);
        sViewsWithIds.put(R.id.btn_calculate, 3);
        // The id rv_rc_history fills the field rvRcHistory through slot 4, not through any match
        // between the names.
        sViewsWithIds.put(R.id.rv_rc_history, 4);
        sViewsWithIds.put(R.id.loading_overlay, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: five ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btnCalculate is slot 3 and edtVehicleNumber slot 2, yet they are passed
        // second and third, and rvRcHistory from slot 4 is passed last.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the root's tag once mapping has read it, before setRootTag records this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole layout as stale; requestRebind arranges for
                // executeBindings to run later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Non-zero means a pass is still owed, including the all-ones starting value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Always true; no variable is stored because none exists.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only zeroes the flag, since there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
