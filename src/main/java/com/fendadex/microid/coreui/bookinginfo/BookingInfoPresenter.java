/*
 * Fetches a route's pickup and dropoff points on an IO thread and hands them to the view on the
 * main thread. Progress is shown first. Any error shows one fixed message. The subscription is
 * added through the base presenter's addToSubscription.
 */
package com.fendadex.microid.coreui.bookinginfo;

import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the pickup and dropoff points of the route being booked.
 */
public class BookingInfoPresenter extends BasePresenter<BookingInfoView> {
  private final RouteApi routeApi;

  @Inject BookingInfoPresenter(RouteApi routeApi) {
    this.routeApi = routeApi;
  }

  void getPickupDropoff(Route route) {
    showProgress();
    addToSubscription(routeApi.getPickupDropoff(route)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(pickupDropoff -> {
          // The points reach the view only if showContent returns true.
          if (showContent()) {
            view.setPickupDropoff(pickupDropoff);
          }
        }, new ErrorAction() {
          @Override protected void handleError(Throwable throwable) {
            showError("Error in Connection! Please try again.");
          }
        }));
  }
}
