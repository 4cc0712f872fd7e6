/*
 * Wires the checkout review fragment's views and listeners from an inflated layout, and undoes
 * that wiring on unbind. The constructor finds each required view by id in source, assigns the
 * field views onto the target, and attaches listeners that pass text changes, checkbox toggles and
 * clicks on to methods of the target. The views that carry listeners are kept in this object's own
 * fields so that unbind can later detach exactly those listeners. unbind may run only once,
 * because it clears target and a second call throws.
 */
package com.fendadex.microid.coreui.bookinginfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendadex.microid.coreui.R;

public class AbsCheckoutReviewFragment_ViewBinding implements Unbinder {
  private AbsCheckoutReviewFragment target;

  /**
   * Kept together with the watcher so that unbind can remove this exact TextWatcher instance. A
   * new watcher object would not match the one that was added, so it would not be detached.
   */
  private View etPassengerMobileView;
  private TextWatcher etPassengerMobileTextWatcher;
  /**
   * These views carry checked-change or click listeners, and they are kept only so unbind can
   * clear those listeners.
   */
  private View cbTravelInsuranceView;
  private View btSubmitView;
  private View btViewAllCouponView;
  private View tvApplyCouponView;

  /**
   * Every lookup uses findRequiredView, which throws if the id is missing from source, so the
   * layout must contain every one of these ids. Each description string names the field or method
   * to report in that error.
   */
  @UiThread
  public AbsCheckoutReviewFragment_ViewBinding(final AbsCheckoutReviewFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_mobile_primary,
        "field 'etPassengerMobile' and method 'onMobileTextChange'");
    // The same view backs both the etPassengerMobile field and the text watcher, so it is found
    // once and then cast for the field.
    target.etPassengerMobile = Utils.castView(view, R.id.et_mobile_primary, "field 'etPassengerMobile'", EditText.class);
    etPassengerMobileView = view;
    // Only onTextChanged forwards to the fragment, so onMobileTextChange runs once per edit and
    // gets no arguments. The fragment has to read etPassengerMobile itself to get the new text.
    etPassengerMobileTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onMobileTextChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etPassengerMobileTextWatcher);
    target.etPassengerEmail = Utils.findRequiredViewAsType(source, R.id.et_mobile_email, "field 'etPassengerEmail'", EditText.class);
    target.etCoupon = Utils.findRequiredViewAsType(source, R.id.et_coupon, "field 'etCoupon'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_travel_insurance,
        "field 'cbTravelInsurance' and method 'onTravelInsuranceChange'");
    target.cbTravelInsurance = Utils.castView(view, R.id.cb_travel_insurance, "field 'cbTravelInsurance'", AppCompatCheckBox.class);
    cbTravelInsuranceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Fires on every change of check state, in both directions. The fragment gets no checked
        // flag and must read cbTravelInsurance itself.
        target.onTravelInsuranceChange();
      }
    });
    target.cvTravelInsurance = Utils.findRequiredViewAsType(source, R.id.cv_travel_insurance, "field 'cvTravelInsurance'", CardView.class);
    target.rcvPriceBreakup = Utils.findRequiredViewAsType(source, R.id.rcv_price_breakup, "field 'rcvPriceBreakup'", RecyclerView.class);
    target.cvCoupon = Utils.findRequiredViewAsType(source, R.id.cv_coupon, "field 'cvCoupon'", CardView.class);
    // bt_submit and the two coupon views have no field on the target. They are looked up only so
    // click handlers can be attached.
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onSubmitClick'");
    btSubmitView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables it
    // after the previous click. A fast double tap therefore reaches onSubmitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_view_all_coupon, "method 'onViewAllCouponClick'");
    btViewAllCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAllCouponClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_coupon, "method 'onApplyCoupon'");
    tvApplyCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyCoupon();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsCheckoutReviewFragment target = this.target;
    // target is nulled just below, so a second unbind finds null here and throws instead of
    // clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops the fragment from keeping the torn-down view
    // hierarchy reachable.
    target.etPassengerMobile = null;
    target.etPassengerEmail = null;
    target.etCoupon = null;
    target.cbTravelInsurance = null;
    target.cvTravelInsurance = null;
    target.rcvPriceBreakup = null;
    target.cvCoupon = null;

    ((TextView) etPassengerMobileView).removeTextChangedListener(etPassengerMobileTextWatcher);
    // Each listener is detached while its view reference is still held, and only then is that
    // reference dropped, because the reference is the only way to reach the view.
    etPassengerMobileTextWatcher = null;
    etPassengerMobileView = null;
    ((CompoundButton) cbTravelInsuranceView).setOnCheckedChangeListener(null);
    cbTravelInsuranceView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    btViewAllCouponView.setOnClickListener(null);
    btViewAllCouponView = null;
    tvApplyCouponView.setOnClickListener(null);
    tvApplyCouponView = null;
  }
}
