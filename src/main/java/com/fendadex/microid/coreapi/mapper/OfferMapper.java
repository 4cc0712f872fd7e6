/*
 * Turns checkout offer DTOs into display-ready Offer models, composing a title and a multi-line
 * bullet description for each. The wording depends first on whether the balance is positive, and
 * then on whether the offer is a percentage or a flat discount. The minimum booking amount line
 * and an optional end-date line are appended after that.
 */
package com.fendadex.microid.coreapi.mapper;

import com.fendadex.microid.coreapi.dto.checkoutoffer.Offer;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class OfferMapper implements Func1<List<Offer>, List<com.fendadex.microid.coreapi.model.Offer>> {
    @Override
    public List<com.fendadex.microid.coreapi.model.Offer> call(List<Offer> offers) {

        List<com.fendadex.microid.coreapi.model.Offer> list = new ArrayList<>();

        // A null input list gives an empty result list.
        if (offers != null) {
            for (Offer offer : offers) {
                String description;
                String title;
                // A positive balance takes precedence, so percentage settings are not used in the
                // text for such offers.
                if (offer.getBalance() > 0) {
                    description = " • Discount upto minimum of ₹" + offer.getBalance() + " and ticket amount.";
                    title = "₹" + offer.getBalance() + " in Balance";
                } else {
                    // Percentage offers show the percent in the title and the cap from
                    // getMaxDiscountAmount in the description; flat offers show only that amount.
                    if (offer.isPercentage()) {
                        description = " • Discount of " + offer.getDiscountPct() + "% upto ₹" + offer.getMaxDiscountAmount();
                        title = offer.getDiscountPct() + "% off";
                    } else {
                        description = " • Discount upto minimum of ₹" + offer.getMaxDiscountAmount() + " and ticket amount.";
                        title = "Flat ₹" + offer.getMaxDiscountAmount() + " off";
                    }
                }
                // Lines are joined with newlines, and each line starts with a bullet.
                description += "\n";
                if (offer.getMinimumBkgAmount() > 0)
                    description += " • Minimum booking amount: ₹" + offer.getMinimumBkgAmount();
                else
                    description += " • Minimum booking amount: NA";

                // An end-date line is added only when the date is non-null and non-empty.
                if (offer.getEndDate() != null && !offer.getEndDate().isEmpty())
                    description += "\n • Valid upto " + offer.getEndDate();

                // Every mapped offer is created with the boolean flag set to true.
                list.add(com.fendadex.microid.coreapi.model.Offer.create(offer.getAmountCredited(), offer.getBalance(), title, offer.getCouponName(), offer.getDiscountPct(), offer.getEndDate(), offer.isPercentage(), offer.getMaxDiscountAmount(), offer.getMinimumBkgAmount(), description, true, offer.getCouponType()));
            }
        }
        return list;
    }
}
