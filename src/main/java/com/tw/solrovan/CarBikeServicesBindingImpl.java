/*
 * Casts the views of an inflated car_bike_services tree into typed fields. mapBindings fills five
 * slots from the id table, with no includes. The dirty-flag word only records that a pass was
 * requested, because nothing is observed and executeBindings only clears it.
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
 * Binds car_bike_services. It holds no variables.
 */
public class CarBikeServicesBindingImpl extends CarBikeServicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes in this layout.
        sIncludes = null;
        // Slots follow layout order: ll_sell_bike 1, ll_cars24 2, ll_uber 3, ll_spinny 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_sell_bike, 1);
        sViewsWithIds.put(R.id.ll_cars24, 2);
        sViewsWithIds.put(R.id.ll_uber, 3);
        sViewsWithIds.put(R.id.ll_spinny, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CarBikeServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root CardView and 1 to 4 the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CarBikeServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No tracked fields. Casts follow parameter order, so slots arrive as 2, 1, 4, 3; for
        // example llSpinny gets slot 4, not 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's mapping tag; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves 0x1 set and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id and value is accepted and reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view values to apply; only the flags are reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
