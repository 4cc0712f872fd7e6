/*
 * Sectioned RecyclerView adapter with three sections (upcoming, cancelled, past), each a String
 * header followed by a list of bookings. The constructor's addDataManager order fixes their order
 * on screen, whatever order the set methods are called in. Each set method fills a section's list
 * and shows its header, and each clear method removes both. HeaderItemBinder draws the headers and
 * BusBookingBinder draws the bookings.
 */
package com.fendadex.microid.coreui.mybooking;

import com.solteza.multiviewadapter.DataItemManager;
import com.solteza.multiviewadapter.DataListManager;
import com.solteza.multiviewadapter.RecyclerAdapter;
import com.fendadex.microid.coreapi.local.entity.BusBooking;

import java.util.List;

class MyBookingAdapter extends RecyclerAdapter {

  private DataItemManager<String> upcomingHeaderItem = new DataItemManager<>(this);
  private DataItemManager<String> cancelledHeaderItem = new DataItemManager<>(this);
  private DataItemManager<String> pastHeaderItem = new DataItemManager<>(this);

  private DataListManager<BusBooking> upcomingTripsManager = new DataListManager<>(this);
  private DataListManager<BusBooking> cancelledTripsManager = new DataListManager<>(this);
  private DataListManager<BusBooking> pastTripsManager = new DataListManager<>(this);

  MyBookingAdapter(AdapterCallback callback) {
    // Registration order is display order: upcoming, then cancelled, then past.
    addDataManager(upcomingHeaderItem);
    addDataManager(upcomingTripsManager);

    addDataManager(cancelledHeaderItem);
    addDataManager(cancelledTripsManager);

    addDataManager(pastHeaderItem);
    addDataManager(pastTripsManager);

    registerBinder(new HeaderItemBinder());
    registerBinder(new BusBookingBinder(callback));
  }

  /**
   * Resets all three sections at once; the per-section clear methods below do the same for a
   * single section.
   */
  void clear() {
    upcomingHeaderItem.removeItem();
    upcomingTripsManager.clear();

    pastHeaderItem.removeItem();
    pastTripsManager.clear();

    cancelledHeaderItem.removeItem();
    cancelledTripsManager.clear();
  }

  void setUpcomingTrips(List<BusBooking> upcoming) {
    upcomingTripsManager.set(upcoming);
    // An empty list still gets a header here; the presenter avoids that by calling the clear
    // method when a list is empty.
    upcomingHeaderItem.setItem("Upcoming trips");
  }

  void setPastTrips(List<BusBooking> past) {
    pastTripsManager.set(past);
    pastHeaderItem.setItem("Past trips");
  }

  void setCancelledTrips(List<BusBooking> cancelled) {
    cancelledTripsManager.set(cancelled);
    cancelledHeaderItem.setItem("Cancelled trips");
  }

  void clearUpcomingTrips() {
    upcomingTripsManager.clear();
    upcomingHeaderItem.removeItem();
  }

  void clearPastTrips() {
    pastTripsManager.clear();
    pastHeaderItem.removeItem();
  }

  void clearCancelledTrips() {
    cancelledTripsManager.clear();
    cancelledHeaderItem.removeItem();
  }

  /**
   * Implemented by AbsMyBookingListFragment; BusBookingBinder's rows call it with a booking's PNR.
   */
  interface AdapterCallback {
    void onItemClicked(String pnrNo);
  }
}
