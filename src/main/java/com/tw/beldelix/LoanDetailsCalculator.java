package com.tw.beldelix;

/**
 * The reverse of EmiCalculator: from a monthly EMI, the annual interest rate and the period, the
 * loan amount that EMI pays off, the interest paid on it and the total of all instalments.
 */
public class LoanDetailsCalculator {

    // Method to calculate the loan that a monthly EMI repays
    public static LoanDetails calculateLoanDetails(double emi, double interestRate, int years, int months) {
        if (emi <= 0 || interestRate < 0 || years < 0 || months < 0 || (years == 0 && months == 0)) {
            return null; // Invalid input
        }

        double monthlyRate = interestRate / 12 / 100; // Monthly interest rate
        int totalMonths = years * 12 + months; // Total loan duration in months
        // Present value of totalMonths equal instalments: P = E * (1 - (1 + r)^-n) / r, or E * n
        // when no interest is charged.
        double loanAmount = monthlyRate == 0
                ? emi * totalMonths
                : emi * (1 - Math.pow(1 + monthlyRate, -totalMonths)) / monthlyRate;
        double totalPayable = emi * totalMonths;
        double interestAmount = totalPayable - loanAmount;

        return new LoanDetails(
                Math.round(loanAmount * 100) / 100.0,
                Math.round(interestAmount * 100) / 100.0,
                Math.round(totalPayable * 100) / 100.0
        );
    }

    // Helper class to store the loan result
    public static class LoanDetails {

        private double loanAmount;
        private double interestAmount;
        private double totalPayable;

        public LoanDetails(double loanAmount, double interestAmount, double totalPayable) {
            this.loanAmount = loanAmount;
            this.interestAmount = interestAmount;
            this.totalPayable = totalPayable;
        }

        public double getLoanAmount() {
            return loanAmount;
        }

        public double getInterestAmount() {
            return interestAmount;
        }

        public double getTotalPayable() {
            return totalPayable;
        }
    }
}
