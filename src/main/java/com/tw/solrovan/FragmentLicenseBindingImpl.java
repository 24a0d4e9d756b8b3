/*
 * Wires the fragment_license layout to its binding fields. The static table gives each of the nine
 * views with an id a slot from 1 to 9. mapBindings fills a ten-slot array from the inflated tree,
 * with the root FrameLayout at slot 0, and the private constructor passes the slots to the parent
 * in the parent's parameter order. The layout declares no variables, so the only changing state is
 * mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and executeBindings resets under
 * a lock on this object.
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
 * Binds fragment_license. It holds no variables.
 */
public class FragmentLicenseBindingImpl extends FragmentLicenseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView, 1);
        sViewsWithIds.put(R.id.edtLicenseNumber, 2);
        sViewsWithIds.put(R.id.tvDob, 3);
        sViewsWithIds.put(R.id.llCaptcha, 4);
        sViewsWithIds.put(R.id.imvCaptchaView, 5);
        sViewsWithIds.put(R.id.imvCaptchaRefresh, 6);
        sViewsWithIds.put(R.id.edtCaptcha, 7);
        // Ids written with underscores, such as btn_calculate and loading_overlay, still reach the
        // fields btnCalculate and loadingOverlay, because the link is the slot number and not the
        // name.
        sViewsWithIds.put(R.id.btn_calculate, 8);
        sViewsWithIds.put(R.id.loading_overlay, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentLicenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots: the 9 ids from the table plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLicenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. For example, btnCalculate takes bindings[8] and
        // tvDob takes bindings[3], so reordering either list means updating these indices.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag now that mapping is done, before setRootTag records this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning exactly 0x1 instead of OR-ing bits is enough because a single bit
                // stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Checks only this object's flag; there are no child bindings to ask.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true whatever the id, yet keeps nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so nothing is observed and no field change marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass just clears the flag, which turns hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
