/*
 * Shows the charges for one booking cancellation and lets the user confirm it, with the network
 * work done by CancelBookingPresenter. The cancellation details and PNR come from the launch
 * intent extras, or from saved state after recreation. initViews renders them. The confirm button
 * sends the request, and the presenter calls back with setConfirmCancelPnrResponse. That response
 * sets isCancelled, and isCancelled decides both the button label and what the next click does.
 */
package com.fendadex.microid.coreui.cancel;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendadex.microid.coreapi.model.ConfirmCancelBooking;
import com.fendadex.microid.coreapi.model.IsBookingCancellable;
import com.fendadex.microid.corebase.ViewStubActivity;
import com.fendadex.microid.corecommon.util.NetworkUtil;
import com.fendadex.microid.corecommon.util.TextFormatterUtil;
import com.fendadex.microid.coreui.R;

import icepick.State;

import javax.inject.Inject;

public abstract class AbsCancelBookingActivity extends ViewStubActivity implements CancelBookingView {
    /**
     * Extra keys that a caller starting a subclass must fill: a parcelable IsBookingCancellable
     * and the PNR string.
     */
    protected static final String INTENT_CANCELLATION_DETAILS = "intent_cancellation_details";
    protected static final String INTENT_PNR_NO = "intent_pnr_no";
    /**
     * The exact, case-sensitive message a confirm response must carry to count as a successful
     * cancellation.
     */
    protected static final String SUCCESS = "SUCCESS";
    @Inject
    CancelBookingPresenter presenter;
    @State
    IsBookingCancellable cancellationDetails;
    @State
    String pnrNumber;
    @BindView(R.id.tv_cancellation_total_fare)
    protected TextView tvTotalFare;
    @BindView(R.id.tv_cancellation_refund_amount)
    protected TextView tvRefundAmount;
    @BindView(R.id.tv_cancellation_pct)
    protected TextView tvCancellationPercent;
    @BindView(R.id.tv_cancellation_charge)
    protected TextView tvCancellationCharge;
    @BindView(R.id.tv_cancellation_response)
    protected TextView tvCancellationResponse;
    @BindView(R.id.btn_confirm_cancel_booking)
    protected Button btConfirm;

    /**
     * Becomes true only after a SUCCESS confirm response. It is saved with the other state fields,
     * so the button still offers the way home after the screen is recreated.
     */
    @State
    boolean isCancelled;
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_booking);
    }

    @Override
    protected final void initIntentExtras(Bundle extras) {
        // initViews dereferences cancellationDetails without a check, so a launch without this
        // extra fails there.
        cancellationDetails = extras.getParcelable(INTENT_CANCELLATION_DETAILS);
        pnrNumber = extras.getString(INTENT_PNR_NO);
    }

    @Override
    protected final void onReady() {
        presenter.attachView(this);
    }

    @Override
    protected final void destroyPresenter() {
        presenter.detachView();
    }

    @Override
    protected final void initViews() {
        if (getSupportActionBar() != null) {
            setTitle("Cancel Booking");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The three amounts go through the shared formatter, and the trailing true is passed the
        // same way for each of them.
        TextFormatterUtil.setAmount(tvTotalFare, cancellationDetails.totalFare(), true);
        TextFormatterUtil.setAmount(tvRefundAmount, cancellationDetails.refundAmount(), true);
        TextFormatterUtil.setAmount(tvCancellationCharge, cancellationDetails.chargeAmount(), true);
        // The percentage is shown as the raw number plus a spaced sign, so a chargePercent of 25
        // displays as "25 %".
        tvCancellationPercent.setText(String.valueOf(cancellationDetails.chargePercent())+" %");
        // A screen recreated after the cancellation shows the go-home label.
        updateButton();
    }

    @OnClick(R.id.btn_confirm_cancel_booking)
    protected final void onConfirmCancelBookingClicked() {
        // Before a successful cancellation, a click sends the confirm request, but only when a
        // network is available; offline the click has no effect. After success, the same button
        // leaves for the home screen.
        if (!isCancelled) {
            if (NetworkUtil.isNetworkAvailable(this)) {
                presenter.confirmCancelPNR(pnrNumber);
            }
        } else {
            gotoHomeActivity();
        }
    }

    @Override
    public final void setIsCancellableResponse(IsBookingCancellable cancellable) {

    }

    @Override
    protected final void onRetry() {

    }

    @Override
    public final void setConfirmCancelPnrResponse(ConfirmCancelBooking confirmCancelBooking) {
        // On success the PNR is first recorded as cancelled through the presenter, and then the
        // green confirmation is shown.
        if (confirmCancelBooking.message().equals(SUCCESS)) {
            presenter.setPnrCancelled(pnrNumber);
            tvCancellationResponse.setText("Ticket Cancelled Successfully");
            tvCancellationResponse.setTextColor(ContextCompat.getColor(this, R.color.colorGreen));
            tvCancellationResponse.setVisibility(View.VISIBLE);
            isCancelled = true;
        } else {
            // Any other message is shown as it came from the server, in red. The flag stays false,
            // so the user can try again.
            tvCancellationResponse.setText(confirmCancelBooking.message());
            tvCancellationResponse.setTextColor(ContextCompat.getColor(this, R.color.colorRed));
            tvCancellationResponse.setVisibility(View.VISIBLE);
            isCancelled = false;
        }
        // Both branches refresh the label, so it always matches the flag that was just set.
        updateButton();
    }

    /**
     * Chooses the label from isCancelled. It runs both after view setup and after each confirm
     * response.
     */
    void updateButton() {
        if (isCancelled) {
            btConfirm.setText(R.string.label_goto_home);
        } else {
            btConfirm.setText(R.string.label_cancel_ticket);
        }
    }

}
