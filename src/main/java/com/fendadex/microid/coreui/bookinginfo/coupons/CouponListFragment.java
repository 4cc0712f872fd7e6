/*
 * A single dialog whose layout holds three panels, only one of them visible at a time: the coupon
 * lists, mobile number entry and OTP entry. Each static entry point packs a different Bundle and
 * goes through show. onCreateView then picks the starting panel from the keys that Bundle holds.
 * Tapping a coupon, submitting a number or submitting an OTP is passed to the callback held in a
 * field. A caller can switch an open dialog to OTP entry with showOtpView.
 */
package com.fendadex.microid.coreui.bookinginfo.coupons;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.Offer;
import com.fendadex.microid.coreui.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Coupon dialog with three faces: the coupon lists, the mobile number entry and the OTP entry. What
 * the user picks or types goes back through ApplyCouponCallback.
 */
public class CouponListFragment extends DialogFragment {

  /**
   * Tag under which the dialog is added to the FragmentManager.
   */
  private static final String TAG = "coupon_list";
  private static final String ARG_PREPAID_COUPONS = "arg_prepaid_coupons";
  private static final String ARG_MARKETING_COUPONS = "arg_marketing_coupons";
  /**
   * Holds the number the OTP was sent to; when no coupon lists were passed, the presence of this
   * key, not its value, selects the OTP panel.
   */
  private static final String ARG_OTP_MOBILE = "arg_otp_mobile";

  /**
   * Receives the user's actions; the typed text arrives trimmed, and a tapped coupon arrives as a
   * one-element list.
   */
  public interface ApplyCouponCallback {
    void onItemSelected(List<Offer> offers);

    void onMobileChange(String mobile);

    void onOtpSubmit(String otpString);
  }

  /**
   * Set by show before the dialog is displayed; the click listeners read it only when clicked.
   */
  private ApplyCouponCallback callback;
  /**
   * The three panels; showFace makes exactly one of them visible.
   */
  private View couponLists, mobileEntry, otpEntry;
  private TextView tvOtpMessage;

  /**
   * Either list may be null or empty; an empty list hides its section, and the lists panel opens
   * when at least one list is non-null.
   */
  public static CouponListFragment showCouponFragment(FragmentManager fragmentManager,
      ArrayList<Offer> prepaidCoupons, ArrayList<Offer> marketingCoupons, ApplyCouponCallback callback) {
    Bundle args = new Bundle();
    args.putParcelableArrayList(ARG_PREPAID_COUPONS, prepaidCoupons);
    args.putParcelableArrayList(ARG_MARKETING_COUPONS, marketingCoupons);
    return show(fragmentManager, args, callback);
  }

  /**
   * An empty Bundle carries no lists and no mobile key, so onCreateView falls through to the
   * mobile entry panel.
   */
  public static CouponListFragment showMobileEntry(FragmentManager fragmentManager, ApplyCouponCallback callback) {
    return show(fragmentManager, new Bundle(), callback);
  }

  /**
   * The number is stored so that onCreateView can build the OTP message for it.
   */
  public static CouponListFragment showOtpVerifcation(FragmentManager fragmentManager, String mobile,
      ApplyCouponCallback callback) {
    Bundle args = new Bundle();
    args.putString(ARG_OTP_MOBILE, mobile);
    return show(fragmentManager, args, callback);
  }

  /**
   * The callback and arguments are set before show so both are in place when onCreateView runs.
   */
  private static CouponListFragment show(FragmentManager fragmentManager, Bundle args, ApplyCouponCallback callback) {
    CouponListFragment fragment = new CouponListFragment();
    fragment.callback = callback;
    fragment.setArguments(args);
    fragment.show(fragmentManager, TAG);
    return fragment;
  }

  @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_coupon_list, container, false);
    couponLists = view.findViewById(R.id.ll_coupon_lists);
    mobileEntry = view.findViewById(R.id.ll_coupon_mobile_entry);
    otpEntry = view.findViewById(R.id.ll_coupon_otp_entry);
    tvOtpMessage = view.findViewById(R.id.tv_coupon_otp_message);
    EditText etMobile = view.findViewById(R.id.et_coupon_mobile);
    EditText etOtp = view.findViewById(R.id.et_coupon_otp);

    // getParcelableArrayList returns null for a missing key; addCoupons and the panel choice below
    // both treat null as no list.
    ArrayList<Offer> prepaidCoupons = getArguments().getParcelableArrayList(ARG_PREPAID_COUPONS);
    ArrayList<Offer> marketingCoupons = getArguments().getParcelableArrayList(ARG_MARKETING_COUPONS);
    addCoupons(inflater, view.findViewById(R.id.ll_coupons), view.findViewById(R.id.tv_coupons_title), prepaidCoupons);
    addCoupons(inflater, view.findViewById(R.id.ll_marketing_coupons), view.findViewById(R.id.tv_marketing_coupons_title),
        marketingCoupons);

    // Changing the number only swaps panels here; nothing is sent until the mobile submit button
    // is pressed.
    view.findViewById(R.id.tv_change_mobile).setOnClickListener(v -> showFace(mobileEntry));
    // The input is trimmed before it reaches the callback; an empty field is passed on as an empty
    // string, so any check is left to the callback.
    view.findViewById(R.id.bt_coupon_mobile_submit)
        .setOnClickListener(v -> callback.onMobileChange(etMobile.getText().toString().trim()));
    view.findViewById(R.id.bt_coupon_otp_submit)
        .setOnClickListener(v -> callback.onOtpSubmit(etOtp.getText().toString().trim()));

    // Arguments tell the face to open with: lists when any were given, OTP entry for a number.
    if (prepaidCoupons != null || marketingCoupons != null)
      showFace(couponLists);
    else if (getArguments().containsKey(ARG_OTP_MOBILE))
      showOtpView(getArguments().getString(ARG_OTP_MOBILE));
    else
      showFace(mobileEntry);
    return view;
  }

  /**
   * Turns the dialog to OTP entry for the OTP that was sent to mobile.
   */
  public void showOtpView(String mobile) {
    // Uses tvOtpMessage, so this must run after onCreateView has found the views.
    tvOtpMessage.setText(getString(R.string.format_otp_sent, mobile));
    showFace(otpEntry);
  }

  private void showFace(View face) {
    // Compares by reference, so passing any view other than the three panels hides them all.
    couponLists.setVisibility(face == couponLists ? View.VISIBLE : View.GONE);
    mobileEntry.setVisibility(face == mobileEntry ? View.VISIBLE : View.GONE);
    otpEntry.setVisibility(face == otpEntry ? View.VISIBLE : View.GONE);
  }

  /**
   * One row per offer, its name over its caption; a list with no offers hides with its title.
   */
  private void addCoupons(LayoutInflater inflater, ViewGroup list, View title, List<Offer> offers) {
    if (offers == null || offers.isEmpty()) {
      title.setVisibility(View.GONE);
      return;
    }
    // Rows are appended to the list without clearing it first; each row gets its own listener that
    // captures its offer.
    for (Offer offer : offers) {
      View row = inflater.inflate(android.R.layout.simple_list_item_2, list, false);
      ((TextView) row.findViewById(android.R.id.text1)).setText(offer.couponName());
      ((TextView) row.findViewById(android.R.id.text2)).setText(offer.caption());
      // A tap reports only this offer, wrapped in an unmodifiable one-element list.
      row.setOnClickListener(v -> callback.onItemSelected(Collections.singletonList(offer)));
      list.addView(row);
    }
  }
}
