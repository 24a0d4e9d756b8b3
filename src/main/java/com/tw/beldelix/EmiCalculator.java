/*
 * Computes a loan's monthly installment, total payable and total interest with the standard
 * amortization formula. It returns them rounded to two decimals in an EMIResult, or null for
 * invalid input.
 */
package com.tw.beldelix;

public class EmiCalculator {

    // Method to calculate EMI
    public static EMIResult calculateEMI(double loanAmount, double interestRate, int years, int months) {
        // A zero rate is rejected because the formula would then divide zero by zero; only one of
        // years or months has to be positive.
        if (loanAmount <= 0 || interestRate <= 0 || (years <= 0 && months <= 0)) {
            return null; // Invalid input
        }

        double monthlyRate = interestRate / 12 / 100; // Monthly interest rate
        int totalMonths = years * 12 + months; // Total loan duration in months
        // Example: 100000 at 12% for 12 months gives a monthly rate of 0.01 and 1.01^12 ≈
        // 1.126825. That makes emi ≈ 8884.88, total ≈ 106618.55 and interest ≈ 6618.55; both
        // totals use the unrounded emi.
        double emi = (loanAmount * monthlyRate * Math.pow(1 + monthlyRate, totalMonths)) / (Math.pow(1 + monthlyRate, totalMonths) - 1);
        double totalPayment = emi * totalMonths;
        double totalInterest = totalPayment - loanAmount;

        return new EMIResult(
                Math.round(emi * 100) / 100.0,
                Math.round(totalPayment * 100) / 100.0,
                Math.round(totalInterest * 100) / 100.0
        );
    }

    // Helper class to store EMI result
    public static class EMIResult {

        private double emi;
        private double totalInterest;
        private double totalPayable;

        public EMIResult(double emi, double totalPayment, double totalInterest) {
            this.emi = emi;
            this.totalPayable = totalPayment;
            this.totalInterest = totalInterest;
        }

        public double getEmi() {
            return emi;
        }

        public double getTotalInterest() {
            return totalInterest;
        }

        public double getTotalPayable() {
            return totalPayable;
        }
    }
}
