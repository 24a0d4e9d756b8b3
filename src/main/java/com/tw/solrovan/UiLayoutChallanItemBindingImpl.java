/*
 * Builds the ui_layout_challan_item binding from an inflated card. It maps the tree into an
 * eleven-slot array, passes the ten TextViews to UiLayoutChallanItemBinding, registers itself on
 * the root and starts with a pending pass. The layout has no bound expressions, so the flag cycle
 * only records whether invalidateAll ran since the last executeBindings. Every read and write of
 * the flag is under synchronized(this).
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
 * Binds ui_layout_challan_item. It holds no variables.
 */
public class UiLayoutChallanItemBindingImpl extends UiLayoutChallanItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order the ids are listed here, from tvChallanNumber at 1 to
        // btnPayNow at 10; slot 0 is the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvChallanNumber, 1);
        sViewsWithIds.put(R.id.tvChallanDate, 2);
        sViewsWithIds.put(R.id.tvDocNumber, 3);
        sViewsWithIds.put(R.id.tvViolatorName, 4);
        sViewsWithIds.put(R.id.tvChallanPlace, 5);
        sViewsWithIds.put(R.id.tvViolationDescription, 6);
        sViewsWithIds.put(R.id.tvAmounts, 7);
        sViewsWithIds.put(R.id.tvStatus, 8);
        sViewsWithIds.put(R.id.btnChallanReceipt, 9);
        sViewsWithIds.put(R.id.btnPayNow, 10);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public UiLayoutChallanItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UiLayoutChallanItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the views alphabetically, so slots are picked out of order: slot 9
        // (btnChallanReceipt) goes first and slot 1 (tvChallanNumber) fifth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the root view can be mapped back to it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind runs later, not in this call; until then hasPendingBindings reports true.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to views; clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
