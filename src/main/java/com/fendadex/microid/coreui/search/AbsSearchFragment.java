/*
 * Shared search screen where the user picks a departure city, a destination city and a journey
 * date, then passes them to a subclass through onSearchClicked. The fragment serves as the
 * BusSearchView for BusSearchPresenter. onReady attaches it and requests city pairs and search
 * history, and setCityPairs then chains the popular-routes request using the subclass's getWebUrl.
 * City taps go through presenter methods that filter the cached cityPairs, and the picker
 * callbacks write fromCity, toCity and their labels. selectedDate, fromCity, toCity and
 * isPopularItemClicked carry Icepick @State, and initViews copies their current values into the
 * labels.
 */
package com.fendadex.microid.coreui.search;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.CityPair;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.corecommon.widget.calendarview.CustomDatePickerDialog;
import com.fendadex.microid.corecommon.widget.cityselection.BusCitySearchFragment;
import com.fendadex.microid.coreui.R;
import com.fendadex.microid.coreui.R2;

import icepick.State;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class AbsSearchFragment extends ViewStateFragment
        implements BusSearchView {

  @BindView(R2.id.tv_search_from_city)
  protected TextView tvFromCity;

  @BindView(R2.id.tv_search_to_city)
  protected TextView tvToCity;

  @BindView(R2.id.tv_search_selected_date)
  protected TextView tvJourneyDate;

  @BindView(R2.id.rv_recent_search)
  protected RecyclerView rvRecentSearch;

  @BindView(R2.id.ll_recent_search)
  protected ViewGroup llRecentSearch;

  @BindView(R2.id.rv_popular_routes)
  protected RecyclerView rvPopularRoutes;

  @BindView(R2.id.ll_popular_routes) protected ViewGroup llPopularRoutes;

  @BindView(R2.id.rl_search_background)
  protected RelativeLayout rlSearchBackground;

  /**
   * 1000 * 60 * 60 * 24 = 86,400,000 milliseconds, well inside int range; incrementDateByOne uses
   * it as a fixed step.
   */
  private static final int ONE_DAY_IN_MILLIS = 1000 * 60 * 60 * 24;

  private RecentSearchAdapter adapter;

  @Inject BusSearchPresenter presenter;
  private PopularRouteAdapter popularRouteAdapter;

  /**
   * Starts at the moment the fragment is created; the date picker, the next-day button and
   * recent-search taps change it.
   */
  @State Date selectedDate = new Date();

  /**
   * Both stay null until chosen. validate blocks a search while either is null, and setToCity
   * nulls toCity when the new from city does not serve it.
   */
  @State City fromCity, toCity;

  /**
   * Set when a popular route is tapped. It makes the next date-picker callback start the search,
   * which then clears it.
   */
  @State boolean isPopularItemClicked = false;

  /**
   * Full route list from the presenter; while it is empty the city buttons report loading and
   * onReady requests it.
   */
  private ArrayList<CityPair> cityPairs = new ArrayList<>();
  private ArrayList<CityPair> popularCityPairs = new ArrayList<>();

  @Override
  protected int getContentLayout() {
    return R.layout.fragment_search;
  }

  @Override
  protected void initViews() {

    // Recent searches scroll horizontally; a tap fills both cities and the date and searches at
    // once through onItemSelected.
    adapter = new RecentSearchAdapter(this::onItemSelected);
    LinearLayoutManager layoutManager = new LinearLayoutManager(
        getContext(),
        LinearLayoutManager.HORIZONTAL, false);
    rvRecentSearch.setLayoutManager(layoutManager);
    rvRecentSearch.setAdapter(adapter);

    popularRouteAdapter = new PopularRouteAdapter(this::onPopularRouteSelected);
    LinearLayoutManager popularRoutesLayoutManager = new LinearLayoutManager(
        getContext(), LinearLayoutManager.VERTICAL, false);
    rvPopularRoutes.setLayoutManager(popularRoutesLayoutManager);
    rvPopularRoutes.setAdapter(popularRouteAdapter);
    rvPopularRoutes.addItemDecoration(
        new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
    rvPopularRoutes.setNestedScrollingEnabled(false);

    // Cities are null on a fresh screen, so a label is set only when a value exists.
    if (fromCity != null) {
      tvFromCity.setText(fromCity.name());
    }

    if (toCity != null) {
      tvToCity.setText(toCity.name());
    }

    tvJourneyDate.setText(DateUtil.formatDate(selectedDate));
  }

  @Override protected void onReady() {
    presenter.attachView(this);

    // Pairs are fetched only while the list is empty, so an instance that already holds them does
    // not reload; history is requested on every onReady.
    if (cityPairs.size() == 0) {
      presenter.getCityPairs();
    }

    presenter.getSearchHistory();
  }

  protected abstract String getWebUrl();

  @Override protected void destroyPresenter() {
    presenter.detachView();
  }

  @Override
  public void setCityPairs(List<CityPair> cityPairs) {
    this.cityPairs = (ArrayList<CityPair>) cityPairs;
    // The popular-routes request takes the full pair list, so it can only start once this list has
    // arrived.
    presenter.getPopularCityPairs(getWebUrl(), cityPairs);
  }

  @Override
  public void setPopularCityPairs(List<CityPair> popularCityPairs) {
    this.popularCityPairs = (ArrayList<CityPair>) popularCityPairs;

    // An empty result hides the whole popular section rather than showing an empty list.
    if (this.popularCityPairs.size() == 0) {
      llPopularRoutes.setVisibility(View.GONE);
    } else {
      llPopularRoutes.setVisibility(View.VISIBLE);
      popularRouteAdapter.setDataList(popularCityPairs);
    }
  }

  @Override
  public void showRecentSearch(List<RecentSearch> recentSearches) {
    // An empty history hides the recent-search section; otherwise the adapter gets the new list.
    if (recentSearches.size() == 0) {
      llRecentSearch.setVisibility(View.GONE);
    } else {
      llRecentSearch.setVisibility(View.VISIBLE);
      adapter.setDataList(recentSearches);
    }
  }

  @Override
  public void showToCities(List<City> toCities, List<City> popularToCityList) {
    // The choices were already filtered to the current from city, so the callback sets toCity
    // without another route check.
    BusCitySearchFragment.showBusSearchViewFragment(
        getChildFragmentManager(), toCities, popularToCityList, (city) -> {
          tvToCity.setText(city.name());
          toCity = city;
        });
  }

  @Override
  public void showFromCities(List<City> fromCities, List<City> popularFromCityList) {
    BusCitySearchFragment.showBusSearchViewFragment(
        getChildFragmentManager(), fromCities, popularFromCityList, city -> {
          tvFromCity.setText(city.name());
          fromCity = city;

          // After a new from city, the presenter checks whether the existing toCity is still
          // reachable and answers through setToCity.
          presenter.checkToCity(cityPairs, fromCity, toCity);
        });
  }

  @Override
  public void setToCity(boolean isServed, City city) {
    // isServed false blanks the label and nulls toCity, so validate will ask for a new
    // destination.
    tvToCity.setText(isServed ? city.name() : "");
    this.toCity = isServed ? city : null;
  }

  @OnClick(R2.id.rl_journey_date)
  public void onDateClicked() {
    openDatePicker();
    // Clearing the flag after opening keeps a manual date change from triggering a search; the
    // listener reads the flag only once a date is picked.
    isPopularItemClicked = false;
  }

  void openDatePicker() {

    CustomDatePickerDialog picker =
        CustomDatePickerDialog.getInstance(
            selectedDate,
            null,
            0, 60);

    picker.setDateSetListener((date, isPackage) -> {
      this.selectedDate = date;
      tvJourneyDate.setText(DateUtil.formatDate(selectedDate));
      // Only a popular-route tap searches straight after the date is chosen; the reset stops a
      // later date change from searching again.
      if (isPopularItemClicked) {
        onSearchRoutes();
        isPopularItemClicked = false;
      }
    });
    // Any exception from show is logged and swallowed, so the screen stays as it was and no picker
    // appears.
    try {
      picker.show(getChildFragmentManager(), "DatePickerDialog");
    } catch (Exception e) {
      Timber.e(e);
    }
  }

  @OnClick(R2.id.btn_search_routes) public void onSearchRoutes() {
    if (validate()) {
      // The date goes out as the DateUtil.formatDate string, the same text shown in tvJourneyDate.
      onSearchClicked(fromCity, toCity, DateUtil.formatDate(selectedDate));
    }
  }

  @OnClick(R2.id.rl_from_city) public void onFromCityClicked() {
    // A null or empty pair list means the first request has not returned yet.
    if (checkCityPairs()) {
      presenter.getFromCityList(cityPairs, popularCityPairs);
    } else {
      showToast("City list is loading!");
    }
  }

  @OnClick(R2.id.rl_to_city) public void onToCityClicked() {
    // When both the pair list and the from city are missing, the from-city toast wins, because the
    // second branch is tested first.
    if (checkCityPairs() && fromCity != null) {
      presenter.getToCityList(cityPairs, fromCity, popularCityPairs);
    } else if (fromCity == null) {
      showToast("Choose from city!");
    } else {
      showToast("City list is loading!");
    }
  }

  @OnClick(R2.id.tv_search_next_day) public void nextDayClicked() {
    incrementDateByOne();
  }

  @OnClick(R2.id.fab_reverse) public void swapCities() {
    // With no from city nothing moves. A null toCity is still swapped in, which leaves the from
    // label empty and the to label filled.
    if (fromCity == null) return;
    City temp = fromCity;
    fromCity = toCity;
    toCity = temp;

    if (fromCity != null) {
      tvFromCity.setText(fromCity.name());
    } else {
      tvFromCity.setText("");
    }

    if (toCity != null) {
      tvToCity.setText(toCity.name());
    } else {
      tvToCity.setText("");
    }
  }

  protected abstract void onSearchClicked(City fromCity, City toCity, String date);

  private boolean checkCityPairs() {
    return cityPairs != null && cityPairs.size() > 0;
  }

  private boolean validate() {
    // A null list fails with no toast. After it, the first missing city is reported and only that
    // one.
    if (cityPairs == null) return false;

    if (fromCity == null) {
      showToast("Please select From City");
      return false;
    }

    if (toCity == null) {
      showToast("Please select To City");
      return false;
    }

    return true;
  }

  private void updateSelectedDate(Date date) {
    // Keeps the field and the label in step; incrementDateByOne and onItemSelected use it, while
    // the picker listener writes both itself.
    this.selectedDate = date;
    tvJourneyDate.setText(DateUtil.formatDate(this.selectedDate));
  }

  /**
   * Calendar is lenient by default, so adding 60 to DAY_OF_YEAR rolls into the next year when
   * needed. The step runs only while the next date is earlier than now plus 60 days, so it stops
   * at the date picker's last day.
   */
  private void incrementDateByOne() {
    Calendar max = Calendar.getInstance();
    max.set(Calendar.DAY_OF_YEAR, max.get(Calendar.DAY_OF_YEAR) + 60);
    if (max.getTimeInMillis() > selectedDate.getTime() + ONE_DAY_IN_MILLIS) {
      // selectedDate is changed in place, so the same Date object is then passed to
      // updateSelectedDate.
      selectedDate.setTime(selectedDate.getTime() + ONE_DAY_IN_MILLIS);
      updateSelectedDate(selectedDate);
    }
  }

  /**
   * The flag is set after the picker opens, which is fine because the picker's listener runs only
   * after the user picks a date.
   */
  private void onPopularRouteSelected(CityPair cityPair) {
    // The tapped pair is itself a served route, so both cities are set without a check; the search
    // then waits for a date from the picker.
    fromCity = cityPair.fromCity();
    toCity = cityPair.toCity();
    tvFromCity.setText(fromCity.name());
    tvToCity.setText(toCity.name());
    openDatePicker();
    isPopularItemClicked = true;
  }

  private void onItemSelected(RecentSearch search) {
    // Both cities are rebuilt from the id, name and code stored with the recent search, then the
    // stored date replaces selectedDate and the search runs with no further input.
    fromCity = City.create(search.fromCityId(), search.fromCityName(),
        search.fromCityCode());
    toCity = City.create(search.toCityId(), search.toCityName(), search.toCityCode());
    tvFromCity.setText(fromCity.name());
    tvToCity.setText(toCity.name());

    // search.date() is given to new Date, so it is read as epoch milliseconds.
    updateSelectedDate(new Date(search.date()));
    onSearchRoutes();
  }
}
