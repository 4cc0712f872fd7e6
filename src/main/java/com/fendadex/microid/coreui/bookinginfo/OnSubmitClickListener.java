package com.fendadex.microid.coreui.bookinginfo;

/**
 * Told when a booking step's input is complete, so the flow can move on.
 */
public interface OnSubmitClickListener {
  void onSubmitClicked();
}
