/*
 * Loads the routes for a city pair and a date through RouteApi and shows them on the attached
 * SearchResultView. Progress is shown first, then a sorted list, an empty message or an error. The
 * request is subscribed on the io scheduler and observed on the main thread, and addToSubscription
 * registers it with the base presenter. attachView must come before getRouteResult, because the
 * callbacks use view.
 */
package com.fendadex.microid.coreui.srp;

import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchResultPresenter extends BasePresenter<SearchResultView> {
    private final RouteApi routeApi;

    @Inject
    SearchResultPresenter(RouteApi routeApi) {
        this.routeApi = routeApi;
    }

    void getRouteResult(City fromCity, City toCity, String journeyDate) {
        showProgress();
        addToSubscription(routeApi.getRoutes(fromCity, toCity, journeyDate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(routeList -> {
                    if (showContent()) {
                        if (routeList.size() > 0) {
                            // Routes are first ordered with SRPDateComparetor, and then sold-out
                            // routes are moved to the end.
                            Collections.sort(routeList, new SRPDateComparetor());
                            // Move sold-out routes towards the end of the list
                            for (Route route : new ArrayList<>(routeList)) {
                                if (route.availability() == 0) {
                                    // Each rotate by -1 moves the sold-out route to the end and
                                    // shifts the rest up. For example, [A0, B, C0, D] becomes [B,
                                    // C0, D, A0] and then [B, D, A0, C0], so sold-out routes keep
                                    // their order. The loop walks a copy because rotate changes
                                    // routeList, and indexOf finds the first equal element.
                                    List<Route> routes = routeList.subList(routeList.indexOf(route), routeList.size());
                                    Collections.rotate(routes,-1);
                                }
                            }
                            view.setResult(routeList);
                        } else {
                            view.showEmpty("No bus routes found!");
                        }
                    }
                }, new ErrorAction() {
                    @Override
                    protected void handleError(Throwable throwable) {
                        // The error is shown only while a view is still attached, and async
                        // progress is switched off with it.
                        if (isViewAttached()) {
                            view.showError("Error in Connection! Please Try Again ");
                            view.toggleAsyncProgress(false);
                        }
                    }
                }));
    }

}
