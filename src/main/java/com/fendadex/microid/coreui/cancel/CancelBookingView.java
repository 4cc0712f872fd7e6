package com.fendadex.microid.coreui.cancel;

import com.fendadex.microid.coreapi.model.ConfirmCancelBooking;
import com.fendadex.microid.coreapi.model.IsBookingCancellable;
import com.fendadex.microid.corebase.BaseView;

/**
 * The fragment acts only on setIsCancellableResponse, and the activity only on
 * setConfirmCancelPnrResponse.
 */
interface CancelBookingView extends BaseView {

  void setIsCancellableResponse(IsBookingCancellable cancellable);

  void setConfirmCancelPnrResponse(ConfirmCancelBooking confirmCancelBooking);
}
