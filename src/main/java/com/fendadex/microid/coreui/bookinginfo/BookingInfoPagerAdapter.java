/*
 * Supplies the four pages of the booking-info pager: pickup choice, dropoff choice, passenger
 * details and checkout review, in that order. getItem builds the pages from the route data given
 * at construction, and every page gets the same OnSubmitClickListener so that any page can signal
 * a submit. A SparseArray keyed by position tracks the live pages. getItem and instantiateItem add
 * to it and destroyItem removes from it, so getFragment returns the fragment at a position only
 * while that page exists.
 */
package com.fendadex.microid.coreui.bookinginfo;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.fendadex.microid.coreapi.model.PickupDropoff;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corebase.BaseFragment;

import java.util.List;

class BookingInfoPagerAdapter extends FragmentStatePagerAdapter {

  /**
   * Maps each position to its attached fragment. A position has no entry before it is instantiated
   * or after destroyItem, and getFragment then returns null.
   */
  private final SparseArray<android.support.v4.app.Fragment> fragments = new SparseArray<>();

  private Route route;
  private PickupDropoff pickupDropoff;
  private List<Seat> selectedSeats;
  private OnSubmitClickListener onSubmitClickListener;
  /**
   * Passed in rather than built here, so position 3 always returns this same instance.
   */
  private AbsCheckoutReviewFragment checkoutReviewFragment;

  BookingInfoPagerAdapter(FragmentManager fragmentManager, Route route, PickupDropoff pickupDropoff,
      List<Seat> selectedSeats, OnSubmitClickListener onSubmitClickListener,
      AbsCheckoutReviewFragment checkoutReviewFragment) {
    super(fragmentManager);

    this.route = route;
    this.pickupDropoff = pickupDropoff;
    this.selectedSeats = selectedSeats;
    this.onSubmitClickListener = onSubmitClickListener;
    this.checkoutReviewFragment = checkoutReviewFragment;
  }

  @Override
  public Fragment getItem(int position) {

    BaseFragment baseFragment;

    // Positions 0, 1 and 3 are matched explicitly. Position 2, and any other value, falls through
    // to the passenger detail page.
    if (position == 0) {
      baseFragment = ChoosePickupFragment.get(pickupDropoff.pickups(), onSubmitClickListener);
    } else if (position == 1) {
      baseFragment = ChooseDropoffFragment.get(pickupDropoff.dropoffs(), onSubmitClickListener);
    } else if (position == 3) {
      baseFragment = this.checkoutReviewFragment;
    } else {
      baseFragment = PassengerDetailFragment.get(selectedSeats, onSubmitClickListener);
    }

    fragments.put(position, baseFragment);
    return baseFragment;
  }

  /**
   * Also records the fragments that a restored pager reuses, for which getItem is not called, and
   * hands them the submit listener that getItem would have given them.
   */
  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // The superclass either reuses a fragment restored from saved state or calls getItem. This
    // method is therefore the one place that sees both kinds, which is why the map and the
    // listener are set here.
    Fragment fragment = (Fragment) super.instantiateItem(container, position);
    fragments.put(position, fragment);
    if (fragment instanceof ChoosePickupFragment)
      ((ChoosePickupFragment) fragment).setOnSubmitClickListener(onSubmitClickListener);
    else if (fragment instanceof ChooseDropoffFragment)
      ((ChooseDropoffFragment) fragment).setOnSubmitClickListener(onSubmitClickListener);
    else if (fragment instanceof PassengerDetailFragment)
      ((PassengerDetailFragment) fragment).setOnSubmitClickListener(onSubmitClickListener);
    else if (fragment instanceof AbsCheckoutReviewFragment)
      ((AbsCheckoutReviewFragment) fragment).setOnSubmitClickListener(onSubmitClickListener);
    return fragment;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    super.destroyItem(container, position, object);
    // Keeps the map in step with the superclass. Without this removal, getFragment would return a
    // fragment whose page had been destroyed.
    fragments.remove(position);
  }

  public Fragment getFragment(int position){
    return fragments.get(position);
  }

  @Nullable
  @Override
  public CharSequence getPageTitle(int position) {
    // The pickup and dropoff titles include the number of locations; for example, three pickups
    // give "Choose from 3 pickup locations".
    switch (position) {
      case 0:
        return "Choose from " + pickupDropoff.pickups().size() + " pickup locations";
      case 1:
        return "Choose from " + pickupDropoff.dropoffs().size() + " dropoff locations";
      case 2:
        return "Passenger detail";
      case 3:
        return "Customer contact details";
      default:
        break;
    }
    // Reached only for positions outside 0 to 3, where the superclass supplies its default title.
    return super.getPageTitle(position);
  }

  @Override
  public int getCount() {
    // Fixed at four, and it must agree with the positions handled in getItem and getPageTitle.
    return 4;
  }
}
