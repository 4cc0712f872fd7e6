/*
 * Drives checkout for a booking request. `onReady` records a checkout analytics event and asks the
 * presenter to hold the seats. The presenter answers with either an order id or a hold error. With
 * an order id, `setOrderId` loads the payment page in a `WebView` and watches the page URLs it
 * starts. The outcome is read from the URL prefix and turned into a result code. `bookingRequest`
 * and `orderId` are saved state, so a recreated screen reloads the payment page instead of booking
 * again. Back navigation always goes through a confirmation dialog. Subclasses supply the payment
 * base URL and the screen that follows a payment outcome.
 */
package com.fendadex.microid.coreui.checkout;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corebase.ViewStubActivity;
import com.fendadex.microid.corecommon.analytics.Analytics;
import com.fendadex.microid.coreui.R;
import com.fendadex.microid.coreui.R2;

import icepick.State;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class AbsCheckoutActivity extends ViewStubActivity implements CheckoutView {

  protected static final String INTENT_BOOKING_REQUEST = "intent_booking_request";

  @BindView(R2.id.webView) WebView mWebView;

  @Inject CheckoutPresenter presenter;

  /**
   * Saved across recreation through Icepick. It must be set before `onReady`, which reads its
   * seats and route.
   */
  @State BookingRequest bookingRequest;

  /**
   * The order of the hold, kept so that a recreated screen does not hold the same seats again.
   */
  @State String orderId;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_webview);
  }

  @SuppressLint("SetJavaScriptEnabled")
  @Override protected void initViews() {
    // The payment page needs JavaScript and DOM storage turned on to run in this view.
    mWebView.getSettings().setJavaScriptEnabled(true);
    mWebView.getSettings().setDomStorageEnabled(true);
    // Passing true also clears disk-cached files, so the payment page is fetched fresh each time.
    mWebView.clearCache(true);

    if (getSupportActionBar() != null) {
      setTitle("Checkout");
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  @Override protected void onRetry() {

  }

  /**
   * System back and the up button both go through the same confirmation instead of leaving
   * straight away.
   */
  @Override public void onBackPressed() {
    handleBackNavigation();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      handleBackNavigation();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  private void handleBackNavigation() {
    // Only "Yes" cancels the transaction. "No" just closes the dialog and keeps the payment page.
    new MaterialDialog.Builder(this).title("Cancel transaction")
        .content("Your transaction will be cancelled and you will lose all progress")
        .positiveText("Yes")
        .negativeText("No")
        .onPositive((dialog, which) -> cancelTransaction())
        .show();
  }

  private void cancelTransaction() {
    // Result code 1021 tells the caller the user cancelled.
    setResult(1021);
    finish();
  }

  private void finishWithCode(int code, String pnrNo) {
    // Records one purchase event per selected seat with that seat's fare. The success flag is true
    // only for code 1023.
    for (Seat seat : bookingRequest.selectedSeats()) {
      Analytics.trackPurchaseEvent(getPackageName(), seat.totalFare(), bookingRequest.route().tripId(),
          bookingRequest.route().routeCode(), code == 1023);
    }

    // `finish()` only schedules the close, so `gotoBookingResult` can still start the next screen
    // afterwards.
    setResult(code);
    finish();

    gotoBookingResult(code, bookingRequest, pnrNo);
  }

  @Override protected void initIntentExtras(Bundle bundle) {
    bookingRequest = bundle.getParcelable(INTENT_BOOKING_REQUEST);
  }

  @Override public void setOrderId(String orderId) {
    this.orderId = orderId;
    // The client is installed before `loadUrl`, so redirects from the first page load are already
    // watched.
    mWebView.setWebViewClient(new WebViewClient() {
      // The payment gateway signals the transaction outcome through its redirect URLs
      @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Timber.d(url);
        // URLs outside the `pg_pay` path, and `pg_pay` URLs matching none of the checks below, are
        // ignored and the page keeps loading.
        if (url.startsWith(getPgUrl()+"pg_pay")) {
          // Success is checked first and only matches when the query begins with `pnrNo=`. A URL
          // ending in `pnrNo=AB12` passes "AB12".
          if (url.startsWith(getPgUrl()+"pg_pay/appPaySuccess?pnrNo=")) {
            // Takes the text after the first "pnrNo=" marker as the PNR; it may be empty.
            String pnrNo = url.split("pnrNo=", -1)[1];
            finishWithCode(1023, pnrNo);
          } else if (url.startsWith(getPgUrl()+"pg_pay/appPDBF")) {
            finishWithCode(1024, null);
          } else if (url.startsWith(getPgUrl()+"pg_pay/appPayCancel")) {
            // The gateway's cancel page ends the screen the same way as a confirmed back press,
            // with result 1021.
            cancelTransaction();
          } else if (url.startsWith(getPgUrl()+"pg_pay/appPayError")) {
            // The gateway's error page finishes with code 1025 and no PNR.
            finishWithCode(1025, null);
          }
        }
      }
    });

    // The order id is appended directly to the payment URL as its `id` query value.
    mWebView.loadUrl(getPgUrl() + "api/payment/makePaymentAPP?id=" + orderId);
  }

  /**
   * Result code 1022 means the seats could not be held, whether the booking was refused or the
   * request failed.
   */
  @Override public void setHoldError() {
    setResult(1022);
    finish();
  }

  @Override protected void onReady() {
    // A screen recreated after its hold loads that order's payment page again.
    if (orderId != null) {
      setOrderId(orderId);
      return;
    }

    // Sums the fares of the selected seats for analytics. Two seats at 150.0 and 200.0 give 350.0.
    double totalTripPrice = 0.0;
    for (Seat seat : bookingRequest.selectedSeats()) {
      totalTripPrice += seat.totalFare();
    }

    Analytics.trackCheckoutEvent(totalTripPrice, bookingRequest.selectedSeats().size());

    // The view must be attached before booking, or the presenter has nowhere to send the order id.
    presenter.attachView(this);
    presenter.doBooking(bookingRequest);
  }

  @Override protected void destroyPresenter() {
    presenter.detachView();
  }

  /**
   * Base URL joined directly to the page and redirect paths with no separator added, so any needed
   * trailing separator must be part of the value returned.
   */
  protected abstract String getPgUrl();

  /**
   * Receives 1023, 1024 or 1025. `pnrNo` is non-null only for 1023.
   */
  protected abstract void gotoBookingResult(int code, BookingRequest bookingRequest,
      String pnrNo);
}
