package com.tw.beldelix;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FuelCostCalculator {

    public static FuelCostResult calculateFuelCost(double distance, double mileage, double pricePerLiter) {
        if (distance <= 0 || mileage <= 0 || pricePerLiter <= 0) {
            return null; // Invalid input
        }

        // Calculate fuel used (liters)
        double fuelUsed = roundToTwoDecimalPlaces(distance / mileage);

        // Calculate total fuel cost
        double totalCost = roundToTwoDecimalPlaces(fuelUsed * pricePerLiter);

        // Calculate fuel cost per km
        double pricePerKM = roundToTwoDecimalPlaces(totalCost / distance);

        // Calculate daily fuel price (assuming daily usage)
        double dailyFuelPrice = roundToTwoDecimalPlaces(totalCost / 1.0); // Here it's just the calculated price, assuming one day usage for simplicity

        // Calculate monthly fuel price (assuming monthly usage)
        double monthlyFuelPrice = roundToTwoDecimalPlaces(totalCost * 30);

        // Calculate yearly fuel price (assuming yearly usage)
        double yearlyFuelPrice = roundToTwoDecimalPlaces(totalCost * 365);

        return new FuelCostResult(
                fuelUsed,
                pricePerKM,
                dailyFuelPrice,
                monthlyFuelPrice,
                yearlyFuelPrice
        );
    }

    private static double roundToTwoDecimalPlaces(double value) {
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(2, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    // Helper class to store fuel cost results
    public static class FuelCostResult {
        private double fuelUsed;
        private double pricePerKM;
        private double dailyFuelPrice;
        private double monthlyFuelPrice;
        private double yearlyFuelPrice;

        public FuelCostResult(double fuelUsed, double pricePerKM, double dailyFuelPrice, double monthlyFuelPrice, double yearlyFuelPrice) {
            this.fuelUsed = fuelUsed;
            this.pricePerKM = pricePerKM;
            this.dailyFuelPrice = dailyFuelPrice;
            this.monthlyFuelPrice = monthlyFuelPrice;
            this.yearlyFuelPrice = yearlyFuelPrice;
        }

        public double getFuelUsed() {
            return fuelUsed;
        }

        public double getPricePerKM() {
            return pricePerKM;
        }

        public double getDailyFuelPrice() {
            return dailyFuelPrice;
        }

        public double getMonthlyFuelPrice() {
            return monthlyFuelPrice;
        }

        public double getYearlyFuelPrice() {
            return yearlyFuelPrice;
        }
    }
}
