/*
 * Renders dropoff points as list rows and marks the row that equals the selected dropoff.
 * setDataList replaces the list and the selection, then redraws. Each bind fills the row's text,
 * hides the address line and installs a click handler. In selection mode 1 a tap moves the
 * selection and redraws every row. In any other mode the selection never moves, but the listener
 * is still called.
 */
package com.fendadex.microid.coreui.bookinginfo;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.coreui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per dropoff: name and time. Every tap is reported to the listener; in single selection
 * mode (1) the tapped row also becomes the only one shown as selected.
 */
class DropoffLocationAdapter extends RecyclerView.Adapter<DropoffLocationAdapter.ViewHolder> {

  private final ItemSelectedListener itemSelectedListener;
  /**
   * Starts empty so getItemCount works before setDataList is called.
   */
  private List<Dropoff> dropoffs = new ArrayList<>();
  private Dropoff selectedDropoff;
  /**
   * Defaults to 0, where taps are reported but never change the selection.
   */
  private int selectionMode;

  DropoffLocationAdapter(ItemSelectedListener itemSelectedListener) {
    this.itemSelectedListener = itemSelectedListener;
  }

  void setSelectionMode(int selectionMode) {
    this.selectionMode = selectionMode;
  }

  /**
   * The selected dropoff may be null when nothing is chosen yet.
   */
  void setDataList(List<Dropoff> dropoffs, Dropoff selectedDropoff) {
    // The list is stored by reference, so later changes to it show only after another setDataList
    // or notify call.
    this.dropoffs = dropoffs;
    this.selectedDropoff = selectedDropoff;
    notifyDataSetChanged();
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location, parent, false));
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    Dropoff dropoff = dropoffs.get(position);
    holder.tvName.setText(dropoff.dropoffName());
    holder.tvTime.setText(DateUtil.getReadableTime24Hour(dropoff.dropoffTime()));
    // The shared item_location layout has an address line that dropoffs do not fill, so it is
    // hidden on each bind.
    holder.tvAddress.setVisibility(View.GONE);
    // The selection is compared by equals, so with a null selection no row is marked.
    holder.itemView.setSelected(dropoff.equals(selectedDropoff));
    holder.itemView.setOnClickListener(v -> {
      if (selectionMode == 1) {
        selectedDropoff = dropoff;
        // The old selected position is not tracked, so a full redraw clears the old mark and sets
        // the new one.
        notifyDataSetChanged();
      }
      itemSelectedListener.onItemSelected(dropoff);
    });
  }

  @Override public int getItemCount() {
    return dropoffs.size();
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
    void onItemSelected(Dropoff dropoff);
  }
}
