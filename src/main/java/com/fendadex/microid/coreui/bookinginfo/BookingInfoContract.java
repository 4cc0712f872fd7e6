package com.fendadex.microid.coreui.bookinginfo;

/**
 * A booking step page. validate() checks the page's input and saves it into the booking; false
 * keeps the flow on the page.
 */
public interface BookingInfoContract {
  boolean validate();
}
