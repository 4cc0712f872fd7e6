/*
 * Base screen where the user picks seats on a route. The injected presenter loads a seat chart,
 * which is shown one deck per ViewPager page through DeckPagerAdapter, and DeckView reports taps
 * back through the ActivityCallback methods. The selected seats, running fare, route and loaded
 * chart are @State fields, so they survive recreation, and onReady redraws a restored chart
 * instead of loading it again. A bottom sheet lists the selection with a Book Now button and is
 * visible only while seats are selected. Subclasses decide what booking does in onBookNowClicked.
 */
package com.fendadex.microid.coreui.seatchart;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreapi.model.SeatChart;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.corecommon.util.TextFormatterUtil;
import com.fendadex.microid.coreui.R;
import com.fendadex.microid.coreui.R2;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class AbsSeatChartActivity extends ViewStateActivity
    implements SeatChartView, DeckView.ActivityCallback {

  /**
   * Extra key under which the starting Intent carries the Route parcelable that initIntentExtras
   * reads.
   */
  protected static final String INTENT_ROUTE = "intent_route";
  /**
   * A result arriving with this code clears the selection in onActivityResult.
   */
  protected static final int REQUEST_CODE = 201;

  @Inject protected SeatChartPresenter presenter;
  @BindView(R2.id.tv_title) protected TextView tvTitle;
  @BindView(R2.id.bottom_sheet) protected ViewGroup bottomSheet;
  @BindView(R2.id.label_selected_seats) protected TextView tvSelectedSeatLabel;
  @BindView(R2.id.tv_seat_number) protected TextView tvSeatNumbers;
  @BindView(R2.id.list_booked_seats) protected RecyclerView rcvBookedSeatSummary;
  @BindView(R2.id.seat_chart_viewpager) protected ViewPager viewPager;
  @BindView(R2.id.seat_chart_tab_layout) protected TabLayout tabLayout;
  @BindView(R2.id.btn_book_now) protected Button btBookNow;

  /**
   * Seats the user has picked, in tap order; onSeatSelected refuses to grow this past 6.
   */
  @State ArrayList<Seat> selectedSeats;

  /**
   * Running sum of the picked seats' totalFare(), adjusted on every add or remove; for example,
   * picking seats with fares 500 and 450 gives 950.
   */
  @State int totalFare;
  @State Route route;
  @State SeatChart seatChartResponse;
  private DeckPagerAdapter deckPagerAdapter;
  private BottomSheetBehavior bottomSheetBehavior;

  /**
   * Defaults for a fresh launch; on recreation Icepick's restore overwrites them with the saved
   * values.
   */
  public AbsSeatChartActivity() {
    selectedSeats = new ArrayList<>();
    totalFare = 0;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_seat_chart);
  }

  @Override protected void initIntentExtras(Bundle extras) {
    this.route = extras.getParcelable(INTENT_ROUTE);
  }

  /**
   * route must already be set by initIntentExtras because the title reads it. The final
   * animateBottomSheetVisibility call shows a restored, non-empty selection and hides the sheet
   * when nothing is picked.
   */
  @Override protected void initViews() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      setTitle(route.fromCityName()
          + " - "
          + route.toCityName()
          + " on "
          + DateUtil.getDayDateMonth(route.departureTime()));
    }

    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
    bottomSheetBehavior.setPeekHeight(getResources().getDimensionPixelSize(R.dimen.size_bottom_sheet_peek));
    bottomSheetBehavior.setHideable(true);
    animateBottomSheetVisibility();

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
    rcvBookedSeatSummary.setLayoutManager(linearLayoutManager);
    rcvBookedSeatSummary.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_seat_chart, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {

    return super.onOptionsItemSelected(item);
  }

  /**
   * The view is attached before any load so presenter callbacks have a target; a non-null chart
   * here was restored from state.
   */
  @Override protected void onReady() {
    presenter.attachView(this);
    if (seatChartResponse == null) {
      presenter.loadSeatChart(route);
    } else {
      showSeatChart(seatChartResponse);
    }
  }

  @Override protected void destroyPresenter() {
    presenter.detachView();
  }

  /**
   * The chart is stored so it is saved with the state, and a new adapter rebuilds every deck page;
   * tabs appear only for two or more decks, titled for example "Lower (n)" and "Upper (n)".
   */
  @Override public void showSeatChart(SeatChart seatChartResponse) {
    this.seatChartResponse = seatChartResponse;
    deckPagerAdapter = new DeckPagerAdapter(seatChartResponse, this);
    viewPager.setAdapter(deckPagerAdapter);
    if (seatChartResponse.decks().size() > 1) {
      tabLayout.setVisibility(View.VISIBLE);
      tabLayout.setupWithViewPager(viewPager);
    } else {
      tabLayout.setVisibility(View.GONE);
    }
  }

  /**
   * A non-empty selection collapses the sheet to its peek height and enables booking; an empty one
   * disables the button and hides the sheet.
   */
  private void animateBottomSheetVisibility() {
    boolean isNotEmpty = this.selectedSeats.size() > 0;
    if (isNotEmpty) {
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
      btBookNow.setEnabled(true);
    } else {
      btBookNow.setEnabled(false);
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
  }

  /**
   * isSelected is the state the tapped seat would move to. The method returns false only when a
   * seventh seat is refused, so DeckView leaves that button unselected; every other path updates
   * the list, fare, labels and sheet, then returns true.
   */
  @Override public boolean onSeatSelected(boolean isSelected, Seat seat) {
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    if (!isSelected) {
      this.selectedSeats.remove(seat);
      totalFare -= seat.totalFare();
    } else if (this.selectedSeats.size() < 6) {
      this.selectedSeats.add(seat);
      totalFare += seat.totalFare();
    } else {
      Toast.makeText(getApplicationContext(), "Only 6 seats can be booked!", Toast.LENGTH_LONG).show();
      return false;
    }

    if (this.selectedSeats.size() > 0) {
      // "|" marks the start so the leading separator can be stripped afterwards
      String seatIds = "|";
      for (int i = 0; i < this.selectedSeats.size(); i++) {
        seatIds += ", " + this.selectedSeats.get(i).seatId();
      }
      // For picks A1 then B2 the loop builds "|, A1, B2", and removing "|, " leaves "A1, B2".
      seatIds = seatIds.replace("|, ", "");
      tvSeatNumbers.setText(seatIds);

      // Button text is the proceed label followed by the formatted total fare.
      String label = getString(R.string.label_proceed_to_book) + " " + TextFormatterUtil.getFare(this, totalFare);
      btBookNow.setText(label);
    } else {
      btBookNow.setText(R.string.label_select_seat_to_proceed);
    }
    animateBottomSheetVisibility();
    return true;
  }

  /**
   * Relies on Seat equality; DeckView calls this when it builds buttons, so a redrawn deck keeps
   * each seat's selected look.
   */
  @Override public boolean isSeatSelected(Seat seat) {
    return selectedSeats.contains(seat);
  }

  protected abstract void onBookNowClicked(Route route, List<Seat> selectedSeats);

  @OnClick(R2.id.btn_book_now) public void onBookNow() {
    onBookNowClicked(route, selectedSeats);
  }

  /**
   * Shows the title in the custom TextView and turns off the action bar's own title so it is not
   * drawn twice.
   */
  @Override public void setTitle(CharSequence title) {
    tvTitle.setText(title);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
  }

  /**
   * Requests the chart again and discards the current selection and fare.
   */
  @Override protected void onRetry() {
    presenter.loadSeatChart(route);
    selectedSeats = new ArrayList<>();
    totalFare = 0;
  }

  @Override public void seatChartError(String message) {
    showToast(message);
    finish();
  }

  /**
   * Any result for REQUEST_CODE clears the selection and hides the sheet. RESULT_OK reloads the
   * chart from the presenter, while other results only redraw the existing deck pages so their
   * buttons lose the selected look.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == REQUEST_CODE) {
      selectedSeats = new ArrayList<>();
      totalFare = 0;
      animateBottomSheetVisibility();
      if (resultCode == RESULT_OK) {
        presenter.loadSeatChart(route);
      } else {
        deckPagerAdapter.updateViews();
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }
}
