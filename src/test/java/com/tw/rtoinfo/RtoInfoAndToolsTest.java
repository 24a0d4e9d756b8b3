/*
 * Robolectric tests that drive the RTO-info lists and the home-tab tools through their views. They
 * type in search boxes, tap rows with real touch events, fill fields and press calculate, and pick
 * dates in dialogs. Results are read back as view text through the Screen helpers, toasts through
 * ShadowToast, and started activities through the activity shadow. Screen.drawn runs before counts
 * and taps so adapters and rows are current. waitFor polls the main looper for up to five seconds
 * where a screen finishes its work later.
 */
package com.tw.rtoinfo;

import static com.tw.Screen.drawn;
import static com.tw.Screen.screenText;
import static com.tw.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tw.MainLooper;
import com.tw.R;
import com.tw.ui.activity.ApplyLicenseActivity;
import com.tw.ui.activity.EmiCalculatorActivity;
import com.tw.ui.activity.FuelExpenseActivity;
import com.tw.ui.activity.LicenseFeesActivity;
import com.tw.ui.activity.LoanCalculatorActivity;
import com.tw.ui.activity.MileageCalculationActivity;
import com.tw.ui.activity.PracticeExamActivity;
import com.tw.ui.activity.RtoCityListActivity;
import com.tw.ui.activity.SignalListActivity;
import com.tw.ui.activity.StateListActivity;
import com.tw.ui.activity.TrafficRulesActivity;
import com.tw.ui.activity.VehicleAgeActivity;
import com.tw.ui.activity.VehicleDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The RTO-info screens and the home tab's tools (calculators, licence pages, VIN decoder), driven as the user drives them. */
@RunWith(RobolectricTestRunner.class)
public class RtoInfoAndToolsTest {

