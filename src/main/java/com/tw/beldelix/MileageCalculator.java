package com.tw.beldelix;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Mileage (km per litre) from the distance driven and the fuel used, and what that fuel cost.
 */
public class MileageCalculator {

    public static Result calculateMileageAndCost(double distance, double fuelConsumed, double pricePerLiter) {
        if (distance <= 0 || fuelConsumed <= 0 || pricePerLiter <= 0) {
            return null; // Invalid input
        }

        // Kilometres driven per litre of fuel
        double mileage = roundToTwoDecimalPlaces(distance / fuelConsumed);

        // Cost of the fuel used
        double totalCost = roundToTwoDecimalPlaces(fuelConsumed * pricePerLiter);

        return new Result(mileage, totalCost);
    }

    private static double roundToTwoDecimalPlaces(double value) {
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(2, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    // Helper class to store the mileage result
    public static class Result {
        public final double mileage;
        public final double totalCost;

        public Result(double mileage, double totalCost) {
            this.mileage = mileage;
            this.totalCost = totalCost;
        }
    }
}
