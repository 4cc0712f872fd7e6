/*
 * Runs a multi-step booking flow in a ViewPager and builds one BookingRequest as the steps are
 * completed. When ready, it logs an add-to-cart event for each selected seat and asks the
 * presenter for pickup and dropoff points; the answer arrives in setPickupDropoff, which builds
 * the pager adapter, including a checkout review page supplied by the subclass. Step fragments
 * call the save methods to replace the request, and onNext only advances when the current page
 * validates. Back and Up move to the previous page before leaving, and the last page hands the
 * request to the subclass through onCompleted.
 */
package com.fendadex.microid.coreui.bookinginfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreapi.model.PickupDropoff;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.corecommon.analytics.Analytics;
import com.fendadex.microid.coreui.R;

import icepick.State;

import java.util.List;

import javax.inject.Inject;

public abstract class AbsBookingInfoActivity extends ViewStateActivity implements BookingInfoView, OnSubmitClickListener {

    /**
     * Request code matched in onActivityResult; any result carrying it closes this screen.
     */
    protected static final int REQUEST_CODE = 201;
    /**
     * Extra key under which the caller passes the BookingRequest parcelable read in
     * initIntentExtras.
     */
    protected static final String INTENT_BOOKING_REQUEST = "intent_booking_request";
    /**
     * Created only in setPickupDropoff, so the paging methods rely on pickup and dropoff data
     * having arrived first.
     */
    private BookingInfoPagerAdapter pagerAdapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vp_booking_info)
    ViewPager vpBookingInfo;
    @Inject
    BookingInfoPresenter presenter;
    /**
     * Current booking request, kept across recreation by Icepick and replaced by the result of its
     * with-methods in each save method.
     */
    @State
    BookingRequest request;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_info);
        // The result defaults to canceled, so leaving before a booking result arrives reports
        // cancellation to the caller.
        setResult(Activity.RESULT_CANCELED);
    }

    @Override
    protected void initIntentExtras(Bundle bundle) {
        request = bundle.getParcelable(INTENT_BOOKING_REQUEST);
    }

    @Override
    protected void initViews() {

        // Shows the Up arrow, which onOptionsItemSelected treats as a back press.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onReady() {
        // Logs one add-to-cart event per selected seat, each with that seat's total fare and the
        // route's trip id and route code.
        for (Seat seat : request.selectedSeats())
            Analytics.trackAddToCartEvent(getPackageName(), seat.totalFare(), request.route().tripId(), request.route().routeCode());

        // The view is attached before the request, so the presenter has a view to deliver
        // setPickupDropoff or an error to.
        presenter.attachView(this);
        presenter.getPickupDropoff(request.route());
    }

    @Override
    protected void destroyPresenter() {
        presenter.detachView();
    }

    @Override
    protected void onRetry() {
        // Repeats the same pickup and dropoff request for the same route after a failure.
        presenter.getPickupDropoff(request.route());
    }

    @Override
    public void setPickupDropoff(PickupDropoff pickupDropoff) {
        // A new adapter is built each time the data arrives; the checkout review page comes from
        // the subclass and gets this activity as its submit listener.
        pagerAdapter = new BookingInfoPagerAdapter(getSupportFragmentManager(), request.route(), pickupDropoff,
                request.selectedSeats(), this, getCheckoutReviewFragment(request.route(), request.selectedSeats(), this));
        vpBookingInfo.setAdapter(pagerAdapter);
        setTitle(pagerAdapter.getPageTitle(vpBookingInfo.getCurrentItem()));
    }

    protected abstract AbsCheckoutReviewFragment getCheckoutReviewFragment(Route route, List<Seat> selectedSeats,
                                                                           OnSubmitClickListener onSubmitClickListener);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Any result for REQUEST_CODE marks this activity OK for its caller and closes it; the two
        // specific result codes only add a toast before that.
        if (requestCode == REQUEST_CODE) {
            setResult(Activity.RESULT_OK);
            if (resultCode == 1022)
                showToast("Seats are booked by another user! Try again!");
            else if (resultCode == 1021)
                showToast("Payment cancelled!");

            finish();
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }

    public void onPrevious() {
        // Does nothing on the first page; otherwise it scrolls back one page and refreshes the
        // title.
        if (vpBookingInfo.getCurrentItem() == 0)
            return;

        vpBookingInfo.setCurrentItem(vpBookingInfo.getCurrentItem() - 1, true);
        setTitle(pagerAdapter.getPageTitle(vpBookingInfo.getCurrentItem()));
    }

    public void onNext() {
        Fragment fragment = pagerAdapter.getFragment(vpBookingInfo.getCurrentItem());
        // Advances only if the current page implements BookingInfoContract and validates. Page
        // index 3 is the last step: validating on page 2 moves to page 3, while validating on page
        // 3 calls onCompleted with the request.
        if (fragment != null && fragment instanceof BookingInfoContract)
            if (((BookingInfoContract) fragment).validate())
                if (vpBookingInfo.getCurrentItem() == 3)
                    onCompleted(request);
                else
                    moveToNext();
    }

    private void moveToNext() {
        vpBookingInfo.setCurrentItem(vpBookingInfo.getCurrentItem() + 1, true);
        setTitle(pagerAdapter.getPageTitle(vpBookingInfo.getCurrentItem()));
    }

    public void savePickup(Pickup pickup) {
        request = request.withPickup(pickup);
    }

    public void saveDropoff(Dropoff dropoff) {
        request = request.withDropoff(dropoff);
    }

    public void savePassengerInfo(String paxMobile, String paxEmail, boolean hasTravelInsurance) {
        // Keeps the first passenger's name as the contact name, so paxDetails must hold at least
        // one entry; get(0) throws on an empty list.
        request = request.withContact(request.paxDetails().get(0).paxName(), paxMobile, paxEmail, hasTravelInsurance);
    }

    public void saveCouponInfo(int couponId, double couponAmt) {
        request = request.withCoupon(couponId, couponAmt);
    }

    public void savePaxDetails(List<PaxDetails> paxDetailsList) {
        request = request.withPaxDetails(paxDetailsList);
    }

    @Override
    public void onSubmitClicked() {
        // The checkout review submit button follows the same validate-then-advance path as onNext.
        onNext();
    }

    protected abstract void onCompleted(BookingRequest request);

    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
        // The title is shown in the custom tv_title view, so the action bar's own title is hidden
        // on every call.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the pages first; the default back behavior runs only on the first
        // page.
        if (vpBookingInfo.getCurrentItem() > 0)
            onPrevious();
        else
            super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow acts exactly like back, including page-by-page navigation.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }
}
