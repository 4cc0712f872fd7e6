/*
 * Collects a PNR from the user, asks the presenter whether it can be cancelled, and hands a
 * successful answer to the subclass through onPnrCancellableResult. Other answers are shown in
 * red. The pnr field is set on each click and read when the response arrives. Both fields survive
 * recreation through saved state.
 */
package com.fendadex.microid.coreui.cancel;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendadex.microid.coreapi.model.ConfirmCancelBooking;
import com.fendadex.microid.coreapi.model.IsBookingCancellable;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.corecommon.util.NetworkUtil;
import com.fendadex.microid.coreui.R;

import icepick.State;

import javax.inject.Inject;

public abstract class AbsCancelBookingFragment extends ViewStateFragment implements CancelBookingView {
    /**
     * The exact, case-sensitive message that marks a cancellable booking.
     */
    private static final String SUCCESS = "SUCCESS";
    @Inject
    CancelBookingPresenter presenter;
    @BindView(R.id.et_pnr_no)
    protected EditText etPnrNo;
    @BindView(R.id.tv_cancel_booking_response)
    protected TextView tvCancelResponse;
    @State
    IsBookingCancellable cancellableResponse;
    @State
    String pnr;

    @Override
    protected final int getContentLayout() {
        return R.layout.fragment_cancel_booking;
    }

    @Override
    protected final void initViews() {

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
    public final void setIsCancellableResponse(IsBookingCancellable cancellable) {
        cancellableResponse = cancellable;
        // The check runs on the stored field, which was just assigned, so the response is kept
        // even when it is not a success.
        if (cancellableResponse.message().equals(SUCCESS)) {
            // Passes the pnr captured by the most recent click, because the response itself is not
            // used to supply the PNR here.
            onPnrCancellableResult(pnr, cancellableResponse);
        } else {
            // The server's refusal message reuses the same red display as connection errors.
            showError(cancellableResponse.message());
        }
    }

    @OnClick(R.id.btn_cancel_booking)
    public final void confirmCancelBooking() {
        // Hides any earlier message, so a stale error does not stay on screen during a new
        // request.
        tvCancelResponse.setVisibility(View.GONE);
        // Surrounding spaces are removed first; "  AB12 " is sent as "AB12", and an input of only
        // spaces sends nothing.
        pnr = etPnrNo.getText().toString().trim();
        if (pnr.length() > 0) {
            // When there is no network, nothing is sent and nothing is shown.
            if (NetworkUtil.isNetworkAvailable(getContext())) {
                presenter.isPnrCancellable(pnr);
            }
        }
    }

    /**
     * Subclasses decide what follows a cancellable PNR, for example opening the confirmation
     * screen with these values.
     */
    protected abstract void onPnrCancellableResult(String pnrNo, IsBookingCancellable cancellableResponse);

    @Override
    public final void setConfirmCancelPnrResponse(ConfirmCancelBooking confirmCancelBooking) {

    }

    /**
     * Used both for non-success cancellability messages and for the presenter's error callbacks.
     */
    @Override
    public final void showError(String message) {
        tvCancelResponse.setText(message);
        tvCancelResponse.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
        tvCancelResponse.setVisibility(View.VISIBLE);
    }


}
