/*
 * Loads a route's cancellation policies for a `CancellationPolicyView`. It shows progress, then
 * runs the `RouteApi` call on the IO scheduler and delivers the result on the Android main thread.
 * The result reaches the view only when `showContent()` allows it. A failure shows a retry message
 * if a view is still attached.
 */
package com.fendadex.microid.coreui.cancellationpolicy;

import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CancellationPolicyPresenter extends BasePresenter<CancellationPolicyView> {
  private RouteApi routeApi;

  @Inject CancellationPolicyPresenter(RouteApi routeApi) {
    this.routeApi = routeApi;
  }

  public void getCancellationPolicyDetails(Route route) {
      // Progress is shown before the request starts, so the view is in its loading state until
      // `showContent` or `showError` runs.
      showProgress();

      // The subscription is handed to `addToSubscription` rather than dropped.
      addToSubscription(
          routeApi.getCancellationPolicy(route)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(response -> {
                // The list reaches the view only when `showContent()` returns true.
                if (showContent()) {
                  view.setCancellationPolicyResult(response);
                }
              }, new ErrorAction() {
                @Override protected void handleError(Throwable e) {
                  // The message is shown only while a view is attached.
                  if (isViewAttached()) view.showError("Error in Connection! Please try again.");
                }
              })
          );
    }



}
