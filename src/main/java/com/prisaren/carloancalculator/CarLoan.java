/*
 * Holds one car loan's inputs and turns them into display strings: the taxed amount financed,
 * amortized monthly and bi-weekly payments, and total interest. Callers set the fields through the
 * setters and then call the getters, which recompute from the fields on every call. Money getters
 * add "$" and use formatIt. calculateMonthlyPayment and totalAmtFin return bare numbers so that
 * getTotalInterest can parse them back. Being Serializable lets a whole instance travel as an
 * Intent extra.
 */
package com.prisaren.carloancalculator;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class CarLoan implements Serializable {

    /**
     * Term is in years; the payment methods multiply it by 12 or 26. interestRate and saleTax are
     * percentages and are divided by 100 before use.
     */
    public int    term;
    public double purchaseAmount;
    public double downPayment;
    public double tradeInValue;
    public double interestRate;
    public double saleTax;

    public CarLoan() {}

    // Only the term and purchase amount are taken from these arguments
    public CarLoan(int aTerm, double purchaseAmount, double downPayment, double tradeInValue, double interestRate, double saleTax)
    {
        setTerm(aTerm);
        setPurchaseAmount(purchaseAmount);
    }

    public void setTerm(int aTerm)
    {
        term = aTerm;
    }

    public void setPurchaseAmount(double aPurchaseAmount)
    {
        purchaseAmount = aPurchaseAmount;
    }

    public void setDownPayment(double aDownPayment)
    {
        downPayment = aDownPayment;
    }


    public void setTradeInValue(double aTradeInValue)
    {
        tradeInValue = aTradeInValue;
    }


    public void setInterestRate(double aInterestRate)
    {
        interestRate = aInterestRate;
    }


    public void setSaleTax(double aSaleTax)
    {
        saleTax = aSaleTax;
    }


    /**
     * Always gives two decimals with comma groups of three in US style, so 14200 becomes
     * "14,200.00". Because the integer part of the pattern is "#", a value below 1 prints with no
     * leading zero, so 0.5 becomes ".50".
     */
    public String formatIt(double formatThis)
    {
        NumberFormat anotherFormat = NumberFormat.getNumberInstance(Locale.US);
        DecimalFormat anotherDFormat = (DecimalFormat) anotherFormat;
        anotherDFormat.applyPattern("#.00");
        anotherDFormat.setGroupingUsed(true);
        anotherDFormat.setGroupingSize(3);
        return anotherDFormat.format(formatThis);

    }


    public String showPurchaseAmount() {
        return "$" + formatIt(purchaseAmount);
    }


    public String getTradeValue() {
        return "$" + formatIt(tradeInValue);
    }

    public String getTerm() {
        return String.valueOf(term);
    }

    public String getDownPayment() {
        return "$" + formatIt(downPayment);
    }


    /**
     * Tax applies after the trade-in is subtracted: price 20000, trade-in 5000 and tax 8 give
     * 15000 * 0.08 = $1,200.00.
     */
    public String getTotalTax() {
        return "$" + formatIt((purchaseAmount - tradeInValue) * (saleTax / 100));
    }

    /**
     * Same sum as getAmountFinanced but left unformatted, so Double.parseDouble can read it back
     * in getTotalInterest.
     */
    public String totalAmtFin()
    {
        return String.valueOf(purchaseAmount - tradeInValue +
                ((purchaseAmount - tradeInValue) * (saleTax / 100)) -
                downPayment);
    }

    public String getAmountFinanced() {

        // Taxed price minus the down payment: with the numbers above and 2000 down, 15000 + 1200 -
        // 2000 = $14,200.00.
        return "$" + formatIt(purchaseAmount - tradeInValue +
                ((purchaseAmount - tradeInValue) * (saleTax / 100)) -
                downPayment);
    }

    public String getTotalInterest() {
        String   totalInterest ;
        // A zero rate returns "$0" without going through formatIt, so it shows no decimals.
        if (interestRate == 0)
            totalInterest = "$" + String.valueOf(0);
        else {
            // All monthly payments minus the amount financed: 60 payments of 386.66 on 20000 give
            // 23199.60 - 20000 = 3199.60.
            double answer = term * 12 * Double.parseDouble(calculateMonthlyPayment()) - Double.parseDouble(totalAmtFin());
            answer = (double) Math.round(answer * 100) / 100;
            totalInterest = "$" + formatIt(answer);
        }

        return totalInterest;
    }

    /**
     * Returns a bare number string with no "$". The result screen adds the sign, and
     * getTotalInterest parses this value.
     */
    public String calculateMonthlyPayment() {
        String finalizeValue = "0";

        double subTotal = purchaseAmount - tradeInValue;

        if (interestRate != 0) {
            double monthlyRate = (interestRate / 100) / 12;
            double totalLoan;
            if (saleTax != 0) {
                totalLoan = (subTotal + ((subTotal) * (saleTax / 100)) - downPayment);
            } else {
                totalLoan = (subTotal - downPayment);
            }

            double termOfLoan = 12 * term;

            // Amortized payment: loan * r / (1 - (1 + r)^-n)
            double discount = Math.pow(1 + monthlyRate, -termOfLoan);
            // For 20000 at 6% over 5 years, r = 0.005 and n = 60, so (1.005)^-60 ≈ 0.7414 and
            // 20000 * 0.005 / 0.2586 ≈ 386.66.
            double monthlyPayment = totalLoan * (monthlyRate / (1 - discount));
            finalizeValue   = String.valueOf(Math.round(monthlyPayment * 100) / 100.00);
        } else {
            //If no interest:  subTotal / loan length = amount per period
            double totalLoan;
            if (saleTax != 0) {
                totalLoan = (subTotal + ((subTotal) * (saleTax / 100)) - downPayment);
            } else {
                totalLoan = (subTotal - downPayment);
            }
            // With no interest the loan is split evenly: 12000 over 2 years gives 12000 / 24 =
            // 500.0 a month.
            finalizeValue = String.valueOf(Math.round((totalLoan / (term * 12)) * 100) / 100.00);
        }
        return finalizeValue;
    }

    /**
     * Unlike calculateMonthlyPayment, this returns the value with "$" already in front.
     */
    public String calculateBiWeeklyPayment() {
        String finalizeValue = "0";

        double subTotal = purchaseAmount - tradeInValue;

        if (interestRate != 0) {
            double monthlyRate = (interestRate / 100) / 12;
            double totalLoan;
            if (saleTax != 0) {
                totalLoan = (subTotal + ((subTotal) * (saleTax / 100)) - downPayment);
            } else {
                totalLoan = (subTotal - downPayment);
            }

            double termOfLoan = 12 * term;

            // Monthly amortized payment spread over 26 bi-weekly periods per year
            double discount = Math.pow(1 + monthlyRate, -termOfLoan);
            double monthlyPayment = totalLoan * (monthlyRate / (1 - discount));
            // Turns the monthly payment into a yearly sum and divides it by 26, so 386.66 * 12 /
            // 26 ≈ 178.46.
            finalizeValue   = String.valueOf(Math.round((monthlyPayment * 12 / 26) * 100) / 100.00);
        } else {
            //If no interest:  subTotal / loan length = amount per period

            //Term is in years, so the number of bi-weekly payments is the term multiplied by 26
            double totalLoan;
if (saleTax != 0)
totalLoan = (subTotal + ((subTotal) * (saleTax / 100)) - downPayment);

else
totalLoan = (subTotal - downPayment);

            finalizeValue = String.valueOf(Math.round((totalLoan / (term * 26)) * 100) / 100.00);
        }

        return "$" + finalizeValue;

    }
}
