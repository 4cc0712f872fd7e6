/*
 * Builds the checkout-review fragment that the booking-info screen shows. get stores the submit
 * listener on the new instance and puts the route, seats and insurance flag into its argument
 * Bundle. initDependencies then adds this class's injection on top of the base class's setup.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.os.Bundle;
import android.os.Parcelable;

import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreui.bookinginfo.AbsCheckoutReviewFragment;
import com.fendadex.microid.coreui.bookinginfo.OnSubmitClickListener;
import com.fendadex.microid.microapps.App;

import java.util.ArrayList;
import java.util.List;

public class CheckoutReviewFragment extends AbsCheckoutReviewFragment {

  @SuppressWarnings("unchecked")
  public static CheckoutReviewFragment get(Route route, List<Seat> selectedSeats,
      OnSubmitClickListener onSubmitClickListener, boolean enableInsurance) {
    CheckoutReviewFragment fragment = new CheckoutReviewFragment();
    // The listener is set on the object, not in the Bundle, so it is not part of the saved
    // arguments.
    fragment.setOnSubmitClickListener(onSubmitClickListener);

    Bundle args = new Bundle();
    args.putParcelable("arg_route", route);
    // selectedSeats must be an ArrayList at run time, or this cast throws ClassCastException; the
    // suppressed warning is for this unchecked cast.
    args.putParcelableArrayList("arg_selected_seats", (ArrayList<? extends Parcelable>) selectedSeats);
    args.putBoolean("arg_enable_insurance", enableInsurance);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  protected void initDependencies() {
    // The base class's setup runs first, then this fragment is injected from the component reached
    // through its context.
    super.initDependencies();
    App.get(getContext()).getComponent().inject(this);
  }
}
