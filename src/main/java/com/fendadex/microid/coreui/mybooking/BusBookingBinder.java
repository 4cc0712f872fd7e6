/*
 * Item binder for the BusBooking rows of MyBookingAdapter. It inflates item_bus_booking into a
 * ViewHolder and fills its text views from the booking's pickup time, route and stop names. It
 * also turns a row click into an AdapterCallback call that carries the booking's PNR. canBindData
 * accepts only BusBooking instances, so the String headers go to the other binder.
 */
package com.fendadex.microid.coreui.mybooking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solteza.multiviewadapter.BaseViewHolder;
import com.solteza.multiviewadapter.ItemBinder;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.coreui.R;
import com.fendadex.microid.coreui.R2;

class BusBookingBinder extends ItemBinder<BusBooking, BusBookingBinder.ViewHolder> {


  /**
   * Handed to every ViewHolder this binder creates, so all rows share one callback.
   */
  private final MyBookingAdapter.AdapterCallback callback;

  BusBookingBinder(MyBookingAdapter.AdapterCallback callback) {
    this.callback = callback;
  }

  @Override public boolean canBindData(Object item) {
    return item instanceof BusBooking;
  }

  @Override public ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false so that the RecyclerView, not the inflater, adds the row to parent.
    return new ViewHolder(
        inflater.inflate(R.layout.item_bus_booking, parent, false),
        callback
    );
  }

  @Override public void bind(ViewHolder holder, BusBooking data) {
    // Time and date both come from the same pickUpTime value and are formatted two ways by
    // DateUtil.
    holder.tvTime.setText(DateUtil.getReadableTime(data.pickUpTime()));
    holder.tvDate.setText(DateUtil.getReadableDate(data.pickUpTime()));
    holder.tvRoute.setText(data.getRouteInfo());
    holder.tvPickup.setText(data.pickUpName());
    holder.tvDropoff.setText(data.dropOffName());

  }

  static class ViewHolder extends BaseViewHolder<BusBooking> {

    @BindView(R2.id.tv_time) TextView tvTime;
    @BindView(R2.id.tv_date) TextView tvDate;
    @BindView(R2.id.tv_route_code) TextView tvRoute;
    @BindView(R2.id.tv_pickup) TextView tvPickup;
    @BindView(R2.id.tv_dropoff) TextView tvDropoff;

    public ViewHolder(View itemView, MyBookingAdapter.AdapterCallback callback) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      // The callback gets only the clicked booking's PNR, not the BusBooking itself.
      setItemClickListener((view, data) -> {
        callback.onItemClicked(data.pnrNumber());
      });
    }
  }
}
