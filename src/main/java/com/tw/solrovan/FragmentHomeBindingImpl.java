/*
 * Builds the fragment_home binding and coordinates its six included card bindings. The constructor
 * maps 13 slots, hands views and child bindings to the parent, registers each child as contained,
 * then invalidates itself and every child. Later, a child reporting a change sets a matching bit
 * here; invalidation, pending checks, lifecycle owner and executeBindings are all passed down to
 * the children in one fixed order: rto, calculate, nearby, car and bike, accessories,
 * entertainment.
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
 * Binds fragment_home. It holds no variables and only forwards rebinds to its included layouts.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all: 0 is the root, 1 the LinearLayout that contains the includes, 2
        // to 7 the included layouts and 8 to 12 the id-bearing views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The first argument 1 is the slot of the parent view holding these includes; each name,
        // slot and layout id line up by position, so rto_services takes slot 2 and
        // entertainment_service slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"rto_services", "calculate_services", "nearby_place_service", "car_bike_services", "accessories_services", "entertainment_service"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.rto_services, R.layout.calculate_services, R.layout.nearby_place_service, R.layout.car_bike_services, R.layout.accessories_services, R.layout.entertainment_service});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dd_city, 8);
        sViewsWithIds.put(R.id.tv_petrol_price, 9);
        sViewsWithIds.put(R.id.tv_diesel_price, 10);
        sViewsWithIds.put(R.id.tv_cng_price, 11);
        sViewsWithIds.put(R.id.adView, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 reserves one local field per child binding; onFieldChange numbers them 0 to 5 in the
        // same order as the setContainedBinding calls.
        super(bindingComponent, root, 6
            , (com.google.android.gms.ads.AdView) bindings[12]
            , (com.tw.solrovan.AccessoriesServicesBinding) bindings[6]
            , (com.tw.solrovan.CalculateServicesBinding) bindings[3]
            , (com.tw.solrovan.CarBikeServicesBinding) bindings[5]
            , (com.tw.solrovan.EntertainmentServiceBinding) bindings[7]
            , (com.tw.solrovan.NearbyPlaceServiceBinding) bindings[4]
            , (com.tw.solrovan.RtoServicesBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Marks this binding as the container of each child so the child's rebind requests are
        // routed through this one.
        setContainedBinding(this.cvRtoServiceCard);
        setContainedBinding(this.cvCalculateCardLayout);
        setContainedBinding(this.cvNearByServiceCard);
        setContainedBinding(this.cvCarBikeCardLayout);
        setContainedBinding(this.cvAccessoriesCardLayout);
        setContainedBinding(this.cvEntertainmentCardLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags left on the root and the include container after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after setContainedBinding, so the children's own rebind requests raised here go
        // through this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, the invalidate-all bit, and it replaces any child bits; for
                // example flags 0x28 become 0x40.
                mDirtyFlags = 0x40L;
        }
        cvRtoServiceCard.invalidateAll();
        cvCalculateCardLayout.invalidateAll();
        cvNearByServiceCard.invalidateAll();
        cvCarBikeCardLayout.invalidateAll();
        cvAccessoriesCardLayout.invalidateAll();
        cvEntertainmentCardLayout.invalidateAll();
        // One rebind request for this binding comes after all six children are invalidated.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flags are zero; the first child with pending work
        // returns true and later children are not asked.
        if (cvRtoServiceCard.hasPendingBindings()) {
            return true;
        }
        if (cvCalculateCardLayout.hasPendingBindings()) {
            return true;
        }
        if (cvNearByServiceCard.hasPendingBindings()) {
            return true;
        }
        if (cvCarBikeCardLayout.hasPendingBindings()) {
            return true;
        }
        if (cvAccessoriesCardLayout.hasPendingBindings()) {
            return true;
        }
        if (cvEntertainmentCardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so any lifecycle-aware data in a card follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        cvRtoServiceCard.setLifecycleOwner(lifecycleOwner);
        cvCalculateCardLayout.setLifecycleOwner(lifecycleOwner);
        cvNearByServiceCard.setLifecycleOwner(lifecycleOwner);
        cvCarBikeCardLayout.setLifecycleOwner(lifecycleOwner);
        cvAccessoriesCardLayout.setLifecycleOwner(lifecycleOwner);
        cvEntertainmentCardLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 5 name the children in setContainedBinding order; any other id returns false
        // without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeCvRtoServiceCard((com.tw.solrovan.RtoServicesBinding) object, fieldId);
            case 1 :
                return onChangeCvCalculateCardLayout((com.tw.solrovan.CalculateServicesBinding) object, fieldId);
            case 2 :
                return onChangeCvNearByServiceCard((com.tw.solrovan.NearbyPlaceServiceBinding) object, fieldId);
            case 3 :
                return onChangeCvCarBikeCardLayout((com.tw.solrovan.CarBikeServicesBinding) object, fieldId);
            case 4 :
                return onChangeCvAccessoriesCardLayout((com.tw.solrovan.AccessoriesServicesBinding) object, fieldId);
            case 5 :
                return onChangeCvEntertainmentCardLayout((com.tw.solrovan.EntertainmentServiceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCvRtoServiceCard(com.tw.solrovan.RtoServicesBinding CvRtoServiceCard, int fieldId) {
        // Only fieldId 0 marks the child as changed; for example a change from the rto card with
        // fieldId 0 ORs in 0x1, turning flags 0x8 into 0x9, while any other fieldId leaves the
        // flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCvCalculateCardLayout(com.tw.solrovan.CalculateServicesBinding CvCalculateCardLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCvNearByServiceCard(com.tw.solrovan.NearbyPlaceServiceBinding CvNearByServiceCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCvCarBikeCardLayout(com.tw.solrovan.CarBikeServicesBinding CvCarBikeCardLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The car and bike card uses bit 0x8; if the nearby card already set 0x4,
                    // flags read 0xC.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCvAccessoriesCardLayout(com.tw.solrovan.AccessoriesServicesBinding CvAccessoriesCardLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCvEntertainmentCardLayout(com.tw.solrovan.EntertainmentServiceBinding CvEntertainmentCardLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The entertainment card uses bit 0x20, the highest child bit, just below the
                    // invalidate-all bit 0x40.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, and no bit chooses which child executes:
            // all six are visited.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, in the same fixed order as the
        // other forwarding methods.
        executeBindingsOn(cvRtoServiceCard);
        executeBindingsOn(cvCalculateCardLayout);
        executeBindingsOn(cvNearByServiceCard);
        executeBindingsOn(cvCarBikeCardLayout);
        executeBindingsOn(cvAccessoriesCardLayout);
        executeBindingsOn(cvEntertainmentCardLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cvRtoServiceCard
        flag 1 (0x2L): cvCalculateCardLayout
        flag 2 (0x4L): cvNearByServiceCard
        flag 3 (0x8L): cvCarBikeCardLayout
        flag 4 (0x10L): cvAccessoriesCardLayout
        flag 5 (0x20L): cvEntertainmentCardLayout
        flag 6 (0x40L): null
    flag mapping end*/
}
