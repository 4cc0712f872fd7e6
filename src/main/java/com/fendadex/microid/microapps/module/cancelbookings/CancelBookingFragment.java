/*
 * Fragment where a cancellation starts. It is injected from the host activity's app component, and
 * onPnrCancellableResult forwards a PNR and its cancellability to CancelBookingActivity.
 */
package com.fendadex.microid.microapps.module.cancelbookings;

import com.fendadex.microid.coreapi.model.IsBookingCancellable;
import com.fendadex.microid.coreui.cancel.AbsCancelBookingFragment;
import com.fendadex.microid.microapps.App;

public class CancelBookingFragment extends AbsCancelBookingFragment {

  public static CancelBookingFragment newInstance() {
    return new CancelBookingFragment();
  }

  @Override
  protected void initDependencies() {
    App.get(getActivity()).getComponent().inject(this);
  }

  @Override protected void onPnrCancellableResult(String pnr,
      IsBookingCancellable isBookingCancellable) {
    // The host activity is the context that launches the cancellation screen.
    CancelBookingActivity.start(getActivity(), pnr, isBookingCancellable);
  }
}
