/*
 * Drives the coupon part of checkout: it loads the offers for a route and contact, redeems a
 * chosen coupon, and checks the one-time password that a redemption may ask for. Each call shows
 * progress, runs a RouteApi request on the io scheduler, delivers the result on the main thread,
 * and registers the subscription through addToSubscription. The success and error handlers report
 * back to the attached CheckoutReviewView. A redeem that ends in showOtpView leads the view to
 * collect an OTP, which validateOtp then sends with the same coupon and fare values.
 */
package com.fendadex.microid.coreui.bookinginfo;

import android.util.Log;

import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.model.Offer;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import java.io.EOFException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheckoutReviewPresenter extends BasePresenter<CheckoutReviewView> {

  private final RouteApi routeApi;

  @Inject
  CheckoutReviewPresenter(RouteApi routeApi) {
    super();
    this.routeApi = routeApi;
  }

  void getOfferList(final String routeCode, String mobile, String email) {
    showProgress();
    addToSubscription(routeApi.getCouponList(routeCode, mobile, email)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(list -> {
          // The list is split and passed to the view only when showContent returns true.
          if(showContent()) {

            ArrayList<Offer> loyalty = new ArrayList<Offer>();
            ArrayList<Offer> coupon = new ArrayList<Offer>();

            for(Offer offer:list)
            {
              // Offers are sorted by a case-insensitive test on couponType. A type containing
              // "loyalty" or "marketing" goes to the loyalty list, and any other type goes to the
              // coupon list; for example, "Marketing_Cashback" is loyalty and "FLAT50" is a
              // coupon.
              if(offer.couponType().toLowerCase().contains("loyalty")||offer.couponType().toLowerCase().contains("marketing"))
              {
                loyalty.add(offer);
              }
              else
              {
                coupon.add(offer);
              }
            }
            // Regular coupons come first and loyalty offers second, matching the parameter order
            // of setCouponList.
            view.setCouponList(coupon,loyalty);
          }
    },new ErrorAction(){
          @Override
          protected void handleError(Throwable e) {
            // When no view is attached, every branch here is skipped, including the one that
            // clears progress.
            if(isViewAttached()) {
              showContent();
              // EOFException is tested first because it is itself an IOException and would
              // otherwise land in the connection-error branch.
              if (e instanceof EOFException) {
                //User has no coupons
                view.setCouponList(new ArrayList<>(), new ArrayList<>());
              }
              else if(e instanceof SocketException || e instanceof IOException|| e instanceof ConnectException){
                // A connection failure leaves the shown lists unchanged and only shows a toast,
                // whereas any other error replaces them with two empty lists.
                view.showToast("Error in Connection! Please Try Again ");
              }
              else {
                view.setCouponList(new ArrayList<>(), new ArrayList<>());
              }
              // Async progress is switched off whatever kind of error occurred.
              view.toggleAsyncProgress(false);
            }
          }
        }));
  }

  /**
   * Passes totalFare and opDiscount to redeemCoupon unchanged. The reply decides between showing
   * the OTP input and showing the server's message.
   */
  void redeemOffers(String couponName,String routeCode,String mobile,String email,double totalFare,double opDiscount)
  {
    showProgress();
    addToSubscription(routeApi.redeemCoupon(couponName,routeCode,mobile,email,totalFare,opDiscount)
    .observeOn(AndroidSchedulers.mainThread())
    .subscribeOn(Schedulers.io())
    .subscribe(response -> {
        if (showContent()) {
          // getMessage is read before the empty check, so the response must carry a non-null
          // message.
          Log.i("Redeem response", response.getMessage());
          if (response.getMessage().isEmpty()) {
            //Showing otp box if the message is empty.
            view.showOtpView();
          }
          else
          {
            view.showToast(response.getMessage());
          }
        }
    }, new ErrorAction() {
          @Override protected void handleError(Throwable e) {
            showContent();
            // An EOFException opens the OTP input, just as an empty success message does. Other
            // errors show a toast and clear progress, but only when a view is attached.
            if (e instanceof EOFException) {
              view.showOtpView();
            }

            else if(isViewAttached()) {
              view.showToast("Oops! something went wrong");
              view.toggleAsyncProgress(false);
            }
          }
        }));
  }


  /**
   * Sends the OTP together with the same coupon, route, fare and discount values used for the
   * redeem. On success, the returned AppliedOffer goes to updateDiscount.
   */
  void validateOtp(String couponName,String routeCode,String mobile,String otp,double totalFare,double opDiscount)
  {
    showProgress();
    addToSubscription(routeApi.validateOtp(couponName,routeCode,mobile,otp,totalFare,opDiscount)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(offer -> {
          if(showContent()) {
            Log.i("Validat otp response", offer.message());
            view.updateDiscount(offer);
          }
        }, new ErrorAction() {
          @Override protected void handleError(Throwable e) {
            // Every error gets the same generic toast, and async progress is cleared.
            if(isViewAttached()) {
              showContent();
              view.showToast("Oops! something went wrong");
              view.toggleAsyncProgress(false);
            }
          }
        }));
  }
}
