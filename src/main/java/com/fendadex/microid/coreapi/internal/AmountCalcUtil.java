/*
 * Static money helpers that each choose between a percentage and a fixed amount: a positive
 * percentage wins and is rounded, otherwise the fixed value is used.
 */
package com.fendadex.microid.coreapi.internal;

public class AmountCalcUtil {

    public static double getServiceCharge(final double baseAmount, final double chargePct, final double minAmt) {
        double serviceCharge = minAmt;
        if (chargePct > 0) {
            // Rounded up: 450 at 2.5% is 11.25, giving 12; minAmt is then ignored, not applied as
            // a floor.
            serviceCharge = Math.ceil(baseAmount * chargePct * 0.01);
        }
        return serviceCharge;
    }


    public static double getDiscount(final double baseAmount, final double discountPct, final double discountAmt) {
        double discount = discountAmt;
        if (discountPct > 0) {
            // Rounded down: 450 at 5% is 22.5, giving 22.
            discount = Math.floor(baseAmount * discountPct * 0.01);
        }
        return discount;
    }

    public static double getFare(final double fareAmt, final double discAmt, final double taxPct, final double taxAmt) {
        double finalPayableAmt = fareAmt;

        if (taxAmt > 0 || taxPct > 0) {
            if (taxPct > 0) { //exclTax = Floor((totalPayable - [DIscountValue]) / (1 + TaxCharge % / 100))
                // Example: fare 1050, no discount, tax 5% gives floor(1050 / 1.05) = 1000, the
                // amount before tax.
                finalPayableAmt = Math.floor(((fareAmt - discAmt) / (1 + (taxPct * 0.01))));
            } else {//exclTax = totalPayable - [DIscountValue] - TotalTax
                finalPayableAmt = (fareAmt - (taxAmt + discAmt));
            }
        } else {
            if (discAmt > 0) {
                finalPayableAmt = fareAmt - discAmt;
            }
        }
        return finalPayableAmt;

    }
}
