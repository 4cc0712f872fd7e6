/*
 * Turns the selected seats, an insurance flag and an optional applied coupon into two parallel
 * lists, labels and amounts, that back a RecyclerView of price rows. setSeats sums the per-seat
 * fares, rebuilds both lists through addRow, appends the total and notifies the adapter.
 * onBindViewHolder reads the same index from each list. The lists stay the same length because
 * addRow and the total row always add to both together.
 */
package com.fendadex.microid.coreui.bookinginfo;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.AppliedOffer;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corecommon.util.TextFormatterUtil;
import com.fendadex.microid.coreui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per part of the price: base fare, tax, service charge, operator discount, insurance and
 * coupon, then the total to pay.
 */
public class PriceBreakupAdapter extends RecyclerView.Adapter<PriceBreakupAdapter.ViewHolder> {

  /**
   * Travel insurance premium for each seat.
   */
  static final double INSURANCE_PER_SEAT = 15;

  /**
   * Parallel to amounts: index i of each list describes the same row, and getItemCount uses this
   * list's size.
   */
  private final List<String> labels = new ArrayList<>();
  private final List<Double> amounts = new ArrayList<>();

  /**
   * Rebuilds the rows; rows that come to nothing are left out, the total is always shown.
   */
  public void setSeats(List<Seat> seats, boolean travelInsurance, AppliedOffer appliedOffer) {
    double baseFare = 0, serviceTax = 0, serviceCharge = 0, discount = 0;
    // For example, two seats that each have base 500, tax 25, charge 10 and discount 20 sum to
    // 1000, 50, 20 and 40.
    for (Seat seat : seats) {
      baseFare += seat.baseFare();
      serviceTax += seat.serviceTax();
      serviceCharge += seat.serviceCharge();
      discount += seat.discount();
    }
    // Both lists are cleared so that each call replaces the rows instead of adding to them.
    labels.clear();
    amounts.clear();
    addRow("Base fare (" + seats.size() + " seats)", baseFare);
    addRow("Service tax", serviceTax);
    addRow("Service charge", serviceCharge);
    // Deductions are stored as negatives; a zero discount gives -0.0, which compares equal to 0
    // and is dropped by addRow.
    addRow("Discount", -discount);
    // The premium is flat per seat, so three seats with insurance on come to 45.
    double insurance = travelInsurance ? INSURANCE_PER_SEAT * seats.size() : 0;
    addRow("Travel insurance", insurance);
    // With no offer the coupon amount is zero, so the row is dropped and its empty name never
    // shows.
    double couponDiscount = appliedOffer != null ? appliedOffer.discountAmt() : 0;
    addRow("Coupon " + (appliedOffer != null ? appliedOffer.couponName() : ""), -couponDiscount);
    // Added directly, not through addRow, so the total shows even when it is zero; the two-seat
    // example with insurance and no coupon gives 1000 + 50 + 20 - 40 + 30 = 1060.
    labels.add("Total");
    amounts.add(baseFare + serviceTax + serviceCharge - discount + insurance - couponDiscount);
    notifyDataSetChanged();
  }

  private void addRow(String label, double amount) {
    if (amount != 0) {
      labels.add(label);
      amounts.add(amount);
    }
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_row_price_breakup, parent, false);
    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    holder.tvLabel.setText(labels.get(position));
    TextFormatterUtil.setAmount(holder.tvAmount, amounts.get(position));
  }

  @Override public int getItemCount() {
    return labels.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    final TextView tvLabel, tvAmount;

    ViewHolder(View itemView) {
      super(itemView);
      tvLabel = itemView.findViewById(R.id.tv_price_breakup_label);
      tvAmount = itemView.findViewById(R.id.tv_price_breakup_amount);
    }
  }
}
