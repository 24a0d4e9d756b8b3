package com.tw.beldelix;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Decodes a 17-character chassis number (VIN, ISO 3779) on the device: country and maker from the
 * WMI (characters 1-3), the VDS (4-9), the check digit (9), the model year (10) and the serial
 * number (12-17). The handler gets the result on a background thread, never null; a malformed VIN
 * gives a map whose "Entered VIN" is empty.
 */
public class VehicleDetailsFetcher {

    public interface FetchCompletionHandler {
        void onComplete(HashMap<String, String> vehicleData);
    }

    /** Characters a VIN may hold: digits and letters but I, O and Q. */
    private static final String VIN_CHARS = "0123456789ABCDEFGHJKLMNPRSTUVWXYZ";
    /** Weight of each position in the check-digit sum (the check digit itself weighs 0). */
    private static final int[] WEIGHTS = {8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2};
    /** Model-year codes of position 10 in order; the first stands for 1980, 2010, 2040 ... */
    private static final String YEAR_CODES = "ABCDEFGHJKLMNPRSTVWXY123456789";
    /** Order of the second WMI character in the country ranges: A-Z, then 1-9 and 0. */
    private static final String RANGE_ORDER = "ABCDEFGHJKLMNPRSTUVWXYZ1234567890";

    /** Countries by the first two WMI characters: first character, range of the second, country. */
    private static final String[][] COUNTRIES = {
            {"M", "AE", "India"}, {"J", "A0", "Japan"}, {"K", "LR", "South Korea"}, {"L", "A0", "China"},
            {"S", "AM", "United Kingdom"}, {"W", "A0", "Germany"}, {"V", "FR", "France"},
            {"Z", "AR", "Italy"}, {"Y", "SW", "Sweden"}, {"T", "JP", "Czech Republic"},
            {"1", "A0", "United States"}, {"4", "A0", "United States"}, {"5", "A0", "United States"},
            {"2", "A0", "Canada"}, {"3", "AW", "Mexico"}, {"9", "AE", "Brazil"},
    };

    private static final String[][] MAKERS = {
            {"MA1", "Mahindra & Mahindra"}, {"MA3", "Maruti Suzuki India"}, {"MAJ", "Ford India"},
            {"MAK", "Honda Cars India"}, {"MAL", "Hyundai Motor India"}, {"MAT", "Tata Motors"},
            {"MBH", "Suzuki"}, {"MBJ", "Toyota Kirloskar Motor"}, {"MBL", "Hero MotoCorp"},
            {"MD2", "Bajaj Auto"}, {"MD6", "TVS Motor Company"}, {"ME3", "Royal Enfield"},
            {"ME4", "Honda Motorcycle & Scooter India"}, {"MEE", "Renault India"},
            {"1FA", "Ford"}, {"1G1", "Chevrolet"}, {"1HG", "Honda"}, {"4T1", "Toyota"}, {"5YJ", "Tesla"},
            {"JHM", "Honda"}, {"JN1", "Nissan"}, {"JT2", "Toyota"}, {"KMH", "Hyundai"}, {"KNA", "Kia"},
            {"SAL", "Land Rover"}, {"TMB", "Skoda"}, {"VF1", "Renault"}, {"WAU", "Audi"}, {"WBA", "BMW"},
            {"WDD", "Mercedes-Benz"}, {"WVW", "Volkswagen"}, {"YV1", "Volvo Cars"}, {"ZFA", "Fiat"},
    };

    public static void fetchVehicleManufacturingDetails(String chassisNumber, FetchCompletionHandler completionHandler) {
        new Thread(() -> completionHandler.onComplete(decode(chassisNumber)), "VehicleDetailsFetcher").start();
    }

    static HashMap<String, String> decode(String chassisNumber) {
        HashMap<String, String> result = new HashMap<>();
        String vin = chassisNumber.trim().toUpperCase(Locale.ROOT);
        if (vin.length() != 17 || !vin.chars().allMatch(c -> VIN_CHARS.indexOf(c) >= 0)) {
            result.put("Entered VIN", "");
            return result;
        }
        String wmi = vin.substring(0, 3);
        result.put("Entered VIN", vin);
        result.put("Country VIN", lookUp(COUNTRIES, wmi));
        result.put("WMI", wmi);
        result.put("Vehicle Company Name", lookUp(MAKERS, wmi));
        result.put("VDS", vin.substring(3, 9));
        result.put("Serial number", vin.substring(11, 17));

        // The year codes repeat every 30 years: take the latest year not after next year.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int index = YEAR_CODES.indexOf(vin.charAt(9));
        if (index >= 0) {
            int year = 1980 + index + 30 * ((currentYear + 1 - 1980 - index) / 30);
            result.put("Vehicle Manufacturing Date", String.valueOf(year));
            result.put("Vehicle Age", Math.max(0, currentYear - year) + " years");
        } else {
            result.put("Vehicle Manufacturing Date", "Unknown");
            result.put("Vehicle Age", "Unknown");
        }
        // A '9' in third place marks a maker of fewer than 500 vehicles a year.
        result.put("VIN type", wmi.charAt(2) == '9' ? "Small manufacturer" : "Large manufacturer");
        char expected = checkDigit(vin);
        result.put("Check digit", vin.charAt(8) == expected ? vin.charAt(8) + " (valid)"
                : vin.charAt(8) + " (invalid, expected " + expected + ")");
        return result;
    }

    /** The check digit the other 16 characters call for: '0'-'9' or 'X' for 10. */
    private static char checkDigit(String vin) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            char c = vin.charAt(i);
            // Letters count A-H 1-8, J-R 1-9, S-Z 2-9.
            int value = c <= '9' ? c - '0' : c <= 'H' ? c - 'A' + 1 : c <= 'R' ? c - 'J' + 1 : c - 'S' + 2;
            sum += value * WEIGHTS[i];
        }
        int remainder = sum % 11;
        return remainder == 10 ? 'X' : (char) ('0' + remainder);
    }

    /** The table's answer for this WMI: a maker by the whole WMI, a country by its first two characters. */
    private static String lookUp(String[][] table, String wmi) {
        for (String[] row : table) {
            if (row.length == 2 ? row[0].equals(wmi) : row[0].charAt(0) == wmi.charAt(0)
                    && RANGE_ORDER.indexOf(wmi.charAt(1)) >= RANGE_ORDER.indexOf(row[1].charAt(0))
                    && RANGE_ORDER.indexOf(wmi.charAt(1)) <= RANGE_ORDER.indexOf(row[1].charAt(1))) {
                return row[row.length - 1];
            }
        }
        return "Unknown";
    }
}
