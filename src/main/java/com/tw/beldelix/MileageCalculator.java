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
        return new Result(round(distance / fuelConsumed), round(fuelConsumed * pricePerLiter));
    }

    private static double round(double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public static class Result {
        public final double mileage;
        public final double totalCost;

        Result(double mileage, double totalCost) {
            this.mileage = mileage;
            this.totalCost = totalCost;
        }
    }
}
