/*
 * Concrete binding for the fuel expense layout. Static tables record which of the 15 view slots
 * carry ids, and that slot 1 includes header_layout, stored at slot 2. mapBindings walks the
 * inflated tree once to fill an array by those slot numbers, and the private constructor casts
 * each slot into a base class field. With no layout variables, the only state is mDirtyFlags:
 * invalidateAll and header changes set it, and executeBindings clears it and then rebinds the
 * header. Invalidation, pending checks and the lifecycle owner are all forwarded to the header
 * binding.
 */
package com.tw.solrovan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tw.R;

public class ActivityFuelExpenseBindingImpl extends ActivityFuelExpenseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 15 covers slots 0 to 14: the root at 0, the LinearLayoutCompat at 1, the header at
        // 2, and the twelve id views at 3 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 1 holds the include named header_layout. Its binding goes into slot 2 and is built
        // from R.layout.header_layout.
        sIncludes.setIncludes(1, 
            new String[] {"header_layout"},
            new int[] {2},
            new int[] {R.layout.header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView, 3);
        sViewsWithIds.put(R.id.et_distance, 4);
        sViewsWithIds.put(R.id.et_mileage, 5);
        sViewsWithIds.put(R.id.et_fuel_cost, 6);
        sViewsWithIds.put(R.id.btn_calculate, 7);
        sViewsWithIds.put(R.id.btn_reset, 8);
        sViewsWithIds.put(R.id.cv_calculate_card, 9);
        sViewsWithIds.put(R.id.tv_fuel_used, 10);
        sViewsWithIds.put(R.id.tv_fuel_price, 11);
        sViewsWithIds.put(R.id.tv_daily_fuel_cost, 12);
        sViewsWithIds.put(R.id.tv_monthly_fuel_cost, 13);
        sViewsWithIds.put(R.id.tv_yearly_fuel_cost, 14);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityFuelExpenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the private constructor, because its super call needs the
        // filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFuelExpenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot the id table assigned, so argument order does not follow slot
        // order. For example, et_distance is 4, et_mileage is 5 and et_fuel_cost is 6, yet the
        // base wants distance, fuel cost, mileage.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.tw.solrovan.HeaderLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Marks the header as contained in this binding, so the header's rebind requests are
        // routed through this one.
        setContainedBinding(this.headerLayout);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Clears the binding tags the layout put on these views. setRootTag then stores this
        // binding on the root, so a later bind on that view finds it.
        this.mboundView1.setTag(null);
        this.viewRoot.setTag(null);
        setRootTag(root);
        // Starts with a full bind pending, so the first executeBindings also binds the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with just flag 1, which the mapping lists as
                // null. Any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own flags, so it must be invalidated separately.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's flags are checked under the lock and the header's outside it; pending
            // work in either one counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing, and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the header's observed values follow the same lifecycle.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered. Any other id returns false, which means no rebind.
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
                    // Sets flag 0, the header bit; returning true tells the base class a rebind is
                    // needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to specific header fields are left to the header's own binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before any work, so a change arriving during binding sets them
            // again and schedules another pass.
            mDirtyFlags = 0;
        }
        // With no expressions to evaluate, the only work is running the header's pending bindings.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
