/*
 * Lets CheckoutReviewPresenter update the checkout screen with offer lists, the OTP prompt and the
 * applied discount.
 */
package com.fendadex.microid.coreui.bookinginfo;

import com.fendadex.microid.coreapi.model.AppliedOffer;
import com.fendadex.microid.coreapi.model.Offer;
import com.fendadex.microid.corebase.BaseView;

import java.util.ArrayList;

public interface CheckoutReviewView extends BaseView {
  void setCouponList(ArrayList<Offer> list, ArrayList<Offer> loyalty);
  void showOtpView();
  void updateDiscount(AppliedOffer offer);
}
