/*
 * Connects the inflated RC result screen layout to typed view references held by its abstract
 * parent, with no data expressions to evaluate. A static table gives each view id a slot number.
 * The public constructor has mapBindings walk the view tree and fill a 119-slot array from that
 * table, and the private constructor casts each slot to its view type and hands it to the
 * superclass. After construction, invalidateAll sets the single dirty flag and requests a rebind;
 * executeBindings later just clears it, and hasPendingBindings reports whether it is still set.
 * The flag field is read and written only while holding the instance lock.
 */
package com.tw.solrovan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tw.R;

/**
 * Concrete binding for this layout; it holds views only, with no bound variables or observed
 * fields, so its rebind cycle does nothing but set and clear the dirty flag.
 */
public class ActivityRcResultUiBindingImpl extends ActivityRcResultUiBinding {

    /**
     * Set to null in the static block because this layout has no nested binding layouts, so
     * mapBindings creates no child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the array built by mapBindings; the root view is not
     * listed here and takes index 0.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are static and built once per class load, then shared by every instance.
        sIncludes = null;
        // Indices run from 1 to 118 with none repeated, so together with the root they fill
        // exactly the 119 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is cast to LinearLayout in the private constructor; changing a view's type in the
        // layout without changing its cast there fails with a ClassCastException at construction.
        sViewsWithIds.put(R.id.container_main, 1);
        sViewsWithIds.put(R.id.layout_header, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.img_back_arrow, 4);
        sViewsWithIds.put(R.id.txt_back, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
        // Example: the view with id btn_share lands at index 7, and the private constructor passes
        // bindings[7] on as an ImageView.
        sViewsWithIds.put(R.id.btn_share, 7);
        sViewsWithIds.put(R.id.adView, 8);
        sViewsWithIds.put(R.id.card_owner_info, 9);
        sViewsWithIds.put(R.id.layout_owner_info, 10);
        sViewsWithIds.put(R.id.layout_owner_header, 11);
        sViewsWithIds.put(R.id.layout_owner_details, 12);
        sViewsWithIds.put(R.id.txt_owner_name, 13);
        sViewsWithIds.put(R.id.txt_vehicle_number, 14);
        sViewsWithIds.put(R.id.txt_owner_status, 15);
        sViewsWithIds.put(R.id.layout_registration_info, 16);
        sViewsWithIds.put(R.id.layout_registration_place, 17);
        sViewsWithIds.put(R.id.txt_registration_place, 18);
        sViewsWithIds.put(R.id.txt_registered_by_label, 19);
        sViewsWithIds.put(R.id.divider_registration, 20);
        sViewsWithIds.put(R.id.layout_registration_date, 21);
        sViewsWithIds.put(R.id.txt_registration_date, 22);
        sViewsWithIds.put(R.id.txt_registered_on_label, 23);
        // From here each expandable section is numbered consecutively as card, outer layout,
        // header, title, arrow image and expandable body, e.g. 24 to 29 for the pucc section.
        sViewsWithIds.put(R.id.card_pucc_details, 24);
        sViewsWithIds.put(R.id.layout_pucc_detail, 25);
        sViewsWithIds.put(R.id.layout_pucc_detail_header, 26);
        sViewsWithIds.put(R.id.txt_pucc_title, 27);
        sViewsWithIds.put(R.id.img_pucc_arrow, 28);
        sViewsWithIds.put(R.id.expandable_pucc_details, 29);
        sViewsWithIds.put(R.id.tv_pucc_as, 30);
        sViewsWithIds.put(R.id.tv_pucc_upto, 31);
        sViewsWithIds.put(R.id.tv_pucc_number, 32);
        sViewsWithIds.put(R.id.card_challan_details, 33);
        sViewsWithIds.put(R.id.layout_challan_detail, 34);
        sViewsWithIds.put(R.id.layout_challan_detail_header, 35);
        sViewsWithIds.put(R.id.txt_challan_title, 36);
        sViewsWithIds.put(R.id.img_challan_arrow, 37);
        sViewsWithIds.put(R.id.expandable_challan_details, 38);
        // rv_challan at index 39 is handed over as a RecyclerView; this class sets no adapter or
        // content on it.
        sViewsWithIds.put(R.id.rv_challan, 39);
        sViewsWithIds.put(R.id.card_insc_details, 40);
        sViewsWithIds.put(R.id.layout_insc_details, 41);
        sViewsWithIds.put(R.id.layout_insc_details_header, 42);
        sViewsWithIds.put(R.id.txt_insc_details_title, 43);
        sViewsWithIds.put(R.id.img_insc_arrow, 44);
        sViewsWithIds.put(R.id.expandable_insc_details, 45);
        sViewsWithIds.put(R.id.tv_insc_company, 46);
        sViewsWithIds.put(R.id.ll_btn_renew, 47);
        sViewsWithIds.put(R.id.btnRenew, 48);
        sViewsWithIds.put(R.id.tv_insc_policy, 49);
        sViewsWithIds.put(R.id.tv_insc_date, 50);
        sViewsWithIds.put(R.id.card_personal_details, 51);
        sViewsWithIds.put(R.id.layout_personal_details, 52);
        sViewsWithIds.put(R.id.layout_personal_details_header, 53);
        sViewsWithIds.put(R.id.txt_personal_details_title, 54);
        sViewsWithIds.put(R.id.img_personal_arrow, 55);
        sViewsWithIds.put(R.id.expandable_personal_details, 56);
        sViewsWithIds.put(R.id.layout_personal_model, 57);
        sViewsWithIds.put(R.id.tv_owner_name, 58);
        sViewsWithIds.put(R.id.txt_personal_model_label, 59);
        sViewsWithIds.put(R.id.divider_personal_model, 60);
        sViewsWithIds.put(R.id.layout_personal_class, 61);
        sViewsWithIds.put(R.id.tv_owner_serial, 62);
        sViewsWithIds.put(R.id.txt_personal_class_label, 63);
        sViewsWithIds.put(R.id.tv_mobile_number, 64);
        sViewsWithIds.put(R.id.divider_personal_class, 65);
        sViewsWithIds.put(R.id.layout_mobile_name, 66);
        sViewsWithIds.put(R.id.tv_owner_present_address, 67);
        sViewsWithIds.put(R.id.tv_present_label, 68);
        sViewsWithIds.put(R.id.divider_state_name, 69);
        sViewsWithIds.put(R.id.layout_state_type, 70);
        sViewsWithIds.put(R.id.tv_owner_permanent_address, 71);
        sViewsWithIds.put(R.id.txt_state_label, 72);
        sViewsWithIds.put(R.id.divider_state_code, 73);
        sViewsWithIds.put(R.id.tv_state_code, 74);
        sViewsWithIds.put(R.id.tv_rto_code, 75);
        sViewsWithIds.put(R.id.card_additional_info, 76);
        sViewsWithIds.put(R.id.layout_additional_info, 77);
        sViewsWithIds.put(R.id.layout_additional_info_header, 78);
        sViewsWithIds.put(R.id.txt_additional_info_title, 79);
        sViewsWithIds.put(R.id.img_additional_arrow, 80);
        sViewsWithIds.put(R.id.expandable_additional_info, 81);
        sViewsWithIds.put(R.id.tv_weight, 82);
        sViewsWithIds.put(R.id.tv_wheel_base, 83);
        sViewsWithIds.put(R.id.tv_body_type, 84);
        sViewsWithIds.put(R.id.tv_color, 85);
        sViewsWithIds.put(R.id.tv_seat_capacity, 86);
        sViewsWithIds.put(R.id.tv_cubic_capacity, 87);
        sViewsWithIds.put(R.id.tv_rc_sale_amount, 88);
        sViewsWithIds.put(R.id.tv_sleeper_capacity, 89);
        sViewsWithIds.put(R.id.tv_stand_capacity, 90);
        sViewsWithIds.put(R.id.card_vehicle_details, 91);
        sViewsWithIds.put(R.id.layout_vehicle_details, 92);
        sViewsWithIds.put(R.id.layout_vehicle_details_header, 93);
        sViewsWithIds.put(R.id.txt_vehicle_details_title, 94);
        sViewsWithIds.put(R.id.img_vehicle_arrow, 95);
        sViewsWithIds.put(R.id.expandable_vehicle_details, 96);
        sViewsWithIds.put(R.id.tv_vehicle_model, 97);
        sViewsWithIds.put(R.id.tv_vehicle_class, 98);
        // tv_maker_name at index 99 is cast to TextView, like the other text ids in this table.
        sViewsWithIds.put(R.id.tv_maker_name, 99);
        sViewsWithIds.put(R.id.tv_fuel_type, 100);
        sViewsWithIds.put(R.id.tv_fuel_norms, 101);
        sViewsWithIds.put(R.id.card_imp_details, 102);
        sViewsWithIds.put(R.id.layout_imp_details, 103);
        sViewsWithIds.put(R.id.layout_imp_details_header, 104);
        sViewsWithIds.put(R.id.txt_imp_details_title, 105);
        sViewsWithIds.put(R.id.img_imp_arrow, 106);
        sViewsWithIds.put(R.id.expandable_imp_details, 107);
        sViewsWithIds.put(R.id.tv_mnf_year, 108);
        sViewsWithIds.put(R.id.tv_pur_date, 109);
        sViewsWithIds.put(R.id.card_technical_info, 110);
        sViewsWithIds.put(R.id.layout_technical_info, 111);
        sViewsWithIds.put(R.id.layout_technical_info_header, 112);
        sViewsWithIds.put(R.id.txt_technical_info_title, 113);
        sViewsWithIds.put(R.id.img_technical_arrow, 114);
        sViewsWithIds.put(R.id.expandable_technical_info, 115);
        sViewsWithIds.put(R.id.layout_engine_number, 116);
        sViewsWithIds.put(R.id.txt_engine_number_value, 117);
        // Index 118 is the highest, which is why the array is 119 long; a new view needs a new
        // unique index here, a raised count in the public constructor and a matching cast.
        sViewsWithIds.put(R.id.txt_engine_number_label, 118);
    }

    /**
     * Public entry point: mapBindings scans root and its children, storing the root at index 0 and
     * each view whose id appears in sViewsWithIds at its mapped index, then the private
     * constructor unpacks that array.
     */
    public ActivityRcResultUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 119, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; a slot that mapBindings did not fill stays null, and the cast
     * passes that null on as the view reference.
     */
    private ActivityRcResultUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing in this layout is observed; the
        // arguments follow the superclass constructor's parameter order, not slot order, so each
        // index and cast must line up with its parameter.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[76]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[102]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[110]
            , (androidx.cardview.widget.CardView) bindings[91]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[73]
            , (android.view.View) bindings[69]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[81]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[38]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[107]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[45]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[56]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[29]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[115]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[96]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[106]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[114]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[116]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[111]
            , (android.widget.LinearLayout) bindings[112]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag on the view held in main once mapBindings has finished reading tags from
        // the tree.
        this.main.setTag(null);
        // Records this binding on the root view so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        // Called last so the binding is marked dirty and the first executeBindings is scheduled
        // only after every view field is assigned.
        invalidateAll();
    }

    /**
     * Resets the flags to 0x1, the only flag this class uses, meaning a full rebind is wanted,
     * then asks the framework to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the reads and writes in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag is set, i.e. between invalidateAll and the next executeBindings;
     * the field starts at all ones, so it is also true before the constructor's invalidateAll
     * runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared for this layout, so nothing is stored; the value is ignored and
     * true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 there are no observed objects, so no change notification can
     * mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags under the lock, since there are no expressions to push into the views;
     * hasPendingBindings then returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
