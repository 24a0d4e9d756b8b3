/*
 * Defines and maintains the on-device SQLite schema for six tables: vehicle, licence, two
 * registration-detail tables and two challan tables. Public string constants name each table and
 * column, and private statements built from them are the only DDL this class runs, so a renamed
 * constant changes both the stored column and every caller that uses it. SQLiteOpenHelper decides
 * which hook runs when the database is first opened. A new install goes through onCreate, and an
 * install holding a lower stored version goes through onUpgrade, whose steps are cumulative by
 * version.
 */
package com.tw.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opening is lazy: nothing touches the file until a caller asks the SQLiteOpenHelper base for a
 * readable or writable database, and the create or upgrade hook runs at that moment.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * The file name under the app's database directory; changing it makes the app open a new,
     * empty file and leave the old one behind.
     */
    static final String DB_NAME = "RTO_APP.DB";
    /**
     * Stored in the database file and compared on each open: a file at a lower version gets
     * onUpgrade(old, 4), and a new file gets onCreate. Any schema change needs this raised
     * together with a matching oldVersion block.
     */
    static final int DB_VERSION = 4;
    /**
     * Every column here is declared TEXT, so dates and expiry values are stored as strings and
     * compare as text, not as dates.
     */
    public static final String TABLE_VEHICAL = "TB_VEHICAL",
            VEHICAL_ID = "vh_id",
            regno = "regno",
            reg_date = "reg_date",
            engineno = "engineno",
            ownername = "ownername",
            vehicleclass = "vehicleclass",
            fueltype = "fueltype",
            fitnessupto = "fitnessupto",
            insuranceupto = "insuranceupto",
            fuelnorms = "fuelnorms",
            roadtaxpaidupto = "roadtaxpaidupto";


    /**
     * Builds TB_VEHICAL with an autoincrement integer key followed by ten TEXT columns, in the
     * order the constants above list them. Each column ends with ", " except the last, which
     * closes the statement with ");".
     */
    private static final String CREATE_NUMBER_TABLE =
            "create table " + TABLE_VEHICAL + "(" +
                    VEHICAL_ID+ " INTEGER PRIMARY KEY AUTOINCREMENT, "+
                    regno+" TEXT, "+
                    reg_date+" TEXT, "+
                    engineno+" TEXT, "+
                    ownername+" TEXT, "+
                    vehicleclass+" TEXT, "+
                    fueltype+" TEXT, "+
                    fitnessupto+" TEXT, "+
                    insuranceupto+" TEXT, "+
                    fuelnorms+" TEXT, "+
                    roadtaxpaidupto+" TEXT); ";

    /**
     * The name constants use mixed case and serve directly as SQLite column names.
     */
    public static final String TABLE_LICENCE = "TB_LICENCE",
            LICENCE_ID = "lic_id",
            LICENCE_NO = "lic_no",
            LICENCE_DATE = "lic_date",
            CurrentStatus = "CurrentStatus",
            HolderName = "HolderName",
            DateOfIssue = "DateOfIssue",
            LastTransactionAtRTO = "LastTransactionAtRTO",
            ValidationFromNonTransport = "ValidationFromNonTransport",
            ValidationToNonTransport = "ValidationToNonTransport",
            ValidationFromTransport = "ValidationFromTransport",
            ValidationToTransport = "ValidationToTransport",
            COVCategory = "COVCategory",
            ClassOfVehicle = "ClassOfVehicle",
            COVIssueDate = "COVIssueDate";

    /**
     * Builds TB_LICENCE: the lic_id autoincrement key plus thirteen TEXT columns.
     */
    private static final String CREATE_LICENCE_TABLE =
            "create table " + TABLE_LICENCE + "(" +
                    LICENCE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "+
                    LICENCE_NO + " TEXT, "+
                    LICENCE_DATE+" TEXT, "+
                    CurrentStatus+" TEXT, "+
                    HolderName+" TEXT, "+
                    DateOfIssue+" TEXT, "+
                    LastTransactionAtRTO+" TEXT, "+
                    ValidationFromNonTransport+" TEXT, "+
                    ValidationToNonTransport+" TEXT, "+
                    ValidationFromTransport+" TEXT, "+
                    ValidationToTransport+" TEXT, "+
                    COVCategory+" TEXT, "+
                    ClassOfVehicle+" TEXT, "+
                    COVIssueDate+" TEXT); ";

    public static final String TABLE_LK_LICENCE = "TB_LK_LICENCE";



    /**
     * STATE from this group is also reused as a column in both challan tables, so renaming it
     * changes three tables.
     */
    public static final String TABLE_RC_DETAILS = "TB_RC",
            RC_ID = "rcId",
            VEHICLE_NO = "vehicleNo",
            OWNER_STATUS = "ownerStatus",
            INC_EXPIRY = "incExpiry",
            PUC = "puc",
            INC_COMPANY = "incCompany",
            INC_P_NUMBER = "incPNumber",
            OWNER_NAME = "ownerName",
            VEHICLE_NAME = "vehicleName",
            RTO_CODE = "rtoCode",
            ADDRESS = "address",
            CITY = "city",
            STATE = "state",
            PHONE = "phone";

    /**
     * Builds TB_RC with the same fourteen columns as the local statement inside onUpgrade; the two
     * texts must stay identical so that new and upgraded installs match.
     */
    private static final String CREATE_RC_DETAILS_TABLE =
            "CREATE TABLE " + TABLE_RC_DETAILS + "(" +
                    RC_ID+" INTEGER PRIMARY KEY AUTOINCREMENT, "+
                    VEHICLE_NO+" TEXT, "+
                    OWNER_STATUS+" TEXT, "+
                    INC_EXPIRY+" TEXT, "+
                    PUC+" TEXT, "+
                    INC_COMPANY+" TEXT, "+
                    INC_P_NUMBER+" TEXT, "+
                    OWNER_NAME+" TEXT, "+
                    VEHICLE_NAME+" TEXT, "+
                    RTO_CODE+" TEXT, "+
                    ADDRESS+" TEXT, "+
                    CITY+" TEXT, "+
                    STATE+" TEXT, "+
                    PHONE+" TEXT);";

    /**
     * RC_ID_P holds the same "rcId" as RC_ID, so both RC tables share the key column name.
     */
    public static final String TABLE_RC_LK_DETAILS = "TB_LK_RC",
            RC_ID_P = "rcId",
            RC_REGN_NO = "rc_regn_no",
            RC_REGN_DT = "rc_regn_dt",
            RC_REGN_UPTO = "rc_regn_upto",
            RC_PURCHASE_DT = "rc_purchase_dt",
            RC_OWNER_SR = "rc_owner_sr",
            RC_OWNER_NAME = "rc_owner_name",
            RC_F_NAME = "rc_f_name",
            STATE_CD = "state_cd",
            RTO_CD = "rto_cd",
            RC_PRESENT_ADDRESS = "rc_present_address",
            RC_PERMANENT_ADDRESS = "rc_permanent_address",
            MOBILE_NO = "mobile_no",
            RC_VCH_CATG = "rc_vch_catg",
            RC_VH_CLASS_DESC = "rc_vh_class_desc",
            RC_CHASI_NO = "rc_chasi_no",
            RC_ENG_NO = "rc_eng_no",
            RC_MAKER_DESC = "rc_maker_desc",
            RC_MAKER_MODEL = "rc_maker_model",
            RC_BODY_TYPE_DESC = "rc_body_type_desc",
            RC_FUEL_DESC = "rc_fuel_desc",
            RC_COLOR = "rc_color",
            RC_NORMS_DESC = "rc_norms_desc",
            RC_FIT_UPTO = "rc_fit_upto",
            RC_NP_UPTO = "rc_np_upto",
            RC_NP_ISSUED_BY = "rc_np_issued_by",
            RC_TAX_UPTO = "rc_tax_upto",
            RC_INSURANCE_COMP = "rc_insurance_comp",
            RC_INSURANCE_POLICY_NO = "rc_insurance_policy_no",
            RC_INSURANCE_UPTO = "rc_insurance_upto",
            RC_MANU_MONTH_YR = "rc_manu_month_yr",
            RC_UNLD_WT = "rc_unld_wt",
            RC_GVW = "rc_gvw",
            RC_NO_CYL = "rc_no_cyl",
            RC_CUBIC_CAP = "rc_cubic_cap",
            RC_SEAT_CAP = "rc_seat_cap",
            RC_SLEEPER_CAP = "rc_sleeper_cap",
            RC_STAND_CAP = "rc_stand_cap",
            RC_WHEELBASE = "rc_wheelbase",
            RC_REGISTERED_AT = "rc_registered_at",
            RC_STATUS_AS_ON = "rc_status_as_on",
            RC_PUCC_UPTO = "rc_pucc_upto",
            RC_PUCC_NO = "rc_pucc_no",
            RC_STATUS = "rc_status",
            RC_BLACKLIST_STATUS = "rc_blacklist_status",
            RC_VH_CLASS = "rc_vh_class",
            RC_FUEL_CD = "rc_fuel_cd",
            RC_MAKER_CD = "rc_maker_cd",
            RC_NORMS_CD = "rc_norms_cd",
            RC_SALE_AMT = "rc_sale_amt",
            RC_VEHICLE_SURRENDERED_TO_DEALER = "rc_vehicle_surrendered_to_dealer",
            RC_CURRENTADD_STATENAME = "rc_currentadd_statename",
            RC_CURRENTADD_DISTRICTCODE = "rc_currentadd_districtcode",
            RC_CURRENTADD_PINCODE = "rc_currentadd_pincode",
            RC_NON_USE = "rc_non_use";

    /**
     * Builds the wide TB_LK_RC table: the rcId autoincrement key followed by fifty-five TEXT
     * columns. Numeric-looking fields such as weights, capacities and sale amount are still TEXT.
     */
    private static final String CREATE_RC_LK_DETAILS_TABLE =
            "CREATE TABLE " + TABLE_RC_LK_DETAILS + "(" +
                    RC_ID_P+" INTEGER PRIMARY KEY AUTOINCREMENT, "+
                    RC_REGN_NO+" TEXT, "+
                    RC_REGN_DT+" TEXT, "+
                    RC_REGN_UPTO+" TEXT, "+
                    RC_PURCHASE_DT+" TEXT, "+
                    RC_OWNER_SR+" TEXT, "+
                    RC_OWNER_NAME+" TEXT, "+
                    RC_F_NAME+" TEXT, "+
                    STATE_CD+" TEXT, "+
                    RTO_CD+" TEXT, "+
                    RC_PRESENT_ADDRESS+" TEXT, "+
                    RC_PERMANENT_ADDRESS+" TEXT, "+
                    MOBILE_NO+" TEXT, "+
                    RC_VCH_CATG+" TEXT, "+
                    RC_VH_CLASS_DESC+" TEXT, "+
                    RC_CHASI_NO+" TEXT, "+
                    RC_ENG_NO+" TEXT, "+
                    RC_MAKER_DESC+" TEXT, "+
                    RC_MAKER_MODEL+" TEXT, "+
                    RC_BODY_TYPE_DESC+" TEXT, "+
                    RC_FUEL_DESC+" TEXT, "+
                    RC_COLOR+" TEXT, "+

                    RC_NORMS_DESC+" TEXT, "+
                    RC_FIT_UPTO+" TEXT, "+
                    RC_NP_UPTO+" TEXT, "+


                    RC_NP_ISSUED_BY+" TEXT, "+
                    RC_TAX_UPTO+" TEXT, "+

                    RC_INSURANCE_COMP+" TEXT, "+
                    RC_INSURANCE_POLICY_NO+" TEXT, "+
                    RC_INSURANCE_UPTO+" TEXT, "+
                    RC_MANU_MONTH_YR+" TEXT, "+
                    RC_UNLD_WT+" TEXT, "+
                    RC_GVW+" TEXT, "+
                    RC_NO_CYL+" TEXT, "+
                    RC_CUBIC_CAP+" TEXT, "+
                    RC_SEAT_CAP+" TEXT, "+
                    RC_SLEEPER_CAP+" TEXT, "+
                    RC_STAND_CAP+" TEXT, "+
                    RC_WHEELBASE+" TEXT, "+
                    RC_REGISTERED_AT+" TEXT, "+
                    RC_STATUS_AS_ON+" TEXT, "+
                    RC_PUCC_UPTO+" TEXT, "+
                    RC_PUCC_NO+" TEXT, "+
                    RC_STATUS+" TEXT, "+
                    RC_BLACKLIST_STATUS+" TEXT, "+
                    RC_VH_CLASS+" TEXT, "+
                    RC_FUEL_CD+" TEXT, "+
                    RC_MAKER_CD+" TEXT, "+
                    RC_NORMS_CD+" TEXT, "+
                    RC_SALE_AMT+" TEXT, "+
                    RC_VEHICLE_SURRENDERED_TO_DEALER+" TEXT, "+

                    RC_CURRENTADD_STATENAME+" TEXT, "+
                    RC_CURRENTADD_DISTRICTCODE+" TEXT, "+
                    RC_CURRENTADD_PINCODE+" TEXT, "+
                    RC_NON_USE+" TEXT);";

    /**
     * Names shared by both challan tables: CHALLAN_ID through CHALLAN_TYPE are used in TB_CHALLAN
     * and TB_LK_CHALLAN alike, while CHALLAN_PLACE appears only in the TB_LK_CHALLAN statement.
     */
    public static final String TABLE_CHALLAN = "TB_CHALLAN",
            CHALLAN_ID = "challan_id",
            CHALLAN_NUMBER = "challan_number",
            CHALLAN_DATE = "challan_date",
            CHALLAN_AMOUNT = "challan_amount",
            CHALLAN_VEHICLE = "challan_vehicle",
            CHALLAN_STATUS = "challan_status",
            CHASSIS_NUMBER = "chassis_number",
            OFFENSE_DETAILS = "offense_details",
            RTO = "rto",
            UPSTREAM_CODE = "upstream_code",
            ACCUSED_NAME = "accused_name",
            CHALLAN_PLACE = "challan_place",
            COURT_CHALLAN = "court_challan",
            RC_NUMBER = "rc_number",
            SENT_TO_COURT_ON = "sent_to_court_on",
            COURT_ADDRESS = "court_address",
            COURT_NAME = "court_name",
            PDF_URL = "pdf_url",
            CHALLAN_TYPE = "challan_type";

    /**
     * Columns that exist only in TB_LK_CHALLAN, on top of the shared challan columns.
     */
    public static final String TABLE_LK_CHALLAN = "TB_LK_CHALLAN",
            EXPIRY_DATE = "expiry_date",
            IS_ALREADY_PAID = "is_already_paid",
            SENT_TO_REG_COURT = "sent_to_reg_court",
            SENT_TO_VIRTUAL_COURT = "sent_to_virtual_court";

    /**
     * COURT_CHALLAN and IS_ALREADY_PAID are the only INTEGER data columns here; every other
     * non-key column is TEXT.
     */
    private static final String CREATE_LK_CHALLAN_TABLE =
            "CREATE TABLE " + TABLE_LK_CHALLAN + " (" +
                    CHALLAN_ID+" INTEGER PRIMARY KEY AUTOINCREMENT, "+
                    CHALLAN_NUMBER+" TEXT, "+
                    CHALLAN_DATE+" TEXT, "+
                    CHALLAN_AMOUNT+" TEXT, "+
                    CHALLAN_VEHICLE+" TEXT, "+
                    CHALLAN_STATUS+" TEXT, "+
                    OFFENSE_DETAILS+" TEXT, "+
                    STATE+" TEXT, "+
                    RTO+" TEXT, "+
                    EXPIRY_DATE+" TEXT, "+
                    UPSTREAM_CODE+" TEXT, "+
                    ACCUSED_NAME+" TEXT, "+
                    COURT_CHALLAN+" INTEGER, "+
                    IS_ALREADY_PAID+" INTEGER, "+
                    RC_NUMBER+" TEXT, "+
                    CHASSIS_NUMBER+" TEXT, "+
                    CHALLAN_PLACE+" TEXT, "+
                    SENT_TO_REG_COURT+" TEXT, "+
                    SENT_TO_COURT_ON+" TEXT, "+
                    SENT_TO_VIRTUAL_COURT+" TEXT, "+
                    COURT_ADDRESS+" TEXT, "+
                    COURT_NAME+" TEXT, "+
                    PDF_URL+" TEXT, "+
                    CHALLAN_TYPE+" TEXT);";

    /**
     * Same leading columns as TB_LK_CHALLAN but without EXPIRY_DATE, IS_ALREADY_PAID,
     * CHALLAN_PLACE, SENT_TO_REG_COURT and SENT_TO_VIRTUAL_COURT.
     */
    private static final String CREATE_CHALLAN_TABLE =
            "CREATE TABLE " + TABLE_CHALLAN + "(" +
                    CHALLAN_ID+" INTEGER PRIMARY KEY AUTOINCREMENT, "+
                    CHALLAN_NUMBER+" TEXT, "+
                    CHALLAN_DATE+" TEXT, "+
                    CHALLAN_AMOUNT+" TEXT, "+
                    CHALLAN_VEHICLE+" TEXT, "+
                    CHALLAN_STATUS+" TEXT, "+
                    OFFENSE_DETAILS+" TEXT, "+
                    STATE+" TEXT, "+
                    RTO+" TEXT, "+
                    UPSTREAM_CODE+" TEXT, "+
                    ACCUSED_NAME+" TEXT, "+
                    COURT_CHALLAN+" INTEGER, "+
                    RC_NUMBER+" TEXT, "+
                    CHASSIS_NUMBER+" TEXT, "+
                    SENT_TO_COURT_ON+" TEXT, "+
                    COURT_ADDRESS+" TEXT, "+
                    COURT_NAME+" TEXT, "+
                    PDF_URL+" TEXT, "+
                    CHALLAN_TYPE+" TEXT);";


    /**
     * Passing null as the cursor factory makes SQLiteOpenHelper use its default cursors.
     */
    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Runs only when the database file has no stored version, and the helper wraps it in one
     * transaction. If any of the six statements throws, all of them roll back and the version
     * stays unset, so the next open tries again.
     */
    @Override
    public void onCreate(SQLiteDatabase database) {
        // None of these statements reference another table, so their order does not matter; they
        // only need distinct names.
        database.execSQL(CREATE_NUMBER_TABLE);
        database.execSQL(CREATE_LICENCE_TABLE);
        database.execSQL(CREATE_RC_DETAILS_TABLE);
        database.execSQL(CREATE_RC_LK_DETAILS_TABLE);
        database.execSQL(CREATE_CHALLAN_TABLE);
        database.execSQL(CREATE_LK_CHALLAN_TABLE);
    }

    /**
     * Blocks are not exclusive: a file at version 1 runs all three in order. Tracing 1 to 4, TB_RC
     * is created once. TB_LK_RC and TB_LK_CHALLAN are each dropped and rebuilt twice, and
     * TB_CHALLAN is created and then dropped and rebuilt. From 3 to 4 only TB_CHALLAN is rebuilt.
     * TB_VEHICAL and TB_LICENCE are never touched, so their rows survive every upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Steps for files created before version 2.
        if (oldVersion < 2) {
            // This local variable shadows the field of the same name and holds the same text.
            String CREATE_RC_DETAILS_TABLE =
                    "CREATE TABLE " + TABLE_RC_DETAILS + "(" +
                            RC_ID+" INTEGER PRIMARY KEY AUTOINCREMENT, "+
                            VEHICLE_NO+" TEXT, "+
                            OWNER_STATUS+" TEXT, "+
                            INC_EXPIRY+" TEXT, "+
                            PUC+" TEXT, "+
                            INC_COMPANY+" TEXT, "+
                            INC_P_NUMBER+" TEXT, "+
                            OWNER_NAME+" TEXT, "+
                            VEHICLE_NAME+" TEXT, "+
                            RTO_CODE+" TEXT, "+
                            ADDRESS+" TEXT, "+
                            CITY+" TEXT, "+
                            STATE+" TEXT, "+
                            PHONE+" TEXT);";
            // Plain CREATE TABLE with no preceding drop, so this step relies on TB_RC not existing
            // yet at version 1.
            database.execSQL(CREATE_RC_DETAILS_TABLE);

            // Dropping first makes the rebuild work whether or not the table exists, and any rows
            // it held are lost.
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_RC_LK_DETAILS);
            database.execSQL(CREATE_RC_LK_DETAILS_TABLE);

            // The table is recreated from the current statement, so it takes the version-4 column
            // set right away.
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_LK_CHALLAN);
            database.execSQL(CREATE_LK_CHALLAN_TABLE);
        }

        // Steps for files at version 1 or 2; a version-1 file reaches this block right after the
        // one above.
        if (oldVersion < 3) {
            // Creates TB_CHALLAN without dropping it first. On a version-1 or version-2 file the
            // table is new at this point, and the block below replaces it anyway.
            database.execSQL(CREATE_CHALLAN_TABLE);

            // The second drop-and-create for TB_LK_CHALLAN and TB_LK_RC on a version-1 file, and
            // the first on a version-2 file. Either way the result is the current column set with
            // no rows.
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_LK_CHALLAN);
            database.execSQL(CREATE_LK_CHALLAN_TABLE);

            database.execSQL("DROP TABLE IF EXISTS " + TABLE_RC_LK_DETAILS);
            database.execSQL(CREATE_RC_LK_DETAILS_TABLE);
        }

        // The only step a version-3 file runs.
        if (oldVersion < 4) {
            // Replacing the table, rather than altering it, discards every stored TB_CHALLAN row
            // so that the table ends up matching CREATE_CHALLAN_TABLE exactly.
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_CHALLAN);
            database.execSQL(CREATE_CHALLAN_TABLE);
        }
    }
}
