/*
 * Wires the thirteen views of one search result card into its holder. The constructor looks each
 * one up in the row, and unbind nulls the same thirteen fields, so a field added to one list must
 * be added to the other.
 */
package com.fendadex.microid.coreui.srp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendadex.microid.coreui.R;

/**
 * Fills the result card's fields from the inflated row; unbind clears them.
 */
public class SearchResultBinder$ViewHolder_ViewBinding implements Unbinder {
  private SearchResultBinder.ViewHolder target;

  @UiThread
  public SearchResultBinder$ViewHolder_ViewBinding(SearchResultBinder.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a row layout without one of these ids, or with a view of another
    // type under it, fails here as the holder is built.
    target.tvOperatorName = Utils.findRequiredViewAsType(source, R.id.tvOperatorName, "field 'tvOperatorName'", TextView.class);
    target.tvDepartTime = Utils.findRequiredViewAsType(source, R.id.tvDepartTime, "field 'tvDepartTime'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.tvArrivalTime = Utils.findRequiredViewAsType(source, R.id.tvArrivalTime, "field 'tvArrivalTime'", TextView.class);
    target.tvFare = Utils.findRequiredViewAsType(source, R.id.tvFare, "field 'tvFare'", TextView.class);
    target.tvSeatAvailable = Utils.findRequiredViewAsType(source, R.id.tvSeatAvailable, "field 'tvSeatAvailable'", TextView.class);
    // The amenities container is checked as a LinearLayout, so putting another layout type in the
    // row breaks this lookup.
    target.llAmenitiesLayout = Utils.findRequiredViewAsType(source, R.id.llAmenitiesLayout, "field 'llAmenitiesLayout'", LinearLayout.class);
    target.tvOrignalFare = Utils.findRequiredViewAsType(source, R.id.tvOrignalFare, "field 'tvOrignalFare'", TextView.class);
    target.tvBusSuffix = Utils.findRequiredViewAsType(source, R.id.tvBusSuffix, "field 'tvBusSuffix'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.discountPerc = Utils.findRequiredViewAsType(source, R.id.discountPerc, "field 'discountPerc'", TextView.class);
    // emptyView is fetched without a type check, so any view under that id is accepted.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    // Unlike the others, this id differs from the field name, so renaming the field leaves the
    // lookup unchanged.
    target.busAmenties = Utils.findRequiredViewAsType(source, R.id.item_bus_amenties, "field 'busAmenties'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind throws instead of running again.
    this.target = null;

    target.tvOperatorName = null;
    target.tvDepartTime = null;
    target.tvDuration = null;
    target.tvArrivalTime = null;
    target.tvFare = null;
    target.tvSeatAvailable = null;
    target.llAmenitiesLayout = null;
    target.tvOrignalFare = null;
    target.tvBusSuffix = null;
    target.cardView = null;
    target.discountPerc = null;
    target.emptyView = null;
    target.busAmenties = null;
  }
}
