package com.tw.beldelix;

import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Decodes a 17-character chassis number (VIN, ISO 3779) on the device: the country and maker
 * from the WMI (characters 1-3), the VDS (4-9), the check digit (9), the model year (10) and the
 * serial number (12-17). The result reaches the handler on a background thread, never null; an
 * invalid VIN gives a map whose "Entered VIN" is empty.
 */
public class VehicleDetailsFetcher {

    public interface FetchCompletionHandler {
        void onComplete(HashMap<String, String> vehicleData);
    }

    private static final String KEY_ENTERED_VIN = "Entered VIN";
    private static final String KEY_COUNTRY = "Country VIN";
    private static final String KEY_WMI = "WMI";
    private static final String KEY_COMPANY = "Vehicle Company Name";
    private static final String KEY_VDS = "VDS";
    private static final String KEY_SERIAL = "Serial number";
    private static final String KEY_MANUFACTURING_DATE = "Vehicle Manufacturing Date";
    private static final String KEY_AGE = "Vehicle Age";
    private static final String KEY_VIN_TYPE = "VIN type";
    private static final String KEY_CHECK_DIGIT = "Check digit";

    private static final String UNKNOWN = "Unknown";
    private static final String NOT_ENCODED = "Not encoded in this VIN";

    /** Characters a VIN may hold: digits and letters but I, O and Q. */
    private static final String VIN_CHARS = "0123456789ABCDEFGHJKLMNPRSTUVWXYZ";
    /** Order of the second WMI character in the ISO 3780 country ranges (A..Z, then 1..9, 0). */
    private static final String RANGE_ORDER = "ABCDEFGHJKLMNPRSTUVWXYZ1234567890";
    /** Weight of each position in the check-digit sum (position 9, the check digit, weighs 0). */
    private static final int[] WEIGHTS = {8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2};
    /** Model-year codes of position 10 in order; the first stands for 1980, 2010, 2040 ... */
    private static final String YEAR_CODES = "ABCDEFGHJKLMNPRSTVWXY123456789";

    /** ISO 3780 country ranges: first character, second-character range, country. */
    private static final String[][] COUNTRIES = {
            {"A", "AH", "South Africa"}, {"A", "JK", "Ivory Coast"},
            {"B", "AE", "Angola"}, {"B", "FK", "Kenya"}, {"B", "LR", "Tanzania"},
            {"D", "AE", "Egypt"}, {"D", "FK", "Morocco"}, {"D", "LR", "Zambia"},
            {"E", "AE", "Ethiopia"}, {"E", "FK", "Mozambique"},
            {"F", "AE", "Ghana"}, {"F", "FK", "Nigeria"},
            {"J", "A0", "Japan"},
            {"K", "AE", "Sri Lanka"}, {"K", "FK", "Israel"}, {"K", "LR", "South Korea"}, {"K", "S0", "Kazakhstan"},
            {"L", "A0", "China"},
            {"M", "AE", "India"}, {"M", "FK", "Indonesia"}, {"M", "LR", "Thailand"}, {"M", "S0", "Myanmar"},
            {"N", "AE", "Iran"}, {"N", "FK", "Pakistan"}, {"N", "LR", "Turkey"},
            {"P", "AE", "Philippines"}, {"P", "FK", "Singapore"}, {"P", "LR", "Malaysia"},
            {"R", "AE", "United Arab Emirates"}, {"R", "FK", "Taiwan"}, {"R", "LR", "Vietnam"}, {"R", "S0", "Saudi Arabia"},
            {"S", "AM", "United Kingdom"}, {"S", "NT", "Germany"}, {"S", "UZ", "Poland"}, {"S", "14", "Latvia"},
            {"T", "AH", "Switzerland"}, {"T", "JP", "Czech Republic"}, {"T", "RV", "Hungary"}, {"T", "W1", "Portugal"},
            {"U", "HM", "Denmark"}, {"U", "NT", "Ireland"}, {"U", "UZ", "Romania"}, {"U", "57", "Slovakia"},
            {"V", "AE", "Austria"}, {"V", "FR", "France"}, {"V", "SW", "Spain"},
            {"W", "A0", "Germany"},
            {"X", "AE", "Bulgaria"}, {"X", "FK", "Greece"}, {"X", "LR", "Netherlands"}, {"X", "SW", "Russia"},
            {"X", "X2", "Luxembourg"}, {"X", "30", "Russia"},
            {"Y", "AE", "Belgium"}, {"Y", "FK", "Finland"}, {"Y", "LR", "Malta"}, {"Y", "SW", "Sweden"},
            {"Y", "X2", "Norway"}, {"Y", "35", "Belarus"}, {"Y", "60", "Ukraine"},
            {"Z", "AR", "Italy"}, {"Z", "X2", "Slovenia"}, {"Z", "35", "Lithuania"}, {"Z", "60", "Russia"},
            {"1", "A0", "United States"}, {"4", "A0", "United States"}, {"5", "A0", "United States"},
            {"2", "A0", "Canada"},
            {"3", "AW", "Mexico"}, {"3", "X7", "Costa Rica"},
            {"6", "AW", "Australia"},
            {"7", "AE", "New Zealand"},
            {"8", "AE", "Argentina"}, {"8", "FK", "Chile"}, {"8", "LR", "Ecuador"}, {"8", "SW", "Peru"}, {"8", "X2", "Venezuela"},
            {"9", "AE", "Brazil"}, {"9", "FK", "Colombia"}, {"9", "LR", "Paraguay"}, {"9", "SW", "Uruguay"},
            {"9", "X2", "Trinidad and Tobago"}, {"9", "39", "Brazil"},
    };

