/*
 * Shows popular routes as a RecyclerView list. setDataList swaps in a new list and redraws every
 * row, and each bound row's click passes its pair to the listener given at construction.
 */
package com.fendadex.microid.coreui.search;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.CityPair;
import com.fendadex.microid.coreui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per popular route, "From - To"; a tap hands the pair to the listener.
 */
class PopularRouteAdapter extends RecyclerView.Adapter<PopularRouteAdapter.ViewHolder> {

  private final ItemSelectedListener listener;
  private List<CityPair> cityPairs = new ArrayList<>();

  PopularRouteAdapter(ItemSelectedListener listener) {
    this.listener = listener;
  }

  /**
   * Keeps the list passed in, not a copy. The list must not be null, because getItemCount reads
   * its size.
   */
  void setDataList(List<CityPair> cityPairs) {
    this.cityPairs = cityPairs;
    notifyDataSetChanged();
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_row_popular_route, parent, false);
    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    CityPair cityPair = cityPairs.get(position);
    // For a pair from "Alpha" to "Beta", the row reads "Alpha - Beta".
    holder.tvRoute.setText(cityPair.fromCity().name() + " - " + cityPair.toCity().name());
    // The listener is set again on every bind, so a recycled row reports the pair now at its
    // position.
    holder.itemView.setOnClickListener(v -> listener.onItemSelected(cityPair));
  }

  @Override public int getItemCount() {
    return cityPairs.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    final TextView tvRoute;

    ViewHolder(View itemView) {
      super(itemView);
      tvRoute = (TextView) itemView.findViewById(R.id.tv_popular_route_code);
    }
  }

  interface ItemSelectedListener {
    void onItemSelected(CityPair cityPair);
  }
}
