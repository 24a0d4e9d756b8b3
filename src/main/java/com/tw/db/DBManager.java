/*
 * Maps app model objects to and from rows in one writable SQLiteDatabase that spans six tables:
 * saved challans, two kinds of RC lookup, licences, vehicles, and one more challan table. A caller
 * builds it with a Context and must call open() before any other method, because open() is the
 * only place the helper and the database handle are set. The caller calls close() when done.
 * Writes first check whether the row's key is already stored, then either insert, or for the
 * saved-challan and detailed-RC tables, rewrite every non-key column. Reads walk a Cursor row by
 * row into new model objects and close the Cursor before returning a list, a single object, or
 * null when nothing matches.
 */
package com.tw.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.tw.teltavo.DateUtil;
import com.tw.ui.model.ChallanModel;
import com.tw.ui.model.DataModel;
import com.tw.ui.model.DetailsModel;
import com.tw.ui.model.LicenceModel;
import com.tw.ui.model.LicenseSubModel;
import com.tw.ui.model.LkChallanModel;
import com.tw.ui.model.LkRcDetailModel;
import com.tw.ui.model.RcDetailsModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Single access point for the app's local SQLite tables. TB_LK_CHALLAN and TB_LK_RC use
 * insert-or-update on their keys. TB_LICENCE, TB_VEHICAL and TB_RC are only inserted into when the
 * key is new. TB_CHALLAN is only read from here.
 */
public class DBManager {

    /**
     * Set in open() and closed in close(); the database handle below is obtained from it, so the
     * two belong together and are replaced together when open() runs again.
     */
    private DatabaseHelper dbHelper;

    /**
     * Kept from the constructor only so open() can build the helper later; constructing a
     * DBManager touches no database at all.
     */
    private Context context;

    /**
     * Null until open() runs. Every query, insert, update, delete and transaction below goes
     * through this one handle, so calling any of them before open() throws a NullPointerException.
     */
    private SQLiteDatabase database;

    public DBManager(Context c) {
        context = c;
    }

    /**
     * Builds a new helper on each call and asks it for a writable handle. Returning this lets a
     * caller write new DBManager(ctx).open() in one expression. A second call replaces both
     * fields, and close() then acts on the newest helper only.
     */
    public DBManager open() throws SQLException {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getWritableDatabase();
        return this;
    }

    /**
     * Closes through the helper rather than through the database field, which keeps its reference,
     * so open() must run again before further use. Calling close() before open() throws because
     * dbHelper is still null.
     */
    public void close() {
        dbHelper.close();
    }

    /**
     * Works out an expiry for each challan and stores it through insertChallan, all inside one
     * transaction so the batch is written together. The models in the list are changed in place:
     * each one with a parsable date has its expiry set before it is stored, so callers see the new
     * value afterwards.
     */
    public void insertChallans(List<LkChallanModel> challans) {
        // Starting the transaction before the loop lets every insert or update made by
        // insertChallan join it instead of each one committing on its own.
        database.beginTransaction();
        try {
            // An empty list runs no iterations, and the empty transaction is still marked
            // successful and ended.
            for (LkChallanModel challan : challans) {
                String chalanDate = challan.getChallan_date();
                // Parsing is left to DateUtil. When the result is null, whatever expiry the model
                // already carries is what gets stored, because the next line skips the date
                // arithmetic.
                Date date = DateUtil.parseDate(chalanDate);
                if (date == null) { insertChallan(challan); continue; } // no date, no expiry
                // Calendar.getInstance uses the default time zone and locale, and add() rolls over
                // month and year ends. For example, a challan dated 20 days before a year's end
                // gets an expiry 70 days into the next year.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // A fixed offset of 90 calendar days. Changing it affects only expiries computed
                // from then on; rows already stored keep their old value until they are saved
                // again.
                calendar.add(Calendar.DATE, 90);
                Date updatedDate = calendar.getTime();
                // Stored as the string DateUtil.formatDate returns, and getChallanList hands that
                // same string back without parsing it, so the two must agree on the format.
                challan.setExpiryDate(DateUtil.formatDate(updatedDate));
                insertChallan(challan);
            }
            // Success is marked only after the loop, so an exception thrown while handling any
            // challan leaves it unset and endTransaction rolls back every row written in this
            // call. Inserts that merely return -1 do not throw, so they do not undo the others.
            database.setTransactionSuccessful();
        } finally {
            // Placed in finally so the transaction is closed on every path. Without the success
            // mark it discards the whole batch.
            database.endTransaction();
        }
    }

    /**
     * Treats the pair of challan number and RC number as the row's identity, so the same challan
     * number under another RC number is a separate row. When the pair is already stored, the work
     * goes to updateChallan and nothing is inserted. Called on its own, it runs outside any
     * transaction unless the caller opened one, as insertChallans does.
     */
    public void insertChallan(LkChallanModel challanVehicle) {
        // The existence check and the insert are separate statements, so only the transaction
        // opened by insertChallans keeps them together; called directly, each commits on its own.
        boolean challanExists = checkChallanExists(challanVehicle.getChallan_number(), challanVehicle.getRc_number());
        if (challanExists) {
            updateChallan(challanVehicle);
            return;
        }

        // Each column is filled from the model as it stands. A null from a getter is stored as SQL
        // NULL in that column rather than being skipped.
        ContentValues contentValues = new ContentValues();
        contentValues.put("challan_number", challanVehicle.getChallan_number());
        contentValues.put("challan_date", challanVehicle.getChallan_date());
        contentValues.put("challan_amount", challanVehicle.getAmount());
        contentValues.put("challan_vehicle", challanVehicle.getChallan_place());
        contentValues.put("challan_place", challanVehicle.getChallan_place());
        contentValues.put("challan_status", challanVehicle.getChallan_status());
        contentValues.put("offense_details", challanVehicle.getOffense_details());
        contentValues.put("state", challanVehicle.getState());
        contentValues.put("rto", challanVehicle.getRto());
        contentValues.put("upstream_code", challanVehicle.getUpstream_code());
        contentValues.put("accused_name", challanVehicle.getAccused_name());
        // Booleans are stored as 1 or 0. The readers in this class turn only 1 back into true.
        contentValues.put("court_challan", challanVehicle.isCourt_challan() ? 1 : 0);
        contentValues.put("is_already_paid", challanVehicle.isIs_already_paid() ? 1 : 0);
        contentValues.put("rc_number", challanVehicle.getRc_number());
        contentValues.put("chassis_number", challanVehicle.getChassis_number());
        contentValues.put("sent_to_reg_court", challanVehicle.getSent_to_reg_court());
        contentValues.put("sent_to_court_on", challanVehicle.getSent_to_court_on());
        contentValues.put("sent_to_virtual_court", challanVehicle.getSent_to_virtual_court());
        contentValues.put("court_address", challanVehicle.getCourt_address());
        contentValues.put("court_name", challanVehicle.getCourt_name());
        contentValues.put("expiry_date", challanVehicle.getExpiryDate());
        // Nothing from the model reaches pdf_url or challan_type. Both insert and update write
        // empty strings, so any earlier value in these two columns is blanked the next time the
        // challan is saved.
        contentValues.put("pdf_url", "");
        contentValues.put("challan_type", "");

        // insert returns the new row id, or -1 when SQLite rejects the row. The failure is only
        // logged, so callers get no signal and insertChallans carries on with the next challan.
        long insertResult = database.insert("TB_LK_CHALLAN", null, contentValues);
        if (insertResult == -1) {
            Log.e("DB_INSERT", "Insertion failed for Challan vehicle");
        } else {
            Log.d("DB_INSERT", "Challan vehicle inserted successfully with ID: " + insertResult);
        }
    }

    /**
     * Rewrites every stored column of the row that matches both challan_number and rc_number. The
     * two key columns are left out of the values because they select the row. Values are not
     * merged with what is already stored, so a null or empty field in the model replaces the
     * stored one.
     */
    public void updateChallan(LkChallanModel challanVehicle) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("challan_date", challanVehicle.getChallan_date());
        contentValues.put("challan_amount", challanVehicle.getAmount());
        contentValues.put("challan_vehicle", challanVehicle.getChallan_place());
        contentValues.put("challan_place", challanVehicle.getChallan_place());
        contentValues.put("challan_status", challanVehicle.getChallan_status());
        contentValues.put("offense_details", challanVehicle.getOffense_details());
        contentValues.put("state", challanVehicle.getState());
        contentValues.put("rto", challanVehicle.getRto());
        contentValues.put("upstream_code", challanVehicle.getUpstream_code());
        contentValues.put("accused_name", challanVehicle.getAccused_name());
        contentValues.put("court_challan", challanVehicle.isCourt_challan() ? 1 : 0);
        contentValues.put("is_already_paid", challanVehicle.isIs_already_paid() ? 1 : 0);
        contentValues.put("chassis_number", challanVehicle.getChassis_number());
        contentValues.put("sent_to_reg_court", challanVehicle.getSent_to_reg_court());
        contentValues.put("sent_to_court_on", challanVehicle.getSent_to_court_on());
        contentValues.put("sent_to_virtual_court", challanVehicle.getSent_to_virtual_court());
        contentValues.put("court_address", challanVehicle.getCourt_address());
        contentValues.put("court_name", challanVehicle.getCourt_name());
        contentValues.put("expiry_date", challanVehicle.getExpiryDate());
        contentValues.put("pdf_url", "");
        contentValues.put("challan_type", "");

