package com.fendadex.microid.coreui.search;

import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.CityPair;
import com.fendadex.microid.corebase.BaseView;

import java.util.List;

/**
 * What the search page shows for BusSearchPresenter: the city pairs, the city pickers, the recent
 * searches and the popular routes.
 */
public interface BusSearchView extends BaseView {

  void setCityPairs(List<CityPair> cityPairs);

  void setPopularCityPairs(List<CityPair> popularCityPairs);

  void showRecentSearch(List<RecentSearch> recentSearches);

  void showToCities(List<City> toCities, List<City> popularToCityList);

  void showFromCities(List<City> fromCities, List<City> popularFromCityList);

  /**
   * isServed is true when the to city is still served from the chosen from city.
   */
  void setToCity(boolean isServed, City city);
}