    @Test
    public void aStateTappedListsItsOfficesAndBothListsSearch() {
        StateListActivity states = Robolectric.buildActivity(StateListActivity.class).setup().get();
        type(states, "guj");
        RecyclerView stateList = states.findViewById(R.id.rvList);
        assertEquals(1, stateList.getAdapter().getItemCount());
        // Position 0 of the filtered list is its only row. That state's key must travel on as
        // STATE_KEY.
        tap(stateList, 0);
        Intent next = shadowOf(states).getNextStartedActivity();
        assertEquals(RtoCityListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("GJ", next.getStringExtra("STATE_KEY"));

        RtoCityListActivity offices = Robolectric.buildActivity(RtoCityListActivity.class, next).setup().get();
        RecyclerView officeList = offices.findViewById(R.id.rvList);
        // The unfiltered GJ office list holds more than 30 rows before the filter narrows it.
        assertTrue(officeList.getAdapter().getItemCount() > 30);
        type(offices, "ahmedabad");
        assertEquals(2, officeList.getAdapter().getItemCount());
        // A query matching nothing empties the adapter and shows the empty-state text.
        type(offices, "zzz");
        assertEquals(0, officeList.getAdapter().getItemCount());
        assertTrue(screenText(offices).contains("No search data found"));
    }

    @Test
    public void signSearchFiltersTheFortyNineSigns() {
        SignalListActivity signs = Robolectric.buildActivity(SignalListActivity.class).setup().get();
        RecyclerView list = signs.findViewById(R.id.rvList);
        // The full sign list has 49 entries before any filter.
        assertEquals(49, list.getAdapter().getItemCount());
        type(signs, "airport");
        assertEquals(1, list.getAdapter().getItemCount());
        type(signs, "qqq");
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(screenText(signs).contains("No search data found"));
    }

    @Test
    public void finesAndFeesTablesComeFromTheAssets() {
        Activity fines = Robolectric.buildActivity(TrafficRulesActivity.class).setup().get();
        assertEquals(8, ((RecyclerView) fines.findViewById(R.id.rv_rto_rules)).getAdapter().getItemCount());
        assertTrue(screenText(fines).contains("Driving without a licence ₹5,000"));
        Activity fees = Robolectric.buildActivity(LicenseFeesActivity.class).setup().get();
        assertEquals(7, ((RecyclerView) fees.findViewById(R.id.rv_rto_rules)).getAdapter().getItemCount());
        assertTrue(screenText(fees).contains("Learner's licence (each class of vehicle) ₹150"));
    }

    @Test
    public void applyNowOpensItsLinkOnlyWhenABrowserCanTakeIt() throws Exception {
        Activity apply = Robolectric.buildActivity(ApplyLicenseActivity.class).setup().get();
        // No activity resolves an https view intent yet, so the button must start nothing.
        apply.findViewById(R.id.btn_apply_now).performClick();
        assertNull(shadowOf(apply).getNextStartedActivity());

        // Once a matching filter is registered, the same click must start the view intent with the
        // licence site as its data.
        addBrowser();
        apply.findViewById(R.id.btn_apply_now).performClick();
        assertEquals("https://sarathi.parivahan.gov.in", shadowOf(apply).getNextStartedActivity().getDataString());

        String examUrl = "https://sarathi.parivahan.gov.in/sarathiservice/stateSelection.do";
        // The exam screen uses the same button id with its own address and runs after the browser
        // is added.
        Activity exam = Robolectric.buildActivity(PracticeExamActivity.class).setup().get();
        exam.findViewById(R.id.btn_apply_now).performClick();
        assertEquals(examUrl, shadowOf(exam).getNextStartedActivity().getDataString());
    }

    @Test
    public void chassisNumberDecodesOrIsRefused() {
        VehicleDetailsActivity vin = Robolectric.buildActivity(VehicleDetailsActivity.class).setup().get();
        View card = vin.findViewById(R.id.cv_calculate_card);
        // Lower-case input is accepted; the decoded fields come back in upper case.
        setText(vin, R.id.et_chassis, "1hgcm82633a004352");
        vin.findViewById(R.id.btn_calculate).performClick();
        // Decoding finishes later, so the test waits for the result card to show.
        waitFor(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("United States", text(vin, R.id.tv_country_vin));
        assertEquals("Honda", text(vin, R.id.tv_vehicle_name));
        assertEquals("CM8263", text(vin, R.id.tv_vds));
        assertEquals("004352", text(vin, R.id.tv_serial_number));
        assertEquals("2003", text(vin, R.id.tv_manufacturing_date));
        // The ninth character, 3, is the check digit, and it must be reported as valid.
        assertEquals("3 (valid)", text(vin, R.id.tv_check_digit));

        // Sixteen characters, one short, must hide the card and show the invalid toast.
        setText(vin, R.id.et_chassis, "1HGCM82633A00435");
        vin.findViewById(R.id.btn_calculate).performClick();
        waitFor(() -> card.getVisibility() == View.GONE);
        assertEquals("Invalid Chassis Number", ShadowToast.getTextOfLatestToast());

        ConnectivityManager cm = vin.getSystemService(ConnectivityManager.class);
        // With no active network the click is refused with a toast at once, so no wait is needed.
        shadowOf(cm).setActiveNetworkInfo(null);
        setText(vin, R.id.et_chassis, "1HGCM82633A004352");
        vin.findViewById(R.id.btn_calculate).performClick();
        assertEquals("Please Check Network connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emiCalculator() {
        Activity emi = Robolectric.buildActivity(EmiCalculatorActivity.class).setup().get();
        calculate(emi, new int[]{R.id.et_loan_amount, R.id.et_rate_amount, R.id.et_loan_period_year, R.id.et_loan_period_month},
                "100000", "10", "1", "0");
        // Matches the usual annuity formula for 100000 at 10% a year over 12 months: EMI =
        // P·r·(1+r)^n / ((1+r)^n − 1) with r = 0.1/12 gives 8791.59. The total is 12 × 8791.59 =
        // 105499.06, so the interest is 5499.06.
        assertEquals("₹8791.59", text(emi, R.id.tv_monthly_emi));
        assertEquals("₹5499.06", text(emi, R.id.tv_total_interest));
        assertEquals("₹105499.06", text(emi, R.id.tv_payable_amount));
        // Only the rate changes; the other fields keep their text, and a rate of 0 is refused.
        calculate(emi, new int[]{R.id.et_rate_amount}, "0");
        assertEquals("Invalid inputs provided.", ShadowToast.getTextOfLatestToast());
        // A period of 99999999999 years is also refused.
        calculate(emi, new int[]{R.id.et_rate_amount, R.id.et_loan_period_year}, "10", "99999999999");
        assertEquals("Invalid inputs provided.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loanCalculatorFindsTheLoanAnEmiRepays() {
        Activity loan = Robolectric.buildActivity(LoanCalculatorActivity.class).setup().get();
        // The inverse case: an EMI of 8791.59 over 12 months at 10% gives back 100000.01, a cent
        // over because the EMI was rounded. Payable is 12 × 8791.59 = 105499.08, and interest is
        // payable minus principal, 5499.07.
        calculate(loan, new int[]{R.id.et_emi_amount, R.id.et_rate_amount, R.id.et_loan_period_year, R.id.et_loan_period_month},
                "8791.59", "10", "0", "12");
        assertEquals("₹100000.01", text(loan, R.id.tv_monthly_emi));
        assertEquals("₹5499.07", text(loan, R.id.tv_total_interest));
        assertEquals("₹105499.08", text(loan, R.id.tv_payable_amount));
        // An empty month field gets its own message, unlike 0 months below.
        calculate(loan, new int[]{R.id.et_loan_period_month}, "");
        assertEquals("Please enter the loan period in months.", ShadowToast.getTextOfLatestToast());
        calculate(loan, new int[]{R.id.et_loan_period_month}, "0");
        assertEquals("Invalid inputs provided.", ShadowToast.getTextOfLatestToast());
        // A lone dot as the EMI is refused like other invalid input.
        calculate(loan, new int[]{R.id.et_loan_period_month, R.id.et_emi_amount}, "12", ".");
        assertEquals("Invalid inputs provided.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fuelExpenseCalculator() {
        Activity fuel = Robolectric.buildActivity(FuelExpenseActivity.class).setup().get();
        // 100 km at 20 km per litre uses 5 litres. At 100 a litre that is 500, or 5.0 per km. Then
        // 500 a day × 30 = 15000 a month, and × 365 = 182500 a year.
        calculate(fuel, new int[]{R.id.et_distance, R.id.et_mileage, R.id.et_fuel_cost}, "100", "20", "100");
        assertEquals("5.0Ltr", text(fuel, R.id.tv_fuel_used));
        assertEquals("5.0/Km", text(fuel, R.id.tv_fuel_price));
        assertEquals("₹500.0", text(fuel, R.id.tv_daily_fuel_cost));
        assertEquals("₹15000.0", text(fuel, R.id.tv_monthly_fuel_cost));
        assertEquals("₹182500.0", text(fuel, R.id.tv_yearly_fuel_cost));
        calculate(fuel, new int[]{R.id.et_mileage}, "0");
        assertEquals("Invalid inputs provided.", ShadowToast.getTextOfLatestToast());
        calculate(fuel, new int[]{R.id.et_mileage, R.id.et_distance}, "20", ".");
        assertEquals("Invalid inputs provided.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mileageCalculator() {
        Activity mileage = Robolectric.buildActivity(MileageCalculationActivity.class).setup().get();
        // 300 km on 20 litres is 15 km/L; 20 litres at 102.5 cost 2050.
        calculate(mileage, new int[]{R.id.et_distance, R.id.et_fuel_consumed, R.id.et_fuel_cost}, "300", "20", "102.5");
        assertEquals("15.0Km/L", text(mileage, R.id.tv_mileage));
        assertEquals("₹2050.0", text(mileage, R.id.tv_total_fuel_amount));
        calculate(mileage, new int[]{R.id.et_fuel_consumed}, "0");
        assertEquals("Invalid inputs provided.", ShadowToast.getTextOfLatestToast());
        // A distance of only spaces is refused.
        calculate(mileage, new int[]{R.id.et_fuel_consumed, R.id.et_distance}, "20", "   ");
        assertEquals("Invalid inputs provided.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vehicleAgeBetweenTwoPickedDates() {
        Activity age = Robolectric.buildActivity(VehicleAgeActivity.class).setup().get();
        // Months go straight to the picker and are 0-based: 15 March 2020 to 20 May 2024 gives 4
        // years, 2 months and 5 days.
        pickDate(age, R.id.dp_purchase_date, 2020, 2, 15);
        pickDate(age, R.id.dp_end_date, 2024, 4, 20);
        age.findViewById(R.id.btn_calculate).performClick();
        assertEquals("4 years, 2 months, and 5 days", text(age, R.id.tv_age_calculate));

        // 1 January 2019 is before the purchase date, so calculate shows the toast instead of an
        // age.
        pickDate(age, R.id.dp_end_date, 2019, 0, 1);
        age.findViewById(R.id.btn_calculate).performClick();
        assertEquals("End date must be greater than purchase date.", ShadowToast.getTextOfLatestToast());
    }

    private static void type(Activity activity, String query) {
        ((EditText) activity.findViewById(R.id.edtSearch)).setText(query);
        // drawn lets the filter result reach the adapter and the layout before counts are read.
        drawn();
    }

    /** A finger down and up on the row at this adapter position. */
    private static void tap(RecyclerView list, int position) {
        // Layout runs first so the holder for this position exists;
        // findViewHolderForAdapterPosition gives null for rows not laid out.
        drawn();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // Down and up share one point and downTime, and the 50 ms gap keeps the gesture a tap.
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click handling that the touch events posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void calculate(Activity activity, int[] fields, String... values) {
        // fields and values pair by index, so values must be at least as long as fields. Fields
        // not listed keep their earlier text.
        for (int i = 0; i < fields.length; i++) {
            setText(activity, fields[i], values[i]);
        }
        activity.findViewById(R.id.btn_calculate).performClick();
    }

    private static void pickDate(Activity activity, int field, int year, int month, int day) {
        activity.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is 0-based, as DatePickerDialog takes it.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An installed browser that opens https links. */
    private static void addBrowser() throws Exception {
        // A component registered with an ACTION_VIEW filter in the default category for the https
        // scheme, so https links resolve to it.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(browser);
        pm.addIntentFilterForActivity(browser, filter);
    }

    private static void setText(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    private static void waitFor(BooleanSupplier condition) {
        // Polls the main looper until the condition holds and fails after five seconds.
        MainLooper.idleUntil(condition, Duration.ofSeconds(5));
    }
}