    /** Makers by WMI. */
    private static final Map<String, String> MAKERS = new HashMap<>();

    static {
        // India
        MAKERS.put("MA1", "Mahindra & Mahindra");
        MAKERS.put("MA3", "Maruti Suzuki India");
        MAKERS.put("MAJ", "Ford India");
        MAKERS.put("MAK", "Honda Cars India");
        MAKERS.put("MAL", "Hyundai Motor India");
        MAKERS.put("MAT", "Tata Motors");
        MAKERS.put("MB8", "Suzuki Motorcycle India");
        MAKERS.put("MBH", "Suzuki");
        MAKERS.put("MBJ", "Toyota Kirloskar Motor");
        MAKERS.put("MBL", "Hero MotoCorp");
        MAKERS.put("MC2", "Volvo Eicher Commercial Vehicles");
        MAKERS.put("MD2", "Bajaj Auto");
        MAKERS.put("MD6", "TVS Motor Company");
        MAKERS.put("ME3", "Royal Enfield");
        MAKERS.put("ME4", "Honda Motorcycle & Scooter India");
        MAKERS.put("MEE", "Renault India");
        // Elsewhere
        MAKERS.put("1FA", "Ford");
        MAKERS.put("1FT", "Ford (trucks)");
        MAKERS.put("1G1", "Chevrolet");
        MAKERS.put("1HG", "Honda");
        MAKERS.put("1M8", "Motor Coach Industries");
        MAKERS.put("2HG", "Honda");
        MAKERS.put("2T1", "Toyota");
        MAKERS.put("3VW", "Volkswagen");
        MAKERS.put("4T1", "Toyota");
        MAKERS.put("5YJ", "Tesla");
        MAKERS.put("JHM", "Honda");
        MAKERS.put("JM1", "Mazda");
        MAKERS.put("JN1", "Nissan");
        MAKERS.put("JS1", "Suzuki");
        MAKERS.put("JT2", "Toyota");
        MAKERS.put("JTD", "Toyota");
        MAKERS.put("KMH", "Hyundai");
        MAKERS.put("KNA", "Kia");
        MAKERS.put("SAJ", "Jaguar");
        MAKERS.put("SAL", "Land Rover");
        MAKERS.put("TMB", "Skoda");
        MAKERS.put("VF1", "Renault");
        MAKERS.put("VF3", "Peugeot");
        MAKERS.put("VSS", "SEAT");
        MAKERS.put("WAU", "Audi");
        MAKERS.put("WBA", "BMW");
        MAKERS.put("WDB", "Mercedes-Benz");
        MAKERS.put("WDD", "Mercedes-Benz");
        MAKERS.put("WP0", "Porsche");
        MAKERS.put("WVW", "Volkswagen");
        MAKERS.put("YV1", "Volvo Cars");
        MAKERS.put("ZFA", "Fiat");
        MAKERS.put("ZFF", "Ferrari");
    }

    /** Decodes on a background thread and hands the result to completionHandler there. */
    public static void fetchVehicleManufacturingDetails(String chassisNumber, FetchCompletionHandler completionHandler) {
        new Thread(() -> completionHandler.onComplete(decode(chassisNumber)), "VehicleDetailsFetcher").start();
    }

