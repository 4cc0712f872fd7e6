package com.fendadex.microid.coreui.checkout;

import com.fendadex.microid.corebase.BaseView;

/**
 * The hold either gives an order id, whose payment page is then loaded, or fails.
 */
public interface CheckoutView extends BaseView {

  void setOrderId(String orderId);

  void setHoldError();
}
