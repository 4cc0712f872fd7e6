/*
 * Abstract fragment that shows a user's bus bookings in one vertical list. onReady builds a
 * MyBookingAdapter, attaches itself to the injected MyBookingListPresenter and asks it to load
 * bookings. The presenter answers through the MyBookingsListView methods, and each one forwards to
 * the matching adapter section. Row clicks come back through AdapterCallback and go to the
 * presenter with the booking's PNR. The adapter exists only after onReady, so the show and clear
 * callbacks depend on onReady having run first.
 */
package com.fendadex.microid.coreui.mybooking;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.coreui.R;
import com.fendadex.microid.coreui.R2;

import java.util.List;

import javax.inject.Inject;

public abstract class AbsMyBookingListFragment extends ViewStateFragment
    implements MyBookingsListView, MyBookingAdapter.AdapterCallback {

  private MyBookingAdapter adapter;

  @BindView(R2.id.rcv_my_bookings) protected RecyclerView rcvMyBookings;

  @Inject MyBookingListPresenter presenter;

  @Override protected void initViews() {

    // The layout is vertical and not reversed, so headers and trips stack top to bottom in the
    // adapter's section order.
    LinearLayoutManager manager =
        new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    rcvMyBookings.setLayoutManager(manager);
  }

  @Override protected void onReady() {
    adapter = new MyBookingAdapter(this);
    // The view is attached before loadMyBookings runs, so results from the presenter have a view
    // to reach.
    presenter.attachView(this);
    rcvMyBookings.setAdapter(adapter);
    // Starts the new adapter with all three sections empty before the load fills them.
    adapter.clear();
    presenter.loadMyBookings();
  }

  @Override protected void destroyPresenter() {
    // Counterpart of the attachView call in onReady.
    presenter.detachView();
  }

  @Override protected int getContentLayout() {
    return R.layout.fragment_my_booking_list;
  }

  @Override public void showUpcomingTrips(List<BusBooking> upcoming) {
    adapter.setUpcomingTrips(upcoming);
  }

  @Override public void showPastTrips(List<BusBooking> past) {
    adapter.setPastTrips(past);
  }

  @Override public void showCancelledTrips(List<BusBooking> cancelled) {
    adapter.setCancelledTrips(cancelled);
  }

  @Override public void clearUpcomingTrips() {
    adapter.clearUpcomingTrips();
  }

  @Override public void clearPastTrips() {
    adapter.clearPastTrips();
  }

  @Override public void clearCancelledTrips() {
    adapter.clearCancelledTrips();
  }

  /**
   * Reached from a row's click listener in BusBookingBinder; the presenter fetches that PNR's
   * details and reports back through onBookingClicked or showError.
   */
  @Override public void onItemClicked(String pnrNo) {
    presenter.viewBookingDetails(pnrNo);
  }
}