    /** The decoded details, or a map with an empty "Entered VIN" when the VIN is not valid. */
    public static HashMap<String, String> decode(String chassisNumber) {
        HashMap<String, String> result = new LinkedHashMap<>();
        String vin = chassisNumber == null ? "" : chassisNumber.trim().toUpperCase(Locale.ROOT);
        if (!isWellFormed(vin)) {
            result.put(KEY_ENTERED_VIN, "");
            return result;
        }

        char expected = checkDigit(vin);
        boolean checkDigitValid = vin.charAt(8) == expected;
        // North America and China require the check digit, so there a wrong one means a wrong VIN.
        char region = vin.charAt(0);
        if (!checkDigitValid && ((region >= '1' && region <= '5') || region == 'L')) {
            result.put(KEY_ENTERED_VIN, "");
            return result;
        }

        String wmi = vin.substring(0, 3);
        result.put(KEY_ENTERED_VIN, vin);
        result.put(KEY_COUNTRY, countryOf(wmi));
        result.put(KEY_WMI, wmi);
        String maker = MAKERS.get(wmi);
        result.put(KEY_COMPANY, maker != null ? maker : UNKNOWN);
        result.put(KEY_VDS, vin.substring(3, 9));
        result.put(KEY_SERIAL, vin.substring(11, 17));

        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int modelYear = modelYear(vin, currentYear);
        if (modelYear > 0) {
            result.put(KEY_MANUFACTURING_DATE, String.valueOf(modelYear));
            result.put(KEY_AGE, ageText(currentYear - modelYear));
        } else {
            result.put(KEY_MANUFACTURING_DATE, NOT_ENCODED);
            result.put(KEY_AGE, UNKNOWN);
        }

        // A '9' in third place marks a maker of fewer than 500 vehicles a year (ISO 3780).
        result.put(KEY_VIN_TYPE, wmi.charAt(2) == '9'
                ? "ISO 3779, small manufacturer (under 500 vehicles a year)"
                : "ISO 3779, large manufacturer (500+ vehicles a year)");
        result.put(KEY_CHECK_DIGIT, checkDigitValid
                ? vin.charAt(8) + " (valid)"
                : vin.charAt(8) + " (not a check digit, expected " + expected + ")");
        return result;
    }

    private static boolean isWellFormed(String vin) {
        if (vin.length() != 17) {
            return false;
        }
        for (int i = 0; i < vin.length(); i++) {
            if (VIN_CHARS.indexOf(vin.charAt(i)) < 0) {
                return false;
            }
        }
        return true;
    }

    /** The check digit the other 16 characters call for: '0'-'9' or 'X' for 10. */
    private static char checkDigit(String vin) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += transliterate(vin.charAt(i)) * WEIGHTS[i];
        }
        int remainder = sum % 11;
        return remainder == 10 ? 'X' : (char) ('0' + remainder);
    }

    /** Digits keep their value; letters count A-H 1-8, J-R 1-9 (no O, Q: P=7, R=9), S-Z 2-9. */
    private static int transliterate(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'A' && c <= 'H') {
            return c - 'A' + 1;
        }
        if (c >= 'J' && c <= 'R') {
            return c - 'J' + 1;
        }
        return c - 'S' + 2;
    }

    private static String countryOf(String wmi) {
        String first = wmi.substring(0, 1);
        int second = RANGE_ORDER.indexOf(wmi.charAt(1));
        for (String[] row : COUNTRIES) {
            if (row[0].equals(first)
                    && second >= RANGE_ORDER.indexOf(row[1].charAt(0))
                    && second <= RANGE_ORDER.indexOf(row[1].charAt(1))) {
                return row[2];
            }
        }
        return regionOf(wmi.charAt(0));
    }

    /** The continent the first character stands for, when the country range is not listed. */
    private static String regionOf(char c) {
        if (c >= 'A' && c <= 'H') {
            return "Africa";
        }
        if (c >= 'J' && c <= 'R') {
            return "Asia";
        }
        if (c >= 'S' && c <= 'Z') {
            return "Europe";
        }
        if (c >= '1' && c <= '5') {
            return "North America";
        }
        if (c == '6' || c == '7') {
            return "Oceania";
        }
        if (c == '8' || c == '9') {
            return "South America";
        }
        return UNKNOWN;
    }

    /**
     * The model year from position 10, or 0 when that position holds no year code. The codes
     * repeat every 30 years: North American VINs tell the cycles apart by position 7 (a digit
     * before 2010, a letter from 2010); elsewhere the latest year not after next year is taken.
     */
    private static int modelYear(String vin, int currentYear) {
        int index = YEAR_CODES.indexOf(vin.charAt(9));
        if (index < 0) {
            return 0;
        }
        int year = 1980 + index;
        char region = vin.charAt(0);
        if (region >= '1' && region <= '5') {
            year = Character.isDigit(vin.charAt(6)) ? year : year + 30;
            return year > currentYear + 1 ? year - 30 : year;
        }
        while (year + 30 <= currentYear + 1) {
            year += 30;
        }
        return year;
    }

    private static String ageText(int years) {
        if (years < 1) {
            return "Less than 1 year";
        }
        return years == 1 ? "1 year" : years + " years";
    }
}
