package com.tw.beldelix;

/**
 * The reverse of EmiCalculator: the loan a monthly EMI pays off at the annual rate over the period,
 * the interest paid on it and the total of all instalments.
 */
public class LoanDetailsCalculator {

    public static LoanDetails calculateLoanDetails(double emi, double interestRate, int years, int months) {
        if (emi <= 0 || interestRate <= 0 || (years <= 0 && months <= 0)) {
            return null; // Invalid input
        }

        double monthlyRate = interestRate / 12 / 100; // Monthly interest rate
        int totalMonths = years * 12 + months; // Total loan duration in months
        // Present value of totalMonths equal instalments: P = E * (1 - (1 + r)^-n) / r
        double loanAmount = emi * (1 - Math.pow(1 + monthlyRate, -totalMonths)) / monthlyRate;
        double totalPayable = emi * totalMonths;

        return new LoanDetails(
                Math.round(loanAmount * 100) / 100.0,
                Math.round((totalPayable - loanAmount) * 100) / 100.0,
                Math.round(totalPayable * 100) / 100.0
        );
    }

    public static class LoanDetails {

        private final double loanAmount;
        private final double interestAmount;
        private final double totalPayable;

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
