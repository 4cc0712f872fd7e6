package com.fendadex.microid.coreui.seatchart;

import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the seat chart of one route and hands it to the view.
 */
public class SeatChartPresenter extends BasePresenter<SeatChartView> {
  private final RouteApi routeApi;

  @Inject SeatChartPresenter(RouteApi routeApi) {
    this.routeApi = routeApi;
  }

  void loadSeatChart(Route route) {
    showProgress();
    addToSubscription(routeApi.getSeatChart(route)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(seatChart -> {
          // The mapper gives null when the service reports no chart for the trip.
          if (seatChart == null) {
            if (isViewAttached()) view.seatChartError("Seat chart not available!");
          } else if (showContent()) {
            view.showSeatChart(seatChart);
          }
        }, new ErrorAction() {
          @Override protected void handleError(Throwable throwable) {
            if (isViewAttached()) view.seatChartError("Error in Connection! Please try again.");
          }
        }));
  }
}
