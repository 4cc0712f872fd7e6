package com.fendadex.microid.coreapi.mapper;

import com.fendadex.microid.coreapi.dto.checkoutoffer.APIvalidateCouponOTPResult;
import com.fendadex.microid.coreapi.model.AppliedOffer;

import rx.functions.Func1;

/**
 * Maps the OTP check to the coupon it applied. The message is passed on as it is: empty when the
 * coupon was applied.
 */
public class AppliedOfferMapper implements Func1<APIvalidateCouponOTPResult, AppliedOffer> {
    @Override
    public AppliedOffer call(APIvalidateCouponOTPResult result) {
        return AppliedOffer.create(result.getCouponID(), result.getCouponName(), result.getDiscountAmt(),
                result.getDiscountPct(), result.getMessage(), result.isPercentage(), result.getUpdatedGST(),
                result.getUpdatedTotalFare());
    }
}
