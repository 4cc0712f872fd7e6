/*
 * Shows the bus routes found between two cities on one journey date as a vertical list, and leaves
 * the remaining screen behaviour to subclasses. The cities, date and agent id come from the
 * launching bundle. initViews joins a RecyclerAdapter, a SearchResultBinder and a DataListManager.
 * onReady attaches the injected presenter and either asks it for routes or reshows routes kept in
 * saved state. The presenter answers through setResult, which stores the list for state saving and
 * fills the list manager.
 */
package com.fendadex.microid.coreui.srp;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.solteza.multiviewadapter.DataListManager;
import com.solteza.multiviewadapter.RecyclerAdapter;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.coreui.R;
import com.fendadex.microid.coreui.R2;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class AbsSearchResultActivity extends ViewStateActivity
    implements SearchResultView, SearchResultBinder.RouteSelectedListener {
  /**
   * Keys the caller uses to put the search parameters into the launching bundle; initIntentExtras
   * reads each of them back.
   */
  protected static final String INTENT_FROM_CITY = "intent_from_city";
  protected static final String INTENT_TO_CITY = "intent_to_city";
  protected static final String INTENT_JOURNEY_DATE = "intent_journey_date";
  protected static final String INTENT_AGENT_ID = "intent_agent_id";

  private DataListManager<Route> dataListManager;
  private RecyclerAdapter adapter;

  @State City fromCity;
  @State City toCity;
  @State String journeyDate;
  @State ArrayList<Route> routeList;
  /**
   * Bundle.getInt returns 0 when the agent key is absent, and 0 matches none of the agent ids that
   * SearchResultBinder checks.
   */
  @State int agentId;

  @Inject SearchResultPresenter presenter;

  @BindView(R2.id.recyclerView_search) protected RecyclerView recyclerViewSearch;
  @BindView(R2.id.tvTitle) protected TextView tvTitle;

  /**
   * Declared final, so subclasses cannot swap the layout that the bound views and the list depend
   * on.
   */
  @Override protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activty_search_result);
  }

  @Override protected void initIntentExtras(Bundle bundle) {
    fromCity = bundle.getParcelable(INTENT_FROM_CITY);
    toCity = bundle.getParcelable(INTENT_TO_CITY);
    journeyDate = bundle.getString(INTENT_JOURNEY_DATE);
    agentId = bundle.getInt(INTENT_AGENT_ID);
  }

  @Override protected void initViews() {
    // The title is set only when an action bar exists, because the setTitle override below uses
    // the action bar without a null check; fromCity and toCity must already be read from the
    // bundle here.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      setTitle(fromCity.name() + " to " + toCity.name());
    }

    adapter = new RecyclerAdapter();
    // The binder gets this activity as its route-selected listener, and the agent id that decides
    // whether route suffixes are shown.
    adapter.registerBinder(new SearchResultBinder(this, agentId));
    // setResult fills this manager, and the adapter redraws the rows from it.
    dataListManager = new DataListManager<>(adapter);
    adapter.addDataManager(dataListManager);
    RecyclerView.LayoutManager layoutManager =
        new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    recyclerViewSearch.setLayoutManager(layoutManager);
    recyclerViewSearch.setAdapter(adapter);
  }

  @Override protected void onReady() {
    presenter.attachView(this);
    // Routes kept in saved state are shown again instead of being loaded again.
    if (routeList == null) {
      presenter.getRouteResult(fromCity, toCity, journeyDate);
    } else {
      setResult(routeList);
    }
  }

  @Override protected void destroyPresenter() {
    presenter.detachView();
  }

  @Override public void setResult(List<Route> routeList) {
    this.routeList = (ArrayList<Route>) routeList;
    dataListManager.set(routeList);
    // Replays the list's layout animation each time a new result arrives.
    recyclerViewSearch.startLayoutAnimation();
  }

  /**
   * Retry repeats the same search with the parameters kept in state.
   */
  @Override protected void onRetry() {
    presenter.getRouteResult(fromCity, toCity, journeyDate);
  }

  /**
   * The title is written into the layout's own TextView and the action bar's title is hidden, so
   * the text does not appear twice.
   */
  @Override public void setTitle(CharSequence title) {
    tvTitle.setText(title);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
  }
}
