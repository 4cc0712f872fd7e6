/*
 * Supplies the search fragment's data. RouteApi calls run on the io scheduler and deliver on the
 * main thread, while the city-list methods filter the given pairs in memory and answer at once. A
 * network result reaches the view only while isViewAttached or showContent allows it, since the
 * fragment may detach before a request finishes.
 */
package com.fendadex.microid.coreui.search;

import com.annimon.stream.Stream;
import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.CityPair;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusSearchPresenter extends BasePresenter<BusSearchView> {
  private final RouteApi routeApi;

  @Inject
  BusSearchPresenter(RouteApi routeApi) {
    this.routeApi = routeApi;
  }

  void getCityPairs() {
    routeApi.getCityPair()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(cityPairs -> {
          if (isViewAttached()) {
            view.setCityPairs(cityPairs);
          }
        }, new ErrorAction() {
          @Override protected void handleError(Throwable throwable) {
            if (isViewAttached()) {
              // Any failure of the pair request is reported as a connectivity problem.
              view.showToast("No internet! Make sure you are connected to internet!");
            }
          }
        });
  }

  void getPopularCityPairs(String url, List<CityPair> cityPairs) {
    routeApi.getPopularCityPair(url, cityPairs)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(popularCityPairs -> {
          if (isViewAttached()) {
            view.setPopularCityPairs(popularCityPairs);
          }
        }, new ErrorAction() {
          @Override protected void handleError(Throwable throwable) {
            isViewAttached();
          }
        });
  }

  void getFromCityList(List<CityPair> cityPairList, List<CityPair> popularCityPairList) {

    // distinct relies on City.equals, so a city that starts several pairs is listed once; pairs
    // A→B, A→C and D→A give [A, D].
    List<City> cities = Stream.of(cityPairList)
        .map(CityPair::fromCity)
        .distinct()
        .toList();

    List<City> popularCities = popularCityPairList != null ?  Stream.of(popularCityPairList)
        .map(CityPair::fromCity)
        .distinct()
        .toList() : new ArrayList<>();

    view.showFromCities(cities, popularCities);
  }

  void getToCityList(List<CityPair> cityPairList, City fromCity, List<CityPair> popularCityPairList) {

    // There is no distinct step, so a repeated pair lists its destination twice.
    List<City> cities = Stream.of(cityPairList)
        .filter(cityPair -> cityPair.fromCity().equals(fromCity))
        .map(CityPair::toCity)
        .toList();

    List<City> popularCities;
    if (popularCityPairList != null) {
      popularCities =  Stream.of(popularCityPairList)
          .filter(cityPair -> cityPair.fromCity().equals(fromCity))
          .map(CityPair::toCity)
          .toList();
    } else { popularCities =  new ArrayList<>(); }
    view.showToCities(cities, popularCities);
  }

  void checkToCity(ArrayList<CityPair> cityPairList, City fromCity, City toCity) {
    // Nothing is sent back when the list is empty or either city is null, so the view keeps its
    // current toCity.
    if (cityPairList != null && cityPairList.size() > 0) {
      if (fromCity != null && toCity != null) {
        List<City> cities = Stream.of(cityPairList)
            .filter(cityPair -> cityPair.fromCity().equals(fromCity))
            .map(CityPair::toCity)
            .toList();

        // contains uses City.equals, so toCity is kept only if some pair from fromCity reaches it;
        // with pairs A→B and A→C and toCity D, the view gets setToCity(false, D).
        view.setToCity(cities.contains(toCity), toCity);
      }
    }
  }

  void getSearchHistory() {
    // Only this subscription is passed to addToSubscription, and showContent rather than
    // isViewAttached decides whether the history reaches the view.
    addToSubscription(routeApi.getRecentSearches()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(recentSearches -> {
          if (showContent()) {
            view.showRecentSearch(recentSearches);
          }
        }, new ErrorAction() {
          @Override protected void handleError(Throwable throwable) {

          }
        }));
  }
}
