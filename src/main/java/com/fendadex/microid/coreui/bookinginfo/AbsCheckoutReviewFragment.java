/*
 * Checkout review step of the booking flow: it shows a price breakup for the selected seats and
 * collects the contact mobile and email, an optional travel-insurance choice and a coupon. Coupons
 * are fetched from the presenter when a 10-character mobile number is typed, shown in a
 * CouponListFragment dialog, and redeemed through the presenter, which calls back with
 * updateDiscount, setCouponList or showOtpView. Each insurance or discount change refreshes the
 * price adapter with the same seats. On validate it writes contact and coupon data into the host
 * activity, which must be an AbsBookingInfoActivity.
 */
package com.fendadex.microid.coreui.bookinginfo;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.util.PatternsCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.fendadex.microid.coreapi.model.AppliedOffer;
import com.fendadex.microid.coreapi.model.Offer;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.coreui.R;
import com.fendadex.microid.coreui.bookinginfo.coupons.CouponListFragment;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AbsCheckoutReviewFragment extends ViewStateFragment implements BookingInfoContract,
        CheckoutReviewView, CouponListFragment.ApplyCouponCallback {

    protected static final String ARG_ROUTE = "arg_route";
    protected static final String ARG_SELECTED_SEATS = "arg_selected_seats";
    /**
     * Argument that hides the insurance card when false; if it is missing, insurance stays
     * enabled.
     */
    protected static final String ARG_ENABLE_INSURANCE = "arg_enable_insurance";
    @BindView(R.id.rcv_price_breakup)
    RecyclerView rcvPriceBreakup;
    @BindView(R.id.et_coupon)
    EditText etCoupon;
    @BindView(R.id.et_mobile_primary)
    EditText etPassengerMobile;
    @BindView(R.id.et_mobile_email)
    EditText etPassengerEmail;
    @BindView(R.id.cb_travel_insurance)
    AppCompatCheckBox cbTravelInsurance;
    @BindView(R.id.cv_travel_insurance)
    CardView cvTravelInsurance;
    @BindView(R.id.cv_coupon)
    CardView cvCoupon;

    /**
     * Receives the seats, the insurance flag and the applied offer on every price refresh.
     */
    private PriceBreakupAdapter priceBreakupAdapter;

    @Inject
    CheckoutReviewPresenter presenter;
    @State
    Route route;
    @State
    ArrayList<Seat> selectedSeats;
    /**
     * Current coupon dialog, if any; showOtpView reuses it while it is still added.
     */
    private CouponListFragment couponListFragment;
    @State
    String selectedCoupon;
    @State
    AppliedOffer appliedOffer;

    @State
    ArrayList<Offer> prepaidCouponList;

    @State
    ArrayList<Offer> marketingCouponList;

    OnSubmitClickListener onSubmitClickListener;
    /**
     * Set when the mobile number is changed from the coupon dialog, so the list reopens once the
     * new coupons arrive.
     */
    boolean autoShowCoupon = false;

    @Override
    protected void initArguments(Bundle bundle) {
        route = bundle.getParcelable(ARG_ROUTE);
        selectedSeats = bundle.getParcelableArrayList(ARG_SELECTED_SEATS);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_checkout_review;
    }

    @Override
    protected void initViews() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rcvPriceBreakup.setLayoutManager(linearLayoutManager);

        setEnableTravelInsurance(getArguments().getBoolean(ARG_ENABLE_INSURANCE, true));
    }

    public void setEnableTravelInsurance(boolean isEnabled) {
        // Always unchecks first, so a hidden card never leaves insurance selected.
        cbTravelInsurance.setChecked(false);
        cvTravelInsurance.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initDependencies() {
        priceBreakupAdapter = new PriceBreakupAdapter();
    }

    @Override
    protected void onReady() {
        presenter.attachView(this);
        rcvPriceBreakup.setAdapter(priceBreakupAdapter);
        // The first breakup uses the argument or restored seats with the current insurance state
        // and offer.
        priceBreakupAdapter.setSeats(selectedSeats, cbTravelInsurance.isChecked(), appliedOffer);

        String str = cbTravelInsurance.getText().toString();
        SpannableString ss = new SpannableString(str);
        int colorPrimary = getActivity().getResources().getColor(R.color.colorPrimary);
        // Colors the whole checkbox label, from index 0 to its length, with the primary color.
        ss.setSpan(new ForegroundColorSpan(colorPrimary), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        cbTravelInsurance.setText(ss);
    }

    @Override
    protected void destroyPresenter() {
        presenter.detachView();
    }

    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }

    @Override
    public boolean validate() {
        // The trimmed mobile must be exactly 10 characters, so leading or trailing spaces are
        // ignored.
        if (etPassengerMobile.getText().toString().trim().length() != 10) {
            Toast.makeText(getContext(), "Enter valid mobile number!", Toast.LENGTH_LONG).show();
            return false;
        }

        // The email must be non-blank and match the platform email-address pattern.
        if (etPassengerEmail.getText().toString().trim().length() == 0 || !PatternsCompat.EMAIL_ADDRESS.matcher(etPassengerEmail.getText()).matches()) {
            Toast.makeText(getContext(), "Enter valid email!", Toast.LENGTH_LONG).show();
            return false;
        }

        ((AbsBookingInfoActivity) getActivity()).savePassengerInfo(etPassengerMobile.getText().toString(),
                etPassengerEmail.getText().toString(), cbTravelInsurance.isChecked());

        // Without an applied offer, the coupon is stored as id -1 and amount 0.
        if (appliedOffer != null)
            ((AbsBookingInfoActivity) getActivity()).saveCouponInfo(appliedOffer.couponId(), appliedOffer.discountAmt());
        else
            ((AbsBookingInfoActivity) getActivity()).saveCouponInfo(-1, 0);

        return true;
    }

    @OnCheckedChanged(R.id.cb_travel_insurance)
    void onTravelInsuranceChange() {
        priceBreakupAdapter.setSeats(selectedSeats, cbTravelInsurance.isChecked(), appliedOffer);
    }

    @OnClick(R.id.bt_submit)
    void onSubmitClick() {
        onSubmitClickListener.onSubmitClicked();
    }

    @OnTextChanged(R.id.et_mobile_primary)
    void onMobileTextChange() {
        // Runs on every text change but loads coupons only when the untrimmed text is exactly 10
        // characters: typing the tenth character loads them, and an eleventh does not.
        if (etPassengerMobile.getText().toString().length() == 10)
            loadCoupons(etPassengerMobile.getText().toString());
    }

    @OnClick(R.id.bt_view_all_coupon)
    void onViewAllCouponClick() {
        // && binds tighter than ||, so the list opens when either coupon list is non-null and
        // non-empty. Otherwise an empty mobile field opens mobile entry, and a filled one means no
        // coupons exist for that number.
        if (prepaidCouponList != null && prepaidCouponList.size() > 0 ||
                marketingCouponList != null && marketingCouponList.size() > 0)
            couponListFragment = CouponListFragment.showCouponFragment(getChildFragmentManager(), prepaidCouponList, marketingCouponList, this);
        else {
            if (etPassengerMobile.getText().toString().isEmpty())
                couponListFragment = CouponListFragment.showMobileEntry(getChildFragmentManager(), this);
            else
                showToast("No coupons available for this number.");
        }
    }

    @Override
    public void setCouponList(ArrayList<Offer> prepaidOffers, ArrayList<Offer> marketingOffers) {
        prepaidCouponList = prepaidOffers;
        marketingCouponList = marketingOffers;

        if (prepaidCouponList.size() <= 0)
            marketingCouponList.size();

        // reopen the coupon list once coupons for a newly entered mobile number arrive
        if (autoShowCoupon) {
            onViewAllCouponClick();
            autoShowCoupon = false;
        }
    }

    @Override
    public void showOtpView() {
        if (couponListFragment != null && couponListFragment.isAdded())
            couponListFragment.showOtpView(etPassengerMobile.getText().toString());
        else
            couponListFragment = CouponListFragment.showOtpVerifcation(getChildFragmentManager(), etPassengerMobile.getText().toString(), this);
    }

    @Override
    public void updateDiscount(AppliedOffer appliedOffer) {
        // An offer carrying a non-empty message is treated as a refusal: the message is toasted
        // and the current discount stays. Null or a message-free offer replaces the discount,
        // refreshes the prices, hides the keyboard and closes the dialog.
        if (appliedOffer != null && !appliedOffer.message().isEmpty())
            showToast(appliedOffer.message());
        else {
            this.appliedOffer = appliedOffer;
            priceBreakupAdapter.setSeats(selectedSeats, cbTravelInsurance.isChecked(), appliedOffer);
            hideKeyboard();
            if (couponListFragment != null && couponListFragment.isAdded())
                couponListFragment.dismiss();
        }
    }

    @OnClick(R.id.tv_apply_coupon)
    public void onApplyCoupon() {
        // Unlike validate, this check only needs at least 10 untrimmed characters.
        if (etPassengerMobile.getText().toString().length() < 10)
            showToast("Enter valid mobile number!");
        else if (etCoupon.getText().toString().isEmpty())
            showToast("Coupon field is blank!");
        else {
            selectedCoupon = etCoupon.getText().toString();
            // Sends the totals of fare and operator discount, computed from the selected seats,
            // along with the coupon.
            presenter.redeemOffers(selectedCoupon, route.routeCode(), etPassengerMobile.getText().toString(), etPassengerEmail.getText().toString(), getTotalFare(), getOpDiscount());
        }
    }

    @Override
    public void onItemSelected(List<Offer> offers) {
        // Only the first offer in the selection is used, so the list must not be empty.
        selectedCoupon = offers.get(0).couponName();
        etCoupon.setText(selectedCoupon);
        presenter.redeemOffers(selectedCoupon, route.routeCode(), etPassengerMobile.getText().toString(), etPassengerEmail.getText().toString(), getTotalFare(), getOpDiscount());
    }

    @Override
    public void onMobileChange(String mobile) {
        etPassengerMobile.setText(mobile);
        autoShowCoupon = true;
        // Calls dismiss without a null check, so the coupon dialog opened by this fragment must
        // still be referenced.
        couponListFragment.dismiss();
        loadCoupons(mobile);
    }

    @Override
    public void onOtpSubmit(String otpString) {
        // The OTP is checked against the coupon last stored in selectedCoupon.
        presenter.validateOtp(selectedCoupon, route.routeCode(), etPassengerMobile.getText().toString(), otpString, getTotalFare(), getOpDiscount());
    }

    void loadCoupons(String mobile) {
        // Clearing the coupon field and calling updateDiscount(null) drops any discount tied to
        // the previous number before the new list is requested.
        etCoupon.setText("");
        updateDiscount(null);
        presenter.getOfferList(route.routeCode(), mobile, "");
    }

    int getTotalFare() {
        // Sums the base fares; for example, seats with base fares 500 and 450 give 950.
        int totalFare = 0;
        for (Seat seat : selectedSeats)
            totalFare += seat.baseFare();
        return totalFare;
    }

    int getOpDiscount() {
        // Sums each seat's discount the same way; for example, 50 and 0 give 50.
        int totalDiscount = 0;
        for (Seat seat : selectedSeats)
            totalDiscount += seat.discount();
        return totalDiscount;
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = getActivity().getCurrentFocus();
        // There is nothing to hide when no view holds focus.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
