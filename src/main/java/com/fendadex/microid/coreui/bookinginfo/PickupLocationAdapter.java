/*
 * Renders pickup points as list rows and marks the row that equals the selected pickup.
 * setDataList replaces the list and the selection, then redraws. Each bind fills name, time and
 * address and installs a click handler. In selection mode 1 a tap moves the selection and redraws
 * every row. In any other mode the selection never moves, but the listener is still called.
 */
package com.fendadex.microid.coreui.bookinginfo;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.coreui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per pickup: name, time and address. Every tap is reported to the listener; in single
 * selection mode (1) the tapped row also becomes the only one shown as selected.
 */
class PickupLocationAdapter extends RecyclerView.Adapter<PickupLocationAdapter.ViewHolder> {

  private final ItemSelectedListener itemSelectedListener;
  /**
   * Starts empty so getItemCount works before setDataList is called.
   */
  private List<Pickup> pickups = new ArrayList<>();
  private Pickup selectedPickup;
  /**
   * Defaults to 0, where taps are reported but never change the selection.
   */
  private int selectionMode;

  PickupLocationAdapter(ItemSelectedListener itemSelectedListener) {
    this.itemSelectedListener = itemSelectedListener;
  }

  void setSelectionMode(int selectionMode) {
    this.selectionMode = selectionMode;
  }

  /**
   * The selected pickup may be null when nothing is chosen yet.
   */
  void setDataList(List<Pickup> pickups, Pickup selectedPickup) {
    // The list is stored by reference, so later changes to it show only after another setDataList
    // or notify call.
    this.pickups = pickups;
    this.selectedPickup = selectedPickup;
    notifyDataSetChanged();
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location, parent, false));
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    Pickup pickup = pickups.get(position);
    holder.tvName.setText(pickup.pickupName());
    holder.tvTime.setText(DateUtil.getReadableTime24Hour(pickup.pickupTime()));
    // Address and landmark are joined with one space; a null part shows as the text "null", since
    // string concatenation writes null that way.
    holder.tvAddress.setText(pickup.address() + " " + pickup.landmark());
    // The selection is compared by equals, so with a null selection no row is marked.
    holder.itemView.setSelected(pickup.equals(selectedPickup));
    holder.itemView.setOnClickListener(v -> {
      if (selectionMode == 1) {
        selectedPickup = pickup;
        // The old selected position is not tracked, so a full redraw clears the old mark and sets
        // the new one.
        notifyDataSetChanged();
      }
      itemSelectedListener.onItemSelected(pickup);
    });
  }

  @Override public int getItemCount() {
    return pickups.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    final TextView tvName;
    final TextView tvTime;
    final TextView tvAddress;

    ViewHolder(View itemView) {
      super(itemView);
      tvName = (TextView) itemView.findViewById(R.id.tv_location_name);
      tvTime = (TextView) itemView.findViewById(R.id.tv_location_time);
      tvAddress = (TextView) itemView.findViewById(R.id.tv_location_address);
    }
  }

  interface ItemSelectedListener {
    void onItemSelected(Pickup pickup);
  }
}
