/*
 * Opens the payment checkout screen for a BookingRequest and expects a result back. It supplies
 * its own dependency injection, the payment-gateway URL and the route to the booking result
 * screen, and leaves the rest of the checkout flow to AbsCheckoutActivity.
 */
package com.fendadex.microid.microapps.module.booking;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreui.checkout.AbsCheckoutActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.ServerSetting;
import com.fendadex.microid.microapps.module.bookingsuccess.BookingResultActivity;

public class CheckoutActivity extends AbsCheckoutActivity {

    public static void start(Activity context, int requestCode, BookingRequest bookingRequest) {

        Intent intent = new Intent(context, CheckoutActivity.class);
        // The extra key "intent_booking_request" must match the key the base activity reads the
        // request from.
        intent.putExtra("intent_booking_request", bookingRequest);
        // The caller gets the outcome in onActivityResult under this requestCode.
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override
    protected String getPgUrl() {
        return ServerSetting.url("", "http://www.bustravels.example/");
    }

    @Override
    public void gotoBookingResult(int requestCode, @NonNull BookingRequest bookingRequest, String error) {
        // Forwards the same requestCode and error to the result screen. The argument order differs
        // from this method's parameters: the booking request comes before the code.
        BookingResultActivity.start(this, bookingRequest, requestCode, error);
    }
}