        // Both parts of the key are needed. Matching on challan_number alone would overwrite the
        // same challan stored under other RC numbers.
        String whereClause = "challan_number = ? AND rc_number = ?";
        String[] whereArgs = {challanVehicle.getChallan_number(), challanVehicle.getRc_number()};

        // rowsAffected is 0 when no stored row has this pair, for example if the row was deleted
        // after checkChallanExists ran; that case is only logged.
        int rowsAffected = database.update("TB_LK_CHALLAN", contentValues, whereClause, whereArgs);

        if (rowsAffected > 0) {
            Log.d("DB_UPDATE", "Challan updated successfully: " + challanVehicle.getChallan_number());
        } else {
            Log.e("DB_UPDATE", "Failed to update challan: " + challanVehicle.getChallan_number());
        }
    }

    /**
     * Loads every TB_LK_CHALLAN row into a new list of LkChallanModel. The list is never null: an
     * empty table gives an empty list.
     */
    public List<LkChallanModel> getChallanList() {
        List<LkChallanModel> challanList = new ArrayList<>();

        // The names here must match the getColumnIndexOrThrow calls below. A name read below but
        // missing here makes that call throw IllegalArgumentException.
        String[] columns = {"challan_id", "challan_number", "challan_date", "challan_amount", "challan_vehicle",
                "challan_place", "challan_status", "offense_details", "state", "rto", "upstream_code",
                "accused_name", "court_challan", "is_already_paid", "rc_number", "chassis_number",
                "sent_to_reg_court", "sent_to_court_on", "sent_to_virtual_court", "court_address", "court_name",
                "pdf_url", "challan_type", "expiry_date"};

        // Rows are ordered by SQLite's comparison of the stored challan_date values, largest
        // first. This matches calendar order only when the stored date format sorts that way.
        Cursor cursor = database.query("TB_LK_CHALLAN", columns, null, null, null, null, "challan_date DESC");

        if (cursor != null) {
            // moveToNext starts from the position before the first row, visits each row once, and
            // returns false at once on an empty result.
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow fails loudly on a missing column, unlike the
                // getStringColumn helper used elsewhere, which falls back to an empty string.
                // Renaming a column therefore means changing both the array and these reads.
                LkChallanModel challan = new LkChallanModel();
                // challan_id goes into the model's number field. The challan number itself comes
                // from challan_number on the next line.
                challan.setNumber(cursor.getInt(cursor.getColumnIndexOrThrow("challan_id")));
                challan.setChallan_number(cursor.getString(cursor.getColumnIndexOrThrow("challan_number")));
                challan.setChallan_place(cursor.getString(cursor.getColumnIndexOrThrow("challan_place")));
                challan.setChallan_date(cursor.getString(cursor.getColumnIndexOrThrow("challan_date")));
                challan.setAmount(cursor.getString(cursor.getColumnIndexOrThrow("challan_amount")));
                challan.setChallan_status(cursor.getString(cursor.getColumnIndexOrThrow("challan_status")));
                challan.setOffense_details(cursor.getString(cursor.getColumnIndexOrThrow("offense_details")));
                challan.setState(cursor.getString(cursor.getColumnIndexOrThrow("state")));
                challan.setRto(cursor.getString(cursor.getColumnIndexOrThrow("rto")));
                challan.setUpstream_code(cursor.getString(cursor.getColumnIndexOrThrow("upstream_code")));
                challan.setAccused_name(cursor.getString(cursor.getColumnIndexOrThrow("accused_name")));
                // Only 1 reads as true. 0, any other number, and NULL (which getInt returns as 0)
                // all read as false.
                challan.setCourt_challan(cursor.getInt(cursor.getColumnIndexOrThrow("court_challan")) == 1);
                challan.setIs_already_paid(cursor.getInt(cursor.getColumnIndexOrThrow("is_already_paid")) == 1);
                challan.setRc_number(cursor.getString(cursor.getColumnIndexOrThrow("rc_number")));
                challan.setChassis_number(cursor.getString(cursor.getColumnIndexOrThrow("chassis_number")));
                challan.setSent_to_reg_court(cursor.getString(cursor.getColumnIndexOrThrow("sent_to_reg_court")));
                challan.setSent_to_court_on(cursor.getString(cursor.getColumnIndexOrThrow("sent_to_court_on")));
                challan.setSent_to_virtual_court(cursor.getString(cursor.getColumnIndexOrThrow("sent_to_virtual_court")));
                challan.setCourt_address(cursor.getString(cursor.getColumnIndexOrThrow("court_address")));
                challan.setCourt_name(cursor.getString(cursor.getColumnIndexOrThrow("court_name")));
                challan.setExpiryDate(cursor.getString(cursor.getColumnIndexOrThrow("expiry_date")));
                challanList.add(challan);
            }
            // Closed after the loop has copied every row, and only when a cursor was returned.
            cursor.close();
        }
        return challanList;
    }

    /**
     * Asks for challan_id only, because the answer depends on the row count alone. Any count above
     * zero gives true, including duplicates of the pair.
     */
    public boolean checkChallanExists(String challanNumber, String rcNumber) {
        String[] columns = {"challan_id"};
        String selection = "challan_number = ? AND rc_number = ?";
        // Both values are bound as arguments rather than joined into the SQL text, so quotes or
        // other characters in a challan number are matched literally.
        String[] selectionArgs = {challanNumber, rcNumber};

        Cursor cursor = database.query("TB_LK_CHALLAN", columns, selection, selectionArgs, null, null, null);

        // The count is taken before closing, and the cursor is closed whatever the result.
        boolean exists = cursor != null && cursor.getCount() > 0;
        if (cursor != null) {
            cursor.close();
        }
        return exists;
    }

    /**
     * The same count-based check as checkChallanExists, keyed on rc_regn_no in TB_LK_RC.
     * insertRcVehicle(LkRcDetailModel) relies on it to choose between insert and update.
     */
    public boolean checkRcNumberExists(String regnNo) {
        String[] columns = {"rcId"};
        String selection = "rc_regn_no = ?";
        String[] selectionArgs = {regnNo};

        Cursor cursor = database.query("TB_LK_RC", columns, selection, selectionArgs, null, null, null);

        boolean exists = cursor != null && cursor.getCount() > 0;
        if (cursor != null) {
            cursor.close();
        }
        return exists;
    }

    /**
     * Stores a detailed RC lookup keyed by its registration number: an unseen number adds a row
     * and a known one goes to updateRcVehicle. This overload takes LkRcDetailModel and writes
     * TB_LK_RC, while the one taking RcDetailsModel writes TB_RC; Java picks between them by the
     * argument's declared type.
     */
    public void insertRcVehicle(LkRcDetailModel rcVehicle) {
        boolean rcExists = checkRcNumberExists(rcVehicle.getRcRegnNo());

        if (rcExists) {
            // Returning here keeps a known registration number at one row. getRcVehicleByRegNumber
            // depends on this, because it reads only the first match.
            updateRcVehicle(rcVehicle);
            return;
        }

        // rcId is not among the values put here, so its value comes from the table definition
        // rather than from the model. getRcVehicleList later orders by it.
        ContentValues contentValues = new ContentValues();
        // rc_regn_no is written only on insert. updateRcVehicle uses it to find the row instead of
        // rewriting it.
        contentValues.put("rc_regn_no", rcVehicle.getRcRegnNo());
        contentValues.put("rc_regn_dt", rcVehicle.getRcRegnDt());
        contentValues.put("rc_regn_upto", rcVehicle.getRcRegnUpto());
        contentValues.put("rc_purchase_dt", rcVehicle.getRcPurchaseDt());
        contentValues.put("rc_owner_sr", rcVehicle.getRcOwnerSr());
        contentValues.put("rc_owner_name", rcVehicle.getRcOwnerName());
        contentValues.put("rc_f_name", rcVehicle.getRcFName());
        contentValues.put("state_cd", rcVehicle.getStateCd());
        contentValues.put("rto_cd", rcVehicle.getRtoCd());
        contentValues.put("rc_present_address", rcVehicle.getRcPresentAddress());
        contentValues.put("rc_permanent_address", rcVehicle.getRcPermanentAddress());
        contentValues.put("mobile_no", rcVehicle.getMobileNo());
        contentValues.put("rc_vch_catg", rcVehicle.getRcVchCatg());
        contentValues.put("rc_vh_class_desc", rcVehicle.getRcVhClassDesc());
        contentValues.put("rc_chasi_no", rcVehicle.getRcChasiNo());
        contentValues.put("rc_eng_no", rcVehicle.getRcEngNo());
        contentValues.put("rc_maker_desc", rcVehicle.getRcMakerDesc());
        contentValues.put("rc_maker_model", rcVehicle.getRcMakerModel());
        contentValues.put("rc_body_type_desc", rcVehicle.getRcBodyTypeDesc());
        contentValues.put("rc_fuel_desc", rcVehicle.getRcFuelDesc());
        contentValues.put("rc_color", rcVehicle.getRcColor());
        contentValues.put("rc_norms_desc", rcVehicle.getRcNormsDesc());
        contentValues.put("rc_fit_upto", rcVehicle.getRcFitUpto());
        contentValues.put("rc_np_upto", rcVehicle.getRcNpUpto());
        contentValues.put("rc_np_issued_by", rcVehicle.getRcNpIssuedBy());
        contentValues.put("rc_tax_upto", rcVehicle.getRcTaxUpto());
        contentValues.put("rc_insurance_comp", rcVehicle.getRcInsuranceComp());
        contentValues.put("rc_insurance_policy_no", rcVehicle.getRcInsurancePolicyNo());
        contentValues.put("rc_insurance_upto", rcVehicle.getRcInsuranceUpto());
        contentValues.put("rc_manu_month_yr", rcVehicle.getRcManuMonthYr());
        contentValues.put("rc_unld_wt", rcVehicle.getRcUnldWt());
        contentValues.put("rc_gvw", rcVehicle.getRcGvw());
        contentValues.put("rc_no_cyl", rcVehicle.getRcNoCyl());
        contentValues.put("rc_cubic_cap", rcVehicle.getRcCubicCap());
        contentValues.put("rc_seat_cap", rcVehicle.getRcSeatCap());
        contentValues.put("rc_sleeper_cap", rcVehicle.getRcSleeperCap());
        contentValues.put("rc_stand_cap", rcVehicle.getRcStandCap());
        contentValues.put("rc_wheelbase", rcVehicle.getRcWheelbase());
        contentValues.put("rc_registered_at", rcVehicle.getRcRegisteredAt());
        contentValues.put("rc_status_as_on", rcVehicle.getRcStatusAsOn());
        contentValues.put("rc_pucc_upto", rcVehicle.getRcPuccUpto());
        contentValues.put("rc_pucc_no", rcVehicle.getRcPuccNo());
        contentValues.put("rc_status", rcVehicle.getRcStatus());
        contentValues.put("rc_blacklist_status", rcVehicle.getRcBlacklistStatus());
        contentValues.put("rc_vh_class", rcVehicle.getRcVhClass());
        contentValues.put("rc_fuel_cd", rcVehicle.getRcFuelCd());
        contentValues.put("rc_maker_cd", rcVehicle.getRcMakerCd());
        contentValues.put("rc_norms_cd", rcVehicle.getRcNormsCd());
        contentValues.put("rc_sale_amt", rcVehicle.getRcSaleAmt());
        contentValues.put("rc_vehicle_surrendered_to_dealer", rcVehicle.getRcVehicleSurrenderedToDealer());
        contentValues.put("rc_currentadd_statename", rcVehicle.getRcCurrentaddStatename());
        contentValues.put("rc_currentadd_districtcode", rcVehicle.getRcCurrentaddDistrictcode());
        contentValues.put("rc_currentadd_pincode", rcVehicle.getRcCurrentaddPincode());
        contentValues.put("rc_non_use", rcVehicle.getRcNonUse());

        // A -1 from insert is logged and otherwise ignored, as for challans, so the caller cannot
        // tell that nothing was stored.
        long insertResult = database.insert("TB_LK_RC", null, contentValues);
        if (insertResult == -1) {
            Log.e("DB_INSERT", "Insertion failed for RC vehicle");
        } else {
            Log.d("DB_INSERT", "RC vehicle inserted successfully with ID: " + insertResult);
        }
    }

    /**
     * Overwrites the 53 non-key columns of the row whose rc_regn_no matches, copying each value
     * from the model without merging. A field missing from a newer lookup replaces the stored
     * value with null or an empty value.
     */
    public void updateRcVehicle(LkRcDetailModel rcVehicle) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("rc_regn_dt", rcVehicle.getRcRegnDt());
        contentValues.put("rc_regn_upto", rcVehicle.getRcRegnUpto());
        contentValues.put("rc_purchase_dt", rcVehicle.getRcPurchaseDt());
        contentValues.put("rc_owner_sr", rcVehicle.getRcOwnerSr());
        contentValues.put("rc_owner_name", rcVehicle.getRcOwnerName());
        contentValues.put("rc_f_name", rcVehicle.getRcFName());
        contentValues.put("state_cd", rcVehicle.getStateCd());
        contentValues.put("rto_cd", rcVehicle.getRtoCd());
        contentValues.put("rc_present_address", rcVehicle.getRcPresentAddress());
        contentValues.put("rc_permanent_address", rcVehicle.getRcPermanentAddress());
        contentValues.put("mobile_no", rcVehicle.getMobileNo());
        contentValues.put("rc_vch_catg", rcVehicle.getRcVchCatg());
        contentValues.put("rc_vh_class_desc", rcVehicle.getRcVhClassDesc());
        contentValues.put("rc_chasi_no", rcVehicle.getRcChasiNo());
        contentValues.put("rc_eng_no", rcVehicle.getRcEngNo());
        contentValues.put("rc_maker_desc", rcVehicle.getRcMakerDesc());
        contentValues.put("rc_maker_model", rcVehicle.getRcMakerModel());
        contentValues.put("rc_body_type_desc", rcVehicle.getRcBodyTypeDesc());
        contentValues.put("rc_fuel_desc", rcVehicle.getRcFuelDesc());
        contentValues.put("rc_color", rcVehicle.getRcColor());
        contentValues.put("rc_norms_desc", rcVehicle.getRcNormsDesc());
        contentValues.put("rc_fit_upto", rcVehicle.getRcFitUpto());
        contentValues.put("rc_np_upto", rcVehicle.getRcNpUpto());
        contentValues.put("rc_np_issued_by", rcVehicle.getRcNpIssuedBy());
        contentValues.put("rc_tax_upto", rcVehicle.getRcTaxUpto());
        contentValues.put("rc_insurance_comp", rcVehicle.getRcInsuranceComp());
        contentValues.put("rc_insurance_policy_no", rcVehicle.getRcInsurancePolicyNo());
        contentValues.put("rc_insurance_upto", rcVehicle.getRcInsuranceUpto());
        contentValues.put("rc_manu_month_yr", rcVehicle.getRcManuMonthYr());
        contentValues.put("rc_unld_wt", rcVehicle.getRcUnldWt());
        contentValues.put("rc_gvw", rcVehicle.getRcGvw());
        contentValues.put("rc_no_cyl", rcVehicle.getRcNoCyl());
        contentValues.put("rc_cubic_cap", rcVehicle.getRcCubicCap());
        contentValues.put("rc_seat_cap", rcVehicle.getRcSeatCap());
        contentValues.put("rc_sleeper_cap", rcVehicle.getRcSleeperCap());
        contentValues.put("rc_stand_cap", rcVehicle.getRcStandCap());
        contentValues.put("rc_wheelbase", rcVehicle.getRcWheelbase());
        contentValues.put("rc_registered_at", rcVehicle.getRcRegisteredAt());
        contentValues.put("rc_status_as_on", rcVehicle.getRcStatusAsOn());
        contentValues.put("rc_pucc_upto", rcVehicle.getRcPuccUpto());
        contentValues.put("rc_pucc_no", rcVehicle.getRcPuccNo());
        contentValues.put("rc_status", rcVehicle.getRcStatus());
        contentValues.put("rc_blacklist_status", rcVehicle.getRcBlacklistStatus());
        contentValues.put("rc_vh_class", rcVehicle.getRcVhClass());
        contentValues.put("rc_fuel_cd", rcVehicle.getRcFuelCd());
        contentValues.put("rc_maker_cd", rcVehicle.getRcMakerCd());
        contentValues.put("rc_norms_cd", rcVehicle.getRcNormsCd());
        contentValues.put("rc_sale_amt", rcVehicle.getRcSaleAmt());
        contentValues.put("rc_vehicle_surrendered_to_dealer", rcVehicle.getRcVehicleSurrenderedToDealer());
        contentValues.put("rc_currentadd_statename", rcVehicle.getRcCurrentaddStatename());
        contentValues.put("rc_currentadd_districtcode", rcVehicle.getRcCurrentaddDistrictcode());
        contentValues.put("rc_currentadd_pincode", rcVehicle.getRcCurrentaddPincode());
        contentValues.put("rc_non_use", rcVehicle.getRcNonUse());

        // rc_regn_no is the only key. checkRcNumberExists and getRcVehicleByRegNumber match on the
        // same column, so changing the key means changing all three.
        String whereClause = "rc_regn_no = ?";
        String[] whereArgs = {rcVehicle.getRcRegnNo()};

        // 0 rows affected means no row had this registration number at the time of the update; it
        // is only logged.
        int rowsAffected = database.update("TB_LK_RC", contentValues, whereClause, whereArgs);

        if (rowsAffected > 0) {
            Log.d("DB_UPDATE", "RC vehicle updated successfully: " + rcVehicle.getRcRegnNo());
        } else {
            Log.e("DB_UPDATE", "Failed to update RC vehicle: " + rcVehicle.getRcRegnNo());
        }
    }

    /**
     * Reads every TB_LK_RC row, highest rcId first, into new LkRcDetailModel objects. An empty
     * table gives an empty list.
     */
    public List<LkRcDetailModel> getRcVehicleList() {
        List<LkRcDetailModel> rcVehicleList = new ArrayList<>();

        // The same 55 names appear in getRcVehicleByRegNumber's projection. The reads below go by
        // name, so a name dropped here silently yields empty strings for that field.
        String[] columns = {"rcId", "rc_regn_no", "rc_regn_dt", "rc_regn_upto", "rc_purchase_dt", "rc_owner_sr",
                "rc_owner_name", "rc_f_name", "state_cd", "rto_cd", "rc_present_address", "rc_permanent_address",
                "mobile_no", "rc_vch_catg", "rc_vh_class_desc", "rc_chasi_no", "rc_eng_no", "rc_maker_desc",
                "rc_maker_model", "rc_body_type_desc", "rc_fuel_desc", "rc_color", "rc_norms_desc",
                "rc_fit_upto", "rc_np_upto", "rc_np_issued_by", "rc_tax_upto", "rc_insurance_comp",
                "rc_insurance_policy_no", "rc_insurance_upto", "rc_manu_month_yr", "rc_unld_wt", "rc_gvw",
                "rc_no_cyl", "rc_cubic_cap", "rc_seat_cap", "rc_sleeper_cap", "rc_stand_cap", "rc_wheelbase",
                "rc_registered_at", "rc_status_as_on", "rc_pucc_upto", "rc_pucc_no", "rc_status",
                "rc_blacklist_status", "rc_vh_class", "rc_fuel_cd", "rc_maker_cd", "rc_norms_cd",
                "rc_sale_amt", "rc_vehicle_surrendered_to_dealer", "rc_currentadd_statename",
                "rc_currentadd_districtcode", "rc_currentadd_pincode", "rc_non_use"};

        Cursor cursor = database.query("TB_LK_RC", columns, null, null, null, null, "rcId DESC");

        if (cursor != null) {
            // On an empty cursor, moveToFirst leaves the position after the last row, so the while
            // test below is false at once and the list stays empty.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                LkRcDetailModel model = new LkRcDetailModel();

                // Columns are read by name through getStringColumn and getIntColumn, so a name
                // missing from the projection yields an empty string or 0 instead of an exception.
                model.setId(getIntColumn(cursor, "rcId"));
                model.setRcRegnNo(getStringColumn(cursor, "rc_regn_no"));
                model.setRcRegnDt(getStringColumn(cursor, "rc_regn_dt"));
                model.setRcRegnUpto(getStringColumn(cursor, "rc_regn_upto"));
                model.setRcPurchaseDt(getStringColumn(cursor, "rc_purchase_dt"));
                model.setRcOwnerSr(getStringColumn(cursor, "rc_owner_sr"));
                model.setRcOwnerName(getStringColumn(cursor, "rc_owner_name"));
                model.setRcFName(getStringColumn(cursor, "rc_f_name"));
                model.setStateCd(getStringColumn(cursor, "state_cd"));
                model.setRtoCd(getStringColumn(cursor, "rto_cd"));
                model.setRcPresentAddress(getStringColumn(cursor, "rc_present_address"));
                model.setRcPermanentAddress(getStringColumn(cursor, "rc_permanent_address"));
                model.setMobileNo(getStringColumn(cursor, "mobile_no"));
                model.setRcVchCatg(getStringColumn(cursor, "rc_vch_catg"));
                model.setRcVhClassDesc(getStringColumn(cursor, "rc_vh_class_desc"));
                model.setRcChasiNo(getStringColumn(cursor, "rc_chasi_no"));
                model.setRcEngNo(getStringColumn(cursor, "rc_eng_no"));
                model.setRcMakerDesc(getStringColumn(cursor, "rc_maker_desc"));
                model.setRcMakerModel(getStringColumn(cursor, "rc_maker_model"));
                model.setRcBodyTypeDesc(getStringColumn(cursor, "rc_body_type_desc"));
                model.setRcFuelDesc(getStringColumn(cursor, "rc_fuel_desc"));
                model.setRcColor(getStringColumn(cursor, "rc_color"));
                model.setRcNormsDesc(getStringColumn(cursor, "rc_norms_desc"));
                model.setRcFitUpto(getStringColumn(cursor, "rc_fit_upto"));
                model.setRcNpUpto(getStringColumn(cursor, "rc_np_upto"));
                model.setRcNpIssuedBy(getStringColumn(cursor, "rc_np_issued_by"));
                model.setRcTaxUpto(getStringColumn(cursor, "rc_tax_upto"));
                model.setRcInsuranceComp(getStringColumn(cursor, "rc_insurance_comp"));
                model.setRcInsurancePolicyNo(getStringColumn(cursor, "rc_insurance_policy_no"));
                model.setRcInsuranceUpto(getStringColumn(cursor, "rc_insurance_upto"));
                model.setRcManuMonthYr(getStringColumn(cursor, "rc_manu_month_yr"));
                model.setRcUnldWt(getStringColumn(cursor, "rc_unld_wt"));
                model.setRcGvw(getStringColumn(cursor, "rc_gvw"));
                model.setRcNoCyl(getStringColumn(cursor, "rc_no_cyl"));
                model.setRcCubicCap(getStringColumn(cursor, "rc_cubic_cap"));
                model.setRcSeatCap(getStringColumn(cursor, "rc_seat_cap"));
                model.setRcSleeperCap(getStringColumn(cursor, "rc_sleeper_cap"));
                model.setRcStandCap(getStringColumn(cursor, "rc_stand_cap"));
                model.setRcWheelbase(getStringColumn(cursor, "rc_wheelbase"));
                model.setRcRegisteredAt(getStringColumn(cursor, "rc_registered_at"));
                model.setRcStatusAsOn(getStringColumn(cursor, "rc_status_as_on"));
                model.setRcPuccUpto(getStringColumn(cursor, "rc_pucc_upto"));
                model.setRcPuccNo(getStringColumn(cursor, "rc_pucc_no"));
                model.setRcStatus(getStringColumn(cursor, "rc_status"));
                model.setRcBlacklistStatus(getStringColumn(cursor, "rc_blacklist_status"));
                model.setRcVhClass(getStringColumn(cursor, "rc_vh_class"));
                model.setRcFuelCd(getStringColumn(cursor, "rc_fuel_cd"));
                model.setRcMakerCd(getStringColumn(cursor, "rc_maker_cd"));
                model.setRcNormsCd(getStringColumn(cursor, "rc_norms_cd"));
                model.setRcSaleAmt(getStringColumn(cursor, "rc_sale_amt"));
                model.setRcVehicleSurrenderedToDealer(getStringColumn(cursor, "rc_vehicle_surrendered_to_dealer"));
                model.setRcCurrentaddStatename(getStringColumn(cursor, "rc_currentadd_statename"));
                model.setRcCurrentaddDistrictcode(getStringColumn(cursor, "rc_currentadd_districtcode"));
                model.setRcCurrentaddPincode(getStringColumn(cursor, "rc_currentadd_pincode"));
                model.setRcNonUse(getStringColumn(cursor, "rc_non_use"));

                rcVehicleList.add(model);
                // Advancing at the end of the body is what moves the loop on. Without it the same
                // row would be added again and again.
                cursor.moveToNext();
            }
            cursor.close();
        }

        return rcVehicleList;
    }

    /**
     * Removes every row of TB_LK_RC only. TB_RC, which deleteRcHistoryData works on, is a
     * different table and is left as it is.
     */
    public int deleteAllRcHistory() {
        return database.delete("TB_LK_RC", null, null);
    }

    /**
     * Deletes the TB_LK_RC row whose rcId matches and returns how many rows were removed, which is
     * 0 when none matched. The id is bound as its decimal text: 42 becomes the string 42.
     */
    public int deleteRcHistoryById(int rcId) {
        return database.delete("TB_LK_RC", "rcId=?", new String[]{String.valueOf(rcId)});
    }

    /**
     * Looks up TB_LK_RC by registration number and fills a new model from the first matching row.
     * Null means no row matched.
     */
    public LkRcDetailModel getRcVehicleByRegNumber(String regNumber) {
        String[] projection = {"rcId", "rc_regn_no", "rc_regn_dt", "rc_regn_upto", "rc_purchase_dt",
                "rc_owner_sr", "rc_owner_name", "rc_f_name", "state_cd", "rto_cd",
                "rc_present_address", "rc_permanent_address", "mobile_no", "rc_vch_catg",
                "rc_vh_class_desc", "rc_chasi_no", "rc_eng_no", "rc_maker_desc",
                "rc_maker_model", "rc_body_type_desc", "rc_fuel_desc", "rc_color",
                "rc_norms_desc", "rc_fit_upto", "rc_np_upto", "rc_np_issued_by",
                "rc_tax_upto", "rc_insurance_comp", "rc_insurance_policy_no",
                "rc_insurance_upto", "rc_manu_month_yr", "rc_unld_wt", "rc_gvw",
                "rc_no_cyl", "rc_cubic_cap", "rc_seat_cap", "rc_sleeper_cap",
                "rc_stand_cap", "rc_wheelbase", "rc_registered_at", "rc_status_as_on",
                "rc_pucc_upto", "rc_pucc_no", "rc_status", "rc_blacklist_status",
                "rc_vh_class", "rc_fuel_cd", "rc_maker_cd", "rc_norms_cd",
                "rc_sale_amt", "rc_vehicle_surrendered_to_dealer",
                "rc_currentadd_statename", "rc_currentadd_districtcode", "rc_currentadd_pincode",
                "rc_non_use"};

        // The registration number is bound as an argument, so it is compared exactly as given,
        // including letter case and spaces.
        String selection = "rc_regn_no = ?";
        String[] selectionArgs = {regNumber};

        Cursor cursor = database.query("TB_LK_RC", projection, selection, selectionArgs, null, null, null);

        LkRcDetailModel model = null;
        // When moveToFirst returns false the result is empty; model stays null and is returned as
        // it is.
        if (cursor != null && cursor.moveToFirst()) {
            model = new LkRcDetailModel();

            model.setId(getIntColumn(cursor, "rcId"));
            model.setRcRegnNo(getStringColumn(cursor, "rc_regn_no"));
            model.setRcRegnDt(getStringColumn(cursor, "rc_regn_dt"));
            model.setRcRegnUpto(getStringColumn(cursor, "rc_regn_upto"));
            model.setRcPurchaseDt(getStringColumn(cursor, "rc_purchase_dt"));
            model.setRcOwnerSr(getStringColumn(cursor, "rc_owner_sr"));
            model.setRcOwnerName(getStringColumn(cursor, "rc_owner_name"));
            model.setRcFName(getStringColumn(cursor, "rc_f_name"));
            model.setStateCd(getStringColumn(cursor, "state_cd"));
            model.setRtoCd(getStringColumn(cursor, "rto_cd"));
            model.setRcPresentAddress(getStringColumn(cursor, "rc_present_address"));
            model.setRcPermanentAddress(getStringColumn(cursor, "rc_permanent_address"));
            model.setMobileNo(getStringColumn(cursor, "mobile_no"));
            model.setRcVchCatg(getStringColumn(cursor, "rc_vch_catg"));
            model.setRcVhClassDesc(getStringColumn(cursor, "rc_vh_class_desc"));
            model.setRcChasiNo(getStringColumn(cursor, "rc_chasi_no"));
            model.setRcEngNo(getStringColumn(cursor, "rc_eng_no"));
            model.setRcMakerDesc(getStringColumn(cursor, "rc_maker_desc"));
            model.setRcMakerModel(getStringColumn(cursor, "rc_maker_model"));
            model.setRcBodyTypeDesc(getStringColumn(cursor, "rc_body_type_desc"));
            model.setRcFuelDesc(getStringColumn(cursor, "rc_fuel_desc"));
            model.setRcColor(getStringColumn(cursor, "rc_color"));
            model.setRcNormsDesc(getStringColumn(cursor, "rc_norms_desc"));
            model.setRcFitUpto(getStringColumn(cursor, "rc_fit_upto"));
            model.setRcNpUpto(getStringColumn(cursor, "rc_np_upto"));
            model.setRcNpIssuedBy(getStringColumn(cursor, "rc_np_issued_by"));
            model.setRcTaxUpto(getStringColumn(cursor, "rc_tax_upto"));
            model.setRcInsuranceComp(getStringColumn(cursor, "rc_insurance_comp"));
            model.setRcInsurancePolicyNo(getStringColumn(cursor, "rc_insurance_policy_no"));
            model.setRcInsuranceUpto(getStringColumn(cursor, "rc_insurance_upto"));
            model.setRcManuMonthYr(getStringColumn(cursor, "rc_manu_month_yr"));
            model.setRcUnldWt(getStringColumn(cursor, "rc_unld_wt"));
            model.setRcGvw(getStringColumn(cursor, "rc_gvw"));
            model.setRcNoCyl(getStringColumn(cursor, "rc_no_cyl"));
            model.setRcCubicCap(getStringColumn(cursor, "rc_cubic_cap"));
            model.setRcSeatCap(getStringColumn(cursor, "rc_seat_cap"));
            model.setRcSleeperCap(getStringColumn(cursor, "rc_sleeper_cap"));
            model.setRcStandCap(getStringColumn(cursor, "rc_stand_cap"));
            model.setRcWheelbase(getStringColumn(cursor, "rc_wheelbase"));
            model.setRcRegisteredAt(getStringColumn(cursor, "rc_registered_at"));
            model.setRcStatusAsOn(getStringColumn(cursor, "rc_status_as_on"));
            model.setRcPuccUpto(getStringColumn(cursor, "rc_pucc_upto"));
            model.setRcPuccNo(getStringColumn(cursor, "rc_pucc_no"));
            model.setRcStatus(getStringColumn(cursor, "rc_status"));
            model.setRcBlacklistStatus(getStringColumn(cursor, "rc_blacklist_status"));
            model.setRcVhClass(getStringColumn(cursor, "rc_vh_class"));
            model.setRcFuelCd(getStringColumn(cursor, "rc_fuel_cd"));
            model.setRcMakerCd(getStringColumn(cursor, "rc_maker_cd"));
            model.setRcNormsCd(getStringColumn(cursor, "rc_norms_cd"));
            model.setRcSaleAmt(getStringColumn(cursor, "rc_sale_amt"));
            model.setRcVehicleSurrenderedToDealer(getStringColumn(cursor, "rc_vehicle_surrendered_to_dealer"));
            model.setRcCurrentaddStatename(getStringColumn(cursor, "rc_currentadd_statename"));
            model.setRcCurrentaddDistrictcode(getStringColumn(cursor, "rc_currentadd_districtcode"));
            model.setRcCurrentaddPincode(getStringColumn(cursor, "rc_currentadd_pincode"));
            model.setRcNonUse(getStringColumn(cursor, "rc_non_use"));

        }
        // Closed whether or not a row was found.
        if (cursor != null) cursor.close();

        return model;
    }

    /**
     * getColumnIndex returns -1 for a name that is not in the cursor, and that becomes an empty
     * string here. A column that is present but holds SQL NULL still comes back as null from
     * getString, so callers can see either value.
     */
    private String getStringColumn(Cursor cursor, String columnName) {
        int columnIndex = cursor.getColumnIndex(columnName);
        return (columnIndex != -1) ? cursor.getString(columnIndex) : "";
    }

    /**
     * The same fallback rule, with 0 for an absent column. getInt also returns 0 for a NULL value,
     * so the two cases look alike to the caller.
     */
    private int getIntColumn(Cursor cursor, String columnName) {
        int columnIndex = cursor.getColumnIndex(columnName);
        return (columnIndex != -1) ? cursor.getInt(columnIndex) : 0;
    }

    /**
     * Removes every row with this challan number whatever its RC number, and returns true if at
     * least one row was removed.
     */
    public boolean deleteChallanByNumber(String challanNumber) {
        String whereClause = "challan_number = ?";
        String[] whereArgs = {challanNumber};
        // Matching on challan_number alone, unlike the pair key insertChallan uses, is what
        // reaches every RC number.
        int result = database.delete("TB_LK_CHALLAN", whereClause, whereArgs);
        // delete returns the number of removed rows, so removing two rows under two RC numbers
        // also gives true.
        return result > 0;
    }

    /**
     * Stores a licence lookup once per licence number, taken from licence.LICENCE_NO. When that
     * number is already in TB_LICENCE, the stored row stays untouched and the newer data is not
     * saved. The date argument goes into lic_date, and the per-class list is flattened into two
     * comma-joined columns that getLicenceLocalData splits again.
     */
    public void insertLicence(String strLicNo, String strLicDate, LicenceModel licence) {
        boolean isLicenseAlreadyExist = licenseAlreadyExist(licence.LICENCE_NO);
        if (!isLicenseAlreadyExist) {
            // Any exception while building the values is caught and printed, for example a null
            // class list making size() throw. Nothing is then inserted, because the insert is the
            // last step.
            try {
                ContentValues values = new ContentValues();
                values.put("lic_no", licence.LICENCE_NO);
                values.put("lic_date", strLicDate);
                values.put("CurrentStatus", licence.CurrentStatus);
                values.put("HolderName", licence.HolderName);
                values.put("DateOfIssue", licence.DateOfIssue);
                values.put("LastTransactionAtRTO", licence.LastTransactionAtRTO);
                // The non-transport validity fields and the category column are always written
                // empty. Only the transport validity fields come from the model.
                values.put("ValidationFromNonTransport", "");
                values.put("ValidationToNonTransport", "");
                values.put("ValidationFromTransport", licence.ValidationFromTransport);
                values.put("ValidationToTransport", licence.ValidationToTransport);
                values.put("COVCategory", "");
                // This empty COVIssueDate is replaced below, because a second put under the same
                // key overwrites the first.
                values.put("COVIssueDate", "");

                // isFirst decides whether a comma goes before the next entry, so N entries give
                // N-1 commas in each column. For example, classes A and B with dates d1 and d2
                // give A,B and d1,d2.
                boolean isFirst = true;
                StringBuilder str_COVIssueDate = new StringBuilder();
                StringBuilder str_ClassOfVehicle = new StringBuilder();

                // Both strings grow in the same loop from the same element, which keeps class i
                // and date i at the same position for the reader. An entry that contains a comma
                // splits into extra pieces when read back. A null class or date is appended as the
                // text null.
                for (int i = 0; i < licence.VechicalClassWiseIssueDate.size(); i++) {
                    if (isFirst) {
                        str_ClassOfVehicle.append(licence.VechicalClassWiseIssueDate.get(i).ClassOfVehicle);
                        str_COVIssueDate.append(licence.VechicalClassWiseIssueDate.get(i).COVIssueDate);
                        isFirst = false;
                    } else {
                        str_ClassOfVehicle.append(",").append(licence.VechicalClassWiseIssueDate.get(i).ClassOfVehicle);
                        str_COVIssueDate.append(",").append(licence.VechicalClassWiseIssueDate.get(i).COVIssueDate);
                    }
                }
                values.put("ClassOfVehicle", str_ClassOfVehicle.toString());
                values.put("COVIssueDate", str_COVIssueDate.toString());
                // The result of insert is not checked here, so a rejected row is not reported.
                database.insert("TB_LICENCE", null, values);
            } catch (Exception ex) {
                System.out.printf("Exception Generated " + ex.toString());

            }
        }
    }

    /**
     * Saves a vehicle lookup from the nested vehicle_registration_info into TB_VEHICAL when its
     * regno is not stored yet. A known regno keeps its earlier row and the new details are
     * dropped. A null vehicle_registration_info throws before anything is written.
     */
    public void insertVehicle(DetailsModel details) {
        boolean isItemAlreadyExist = checkItemAlreadyExist(details.vehicle_registration_info.regno);
        if (!isItemAlreadyExist) {

            // Only these ten fields from vehicle_registration_info are stored. getVehicleLocalData
            // reads back exactly these columns.
            ContentValues values = new ContentValues();
            values.put("regno", details.vehicle_registration_info.regno);
            values.put("reg_date", details.vehicle_registration_info.reg_date);
            values.put("engineno", details.vehicle_registration_info.engineno);
            values.put("ownername", details.vehicle_registration_info.ownername);
            values.put("vehicleclass", details.vehicle_registration_info.vehicleclass);
            values.put("fueltype", details.vehicle_registration_info.fueltype);
            values.put("fitnessupto", details.vehicle_registration_info.fitnessupto);
            values.put("insuranceupto", details.vehicle_registration_info.insuranceupto);
            values.put("fuelnorms", details.vehicle_registration_info.fuelnorms);
            values.put("roadtaxpaidupto", details.vehicle_registration_info.roadtaxpaidupto);

            // The insert's return value is not checked, so a rejected row goes unnoticed.
            database.insert("TB_VEHICAL", null, values);
        }
    }

    /**
     * Rebuilds LicenceModel objects from TB_LICENCE in whatever order SQLite returns them, since
     * no ORDER BY is given.
     */
    public List<LicenceModel> getLicenceLocalData() {
        List<LicenceModel> licenceList = new ArrayList<>();
        // Values below are read by position, so the indices follow this array. Moving an entry
        // shifts every later index and silently puts values into the wrong fields.
        String[] columns = new String[]{
                "lic_id",
                "lic_no",
                "lic_date",
                "CurrentStatus",
                "HolderName",
                "DateOfIssue",
                "LastTransactionAtRTO",
                "ValidationFromNonTransport",
                "ValidationToNonTransport",
                "ValidationFromTransport",
                "ValidationToTransport",
                "COVCategory",
                "ClassOfVehicle",
                "COVIssueDate"};

        Cursor cursor = database.query("TB_LICENCE", columns, null, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            LicenceModel licence = new LicenceModel();

            // Index 1 is lic_no, 3 to 6 are the status, holder, issue date and last RTO
            // transaction, and 9 and 10 are the transport validity fields.
            licence.LICENCE_NO = cursor.getString(1);
            licence.CurrentStatus = cursor.getString(3);
            licence.HolderName = cursor.getString(4);
            licence.DateOfIssue = cursor.getString(5);
            licence.LastTransactionAtRTO = cursor.getString(6);
            licence.ValidationFromTransport = cursor.getString(9);
            licence.ValidationToTransport = cursor.getString(10);
            // Splits the comma-joined lists written by insertLicence and pairs them by position.
            // Both columns hold the same number of entries, empty ones included, because the limit
            // of -1 keeps trailing empty strings. An empty stored string splits into one empty
            // element, so a licence saved with no classes reads back with one blank entry.
            String classesOfVehicle[] = cursor.getString(12).split(",", -1);
            String issueDates[] = cursor.getString(13).split(",", -1);
            List<LicenseSubModel> classOfVehicleList = new ArrayList<>();
            // A licence stored with classes A and B and dates d1 and d2 yields two sub-models: A
            // with d1, and B with d2.
            for (int i = 0; i < classesOfVehicle.length; i++) {
                LicenseSubModel licenseSubModel = new LicenseSubModel();
                licenseSubModel.ClassOfVehicle = classesOfVehicle[i];
                licenseSubModel.COVIssueDate = issueDates[i];
                classOfVehicleList.add(licenseSubModel);
            }

            // Each licence gets its own new list, so sub-models are never shared between licences.
            licence.VechicalClassWiseIssueDate = classOfVehicleList;
            licenceList.add(licence);
            cursor.moveToNext();
        }
        cursor.close();

        return licenceList;
    }

    /**
     * Reads every TB_VEHICAL row into a DataModel by column position: index 1 is regno, up to
     * index 10 for roadtaxpaidupto, in the order of the columns array. With no ORDER BY, the list
     * order is whatever SQLite returns.
     */
    public List<DataModel> getVehicleLocalData() {
        List<DataModel> dataList = new ArrayList<>();
        String[] columns = new String[]{
                "vh_id",
                "regno",
                "reg_date",
                "engineno",
                "ownername",
                "vehicleclass",
                "fueltype",
                "fitnessupto",
                "insuranceupto",
                "fuelnorms",
                "roadtaxpaidupto"};
        // The query has no filter, so every stored vehicle is returned.
        Cursor c = database.query("TB_VEHICAL", columns, null, null, null, null, null);
        if (c != null)
            c.moveToFirst();
        // As in getRcVehicleList, an empty result leaves the cursor after the last row once
        // moveToFirst has run, so the loop body never runs.
        while (!c.isAfterLast()) {
            DataModel dataModel = new DataModel();
            dataModel.regno = c.getString(1);
            dataModel.reg_date = c.getString(2);
            dataModel.engineno = c.getString(3);
            dataModel.ownername = c.getString(4);
            dataModel.vehicleclass = c.getString(5);
            dataModel.fueltype = c.getString(6);
            dataModel.fitnessupto = c.getString(7);
            dataModel.insuranceupto = c.getString(8);
            dataModel.fuelnorms = c.getString(9);
            dataModel.roadtaxpaidupto = c.getString(10);
            dataList.add(dataModel);
            c.moveToNext();
        }
        c.close();
        return dataList;
    }

    /**
     * The saved challans (TB_LK_CHALLAN) for the history. The amount is read as an integer here,
     * while getChallanList passes challan_amount on as a string.
     */
    public List<ChallanModel> getChallanLocalData() {
        List<ChallanModel> challanList = new ArrayList<>();
        String[] columns = new String[]{
                "challan_id",
                "challan_number",
                "challan_date",
                "challan_amount",
                "challan_status",
                "offense_details",
                "state",
                "rto",
                "upstream_code",
                "accused_name",
                "court_challan",
                "rc_number",
                "chassis_number",
                "sent_to_court_on",
                "court_address",
                "court_name",
                "pdf_url",
                "challan_type"};
        // There is no ORDER BY here, unlike getChallanList, so rows come back in whatever order
        // SQLite returns.
        Cursor c = database.query("TB_LK_CHALLAN", columns, null, null, null, null, null);
        if (c != null)
            c.moveToFirst();
        // The loop stops once the cursor passes the last row. On an empty table that is already
        // true after moveToFirst.
        while (c != null && !c.isAfterLast()) {
            ChallanModel challanModel = new ChallanModel();
            challanModel.setChallanId(getIntColumn(c, "challan_id"));
            challanModel.setChallanNumber(getStringColumn(c, "challan_number"));
            challanModel.setChallanDate(getStringColumn(c, "challan_date"));
            // getIntColumn reads challan_amount through Cursor.getInt, which gives 0 when the
            // stored value is NULL.
            challanModel.setAmount(getIntColumn(c, "challan_amount"));
            challanModel.setChallanStatus(getStringColumn(c, "challan_status"));
            challanModel.setOffenseDetails(getStringColumn(c, "offense_details"));
            challanModel.setState(getStringColumn(c, "state"));
            challanModel.setRto(getStringColumn(c, "rto"));
            challanModel.setUpstreamCode(getStringColumn(c, "upstream_code"));
            challanModel.setAccusedName(getStringColumn(c, "accused_name"));
            // As elsewhere, only a stored 1 becomes true.
            challanModel.setCourtChallan(getIntColumn(c, "court_challan") == 1);
            challanModel.setRcNumber(getStringColumn(c, "rc_number"));
            challanModel.setChassisNumber(getStringColumn(c, "chassis_number"));
            challanModel.setSentToCourtOn(getStringColumn(c, "sent_to_court_on"));
            challanModel.setCourtAddress(getStringColumn(c, "court_address"));
            challanModel.setCourtName(getStringColumn(c, "court_name"));
            challanModel.setPdfUrl(getStringColumn(c, "pdf_url"));
            challanModel.setChallanType(getStringColumn(c, "challan_type"));
            challanList.add(challanModel);
            c.moveToNext();
        }
        c.close();
        return challanList;
    }

    /**
     * Finds a saved challan in TB_LK_CHALLAN by number alone and returns it as a ChallanModel, or
     * null when no row matches. Rows are keyed by number plus RC number, so one number can match
     * several rows; with no ORDER BY, only the first row SQLite returns is read.
     */
    public ChallanModel getChallanByNumber(String challanNumber) {
        ChallanModel currentChallan = null;

        String[] columns = {
                "challan_id",
                "challan_number",
                "challan_date",
                "challan_amount",
                "challan_status",
                "offense_details",
                "state",
                "rto",
                "upstream_code",
                "accused_name",
                "court_challan",
                "rc_number",
                "chassis_number",
                "sent_to_court_on",
                "court_address",
                "court_name",
                "pdf_url",
                "challan_type"
        };

        // Only the challan number is bound. The RC number that is part of the stored key plays no
        // part in this lookup.
        String selection = "challan_number = ?";
        String[] selectionArgs = {challanNumber};

        Cursor cursor = database.query(
                "TB_LK_CHALLAN",
                columns,
                selection,
                selectionArgs,
                null,
                null,
                null
        );

        if (cursor != null && cursor.moveToFirst()) {
            currentChallan = new ChallanModel();

            // Each column has its own index check. All of them are in the projection today, so a
            // guard only matters if a name is removed from or misspelt in the columns array; that
            // field then keeps the value a new ChallanModel starts with.
            int idIndex = cursor.getColumnIndex("challan_id");
            if (idIndex != -1) {
                currentChallan.setChallanId(cursor.getInt(idIndex));
            }

            int numberIndex = cursor.getColumnIndex("challan_number");
            if (numberIndex != -1) {
                currentChallan.setChallanNumber(cursor.getString(numberIndex));
            }

            int dateIndex = cursor.getColumnIndex("challan_date");
            if (dateIndex != -1) {
                currentChallan.setChallanDate(cursor.getString(dateIndex));
            }

            int amountIndex = cursor.getColumnIndex("challan_amount");
            if (amountIndex != -1) {
                // Amount is read as an int, as in getChallanLocalData.
                currentChallan.setAmount(cursor.getInt(amountIndex));
            }

            int statusIndex = cursor.getColumnIndex("challan_status");
            if (statusIndex != -1) {
                currentChallan.setChallanStatus(cursor.getString(statusIndex));
            }

            int offenseIndex = cursor.getColumnIndex("offense_details");
            if (offenseIndex != -1) {
                currentChallan.setOffenseDetails(cursor.getString(offenseIndex));
            }

            int stateIndex = cursor.getColumnIndex("state");
            if (stateIndex != -1) {
                currentChallan.setState(cursor.getString(stateIndex));
            }

            int rtoIndex = cursor.getColumnIndex("rto");
            if (rtoIndex != -1) {
                currentChallan.setRto(cursor.getString(rtoIndex));
            }

            int upstreamCodeIndex = cursor.getColumnIndex("upstream_code");
            if (upstreamCodeIndex != -1) {
                currentChallan.setUpstreamCode(cursor.getString(upstreamCodeIndex));
            }

            int accusedNameIndex = cursor.getColumnIndex("accused_name");
            if (accusedNameIndex != -1) {
                currentChallan.setAccusedName(cursor.getString(accusedNameIndex));
            }

            int courtChallanIndex = cursor.getColumnIndex("court_challan");
            if (courtChallanIndex != -1) {
                // Only a stored 1 becomes true; NULL reads as 0 and so as false.
                currentChallan.setCourtChallan(cursor.getInt(courtChallanIndex) == 1);
            }

            int rcNumberIndex = cursor.getColumnIndex("rc_number");
            if (rcNumberIndex != -1) {
                currentChallan.setRcNumber(cursor.getString(rcNumberIndex));
            }

            int chassisIndex = cursor.getColumnIndex("chassis_number");
            if (chassisIndex != -1) {
                currentChallan.setChassisNumber(cursor.getString(chassisIndex));
            }

            int sentToCourtOnIndex = cursor.getColumnIndex("sent_to_court_on");
            if (sentToCourtOnIndex != -1) {
                currentChallan.setSentToCourtOn(cursor.getString(sentToCourtOnIndex));
            }

            int courtAddressIndex = cursor.getColumnIndex("court_address");
            if (courtAddressIndex != -1) {
                currentChallan.setCourtAddress(cursor.getString(courtAddressIndex));
            }

            int courtNameIndex = cursor.getColumnIndex("court_name");
            if (courtNameIndex != -1) {
                currentChallan.setCourtName(cursor.getString(courtNameIndex));
            }

            int pdfUrlIndex = cursor.getColumnIndex("pdf_url");
            if (pdfUrlIndex != -1) {
                currentChallan.setPdfUrl(cursor.getString(pdfUrlIndex));
            }

            int challanTypeIndex = cursor.getColumnIndex("challan_type");
            if (challanTypeIndex != -1) {
                currentChallan.setChallanType(cursor.getString(challanTypeIndex));
            }

        }
        // Closed whether or not a row was found.
        if (cursor != null) cursor.close();

        return currentChallan;
    }

    /**
     * Uses the same mapping as getChallanByNumber, but matches on rc_number and runs against
     * TB_CHALLAN instead of TB_LK_CHALLAN, so challans saved through insertChallan are not what it
     * reads. A vehicle with several challans there yields only the first row SQLite returns, and a
     * vehicle with none yields null.
     */
    public ChallanModel getChallanByRcNumber(String rcNumber) {
        ChallanModel currentChallan = null;

        String[] columns = {
                "challan_id",
                "challan_number",
                "challan_date",
                "challan_amount",
                "challan_status",
                "offense_details",
                "state",
                "rto",
                "upstream_code",
                "accused_name",
                "court_challan",
                "rc_number",
                "chassis_number",
                "sent_to_court_on",
                "court_address",
                "court_name",
                "pdf_url",
                "challan_type"
        };

        // The RC number is bound as an argument and compared exactly as given.
        String selection = "rc_number = ?";
        String[] selectionArgs = {rcNumber};

        Cursor cursor = database.query(
                "TB_CHALLAN",
                columns,
                selection,
                selectionArgs,
                null,
                null,
                null
        );

        // The cursor starts before the first row. moveToFirst both moves onto the row and
        // separates an empty result from a found one.
        if (cursor != null && cursor.moveToFirst()) {
            currentChallan = new ChallanModel();

            int idIndex = cursor.getColumnIndex("challan_id");
            if (idIndex != -1) {
                currentChallan.setChallanId(cursor.getInt(idIndex));
            }

            int numberIndex = cursor.getColumnIndex("challan_number");
            if (numberIndex != -1) {
                currentChallan.setChallanNumber(cursor.getString(numberIndex));
            }

            int dateIndex = cursor.getColumnIndex("challan_date");
            if (dateIndex != -1) {
                currentChallan.setChallanDate(cursor.getString(dateIndex));
            }

            int amountIndex = cursor.getColumnIndex("challan_amount");
            if (amountIndex != -1) {
                currentChallan.setAmount(cursor.getInt(amountIndex));
            }

            int statusIndex = cursor.getColumnIndex("challan_status");
            if (statusIndex != -1) {
                currentChallan.setChallanStatus(cursor.getString(statusIndex));
            }

            int offenseIndex = cursor.getColumnIndex("offense_details");
            if (offenseIndex != -1) {
                currentChallan.setOffenseDetails(cursor.getString(offenseIndex));
            }

            int stateIndex = cursor.getColumnIndex("state");
            if (stateIndex != -1) {
                currentChallan.setState(cursor.getString(stateIndex));
            }

            int rtoIndex = cursor.getColumnIndex("rto");
            if (rtoIndex != -1) {
                currentChallan.setRto(cursor.getString(rtoIndex));
            }

            int upstreamCodeIndex = cursor.getColumnIndex("upstream_code");
            if (upstreamCodeIndex != -1) {
                currentChallan.setUpstreamCode(cursor.getString(upstreamCodeIndex));
            }

            int accusedNameIndex = cursor.getColumnIndex("accused_name");
            if (accusedNameIndex != -1) {
                currentChallan.setAccusedName(cursor.getString(accusedNameIndex));
            }

            int courtChallanIndex = cursor.getColumnIndex("court_challan");
            if (courtChallanIndex != -1) {
                currentChallan.setCourtChallan(cursor.getInt(courtChallanIndex) == 1);
            }

            int rcNumberIndex = cursor.getColumnIndex("rc_number");
            if (rcNumberIndex != -1) {
                currentChallan.setRcNumber(cursor.getString(rcNumberIndex));
            }

            int chassisIndex = cursor.getColumnIndex("chassis_number");
            if (chassisIndex != -1) {
                currentChallan.setChassisNumber(cursor.getString(chassisIndex));
            }

            int sentToCourtOnIndex = cursor.getColumnIndex("sent_to_court_on");
            if (sentToCourtOnIndex != -1) {
                currentChallan.setSentToCourtOn(cursor.getString(sentToCourtOnIndex));
            }

            int courtAddressIndex = cursor.getColumnIndex("court_address");
            if (courtAddressIndex != -1) {
                currentChallan.setCourtAddress(cursor.getString(courtAddressIndex));
            }

            int courtNameIndex = cursor.getColumnIndex("court_name");
            if (courtNameIndex != -1) {
                currentChallan.setCourtName(cursor.getString(courtNameIndex));
            }

            int pdfUrlIndex = cursor.getColumnIndex("pdf_url");
            if (pdfUrlIndex != -1) {
                currentChallan.setPdfUrl(cursor.getString(pdfUrlIndex));
            }

            int challanTypeIndex = cursor.getColumnIndex("challan_type");
            if (challanTypeIndex != -1) {
                currentChallan.setChallanType(cursor.getString(challanTypeIndex));
            }

        }
        if (cursor != null) cursor.close();

        return currentChallan;
    }

    /**
     * Answers whether TB_VEHICAL already holds this regno by counting matching rows.
     * String.valueOf returns a real string unchanged, but turns a null regno into the four letters
     * null, which is then matched as that text.
     */
    public boolean checkItemAlreadyExist(String regno) {
        String[] columns = new String[]{
                "vh_id",
                "regno",
                "reg_date",
                "engineno",
                "ownername",
                "vehicleclass",
                "fueltype",
                "fitnessupto",
                "insuranceupto",
                "fuelnorms",
                "roadtaxpaidupto"};
        Cursor c = database.query("TB_VEHICAL", columns, "regno = ?", new String[]{String.valueOf(regno)}, null, null, null);
        // Any count above zero gives true. The columns selected make no difference to the answer.
        boolean exists = c != null && c.getCount() > 0;
        if (c != null) c.close();
        return exists;
    }

    /**
     * A count-based check on lic_no, used by insertLicence. By the same String.valueOf rule, a
     * null number is looked up as the text null.
     */
    public boolean licenseAlreadyExist(String licNo) {
        String[] columns = new String[]{
                "lic_id",
                "lic_no",
                "lic_date",
        };
        Cursor c = database.query("TB_LICENCE", columns, "lic_no = ?", new String[]{String.valueOf(licNo)}, null, null, null);
        boolean exists = c != null && c.getCount() > 0;
        if (c != null) c.close();
        return exists;
    }

    /**
     * Removes every TB_VEHICAL row with this regno and returns true when at least one was removed.
     * Rows added through insertVehicle are at most one per regno.
     */
    public boolean deleteVehicleHistoryData(String regno) {
        int result = database.delete("TB_VEHICAL", "regno = ?", new String[]{String.valueOf(regno)});
        return result > 0;
    }

    /**
     * The same pattern for TB_LICENCE, keyed on lic_no. False means no row had that number.
     */
    public boolean deleteLicenceHistoryData(String licNo) {
        int result = database.delete("TB_LICENCE", "lic_no = ?", new String[]{String.valueOf(licNo)});
        return result > 0;
    }

    // RC
    public void insertRcVehicle(RcDetailsModel rcDetails) {
        // This overload writes the short RC form to TB_RC and checks for duplicates on vehicleNo,
        // while rcId comes from the model's rc_id. deleteRcHistoryData and getRcDetailsById find
        // the row by that rcId, so the two identifiers of one row come from different model
        // fields. A known vehicleNo leaves the stored row as it was.
        boolean isRcAlreadyExist = rcAlreadyExist(rcDetails.vehicle_no);
        if (!isRcAlreadyExist) {
            // Fourteen columns are written here, and getRcDetails reads the same fourteen back by
            // position.
            ContentValues values = new ContentValues();
            values.put("rcId", rcDetails.rc_id);
            values.put("vehicleNo", rcDetails.vehicle_no);
            values.put("ownerStatus", rcDetails.owner_status);
            values.put("incExpiry", rcDetails.inc_expiry);
            values.put("puc", rcDetails.puc);
            values.put("incCompany", rcDetails.inc_company);
            values.put("incPNumber", rcDetails.inc_p_number);
            values.put("ownerName", rcDetails.owner_name);
            values.put("vehicleName", rcDetails.vehicle_name);
            values.put("rtoCode", rcDetails.rto_code);
            values.put("address", rcDetails.address);
            values.put("city", rcDetails.city);
            values.put("state", rcDetails.state);
            values.put("phone", rcDetails.phone);

            // The return value is not checked, so a rejected row is not reported.
            database.insert("TB_RC", null, values);
        }
    }

    /**
     * Counts TB_RC rows whose vehicleNo equals the argument. Only the vehicleNo column is
     * compared, and any count above zero gives true.
     */
    public boolean rcAlreadyExist(String vehicle_or_rc_number) {
        String[] columns = {
                "vehicleNo"
        };

        String selection = "vehicleNo = ?";
        String[] selectionArgs = {vehicle_or_rc_number};

        Cursor cursor = database.query(
                "TB_RC",
                columns,
                selection,
                selectionArgs,
                null,
                null,
                null
        );

        boolean exists = cursor != null && cursor.getCount() > 0;

        if (cursor != null) {
            cursor.close();
        }

        return exists;
    }

    /**
     * Loads every TB_RC row into RcDetailsModel through its 14-argument constructor, in the order
     * of the columns array: index 0 is rcId, read as a long, and indices 1 to 13 are strings. An
     * empty table returns an empty list.
     */
    public List<RcDetailsModel> getRcDetails() {
        List<RcDetailsModel> list = new ArrayList<>();
        String[] columns = new String[]{
                "rcId",
                "vehicleNo",
                "ownerStatus",
                "incExpiry",
                "puc",
                "incCompany",
                "incPNumber",
                "ownerName",
                "vehicleName",
                "rtoCode",
                "address",
                "city",
                "state",
                "phone"
        };
        Cursor c = database.query("TB_RC", columns, null, null, null, null, null);
        // The do-while only starts after moveToFirst succeeds, so its body never runs on an empty
        // result.
        if (c != null && c.moveToFirst()) {
            do {
                // Constructor arguments are positional. Adding or reordering a column in the array
                // above changes which value lands in which parameter without raising any error.
                RcDetailsModel rcDetails = new RcDetailsModel(
                        c.getLong(0),
                        c.getString(1),
                        c.getString(2),
                        c.getString(3),
                        c.getString(4),
                        c.getString(5),
                        c.getString(6),
                        c.getString(7),
                        c.getString(8),
                        c.getString(9),
                        c.getString(10),
                        c.getString(11),
                        c.getString(12),
                        c.getString(13)
                );
                list.add(rcDetails);
            } while (c.moveToNext());
        }
        if (c != null) {
            c.close();
        }
        return list;
    }

    /**
     * Deletes by the rcId that insertRcVehicle(RcDetailsModel) copied from the model and returns
     * true when any row matched. String.valueOf returns the given string unchanged unless it is
     * null.
     */
    public boolean deleteRcHistoryData(String rcId) {
        int result = database.delete("TB_RC", "rcId = ?", new String[]{String.valueOf(rcId)});
        return result > 0;
    }

    /**
     * Looks up one TB_RC row by rcId and builds the model the same positional way as getRcDetails.
     * Null means no row matched.
     */
    public RcDetailsModel getRcDetailsById(long rcId) {
        RcDetailsModel rcDetails = null;

        String[] columns = {
                "rcId",
                "vehicleNo",
                "ownerStatus",
                "incExpiry",
                "puc",
                "incCompany",
                "incPNumber",
                "ownerName",
                "vehicleName",
                "rtoCode",
                "address",
                "city",
                "state",
                "phone"
        };

        String selection = "rcId = ?";
        // The long id is bound as decimal text: 7 becomes the string 7.
        String[] selectionArgs = {String.valueOf(rcId)};

        Cursor cursor = database.query(
                "TB_RC",
                columns,
                selection,
                selectionArgs,
                null,
                null,
                null
        );

        // Closed inside the non-null branch whether or not a row was found.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                rcDetails = new RcDetailsModel(
                        cursor.getLong(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3),
                        cursor.getString(4),
                        cursor.getString(5),
                        cursor.getString(6),
                        cursor.getString(7),
                        cursor.getString(8),
                        cursor.getString(9),
                        cursor.getString(10),
                        cursor.getString(11),
                        cursor.getString(12),
                        cursor.getString(13)
                );
            }
            cursor.close();
        }

        return rcDetails;
    }
}
