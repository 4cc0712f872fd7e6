/*
 * Turns each Route into one card of the search result list: operator, times, fares, discount,
 * seats, duration, amenity icons and a summary line of bus type, AC and seat kind. The adapter
 * calls create to inflate item_search_result, and calls bind for each position to fill a recycled
 * holder. Holders are reused, so each branch in bind sets visibility for both outcomes. The view
 * holder passes item clicks to the RouteSelectedListener given at construction. The agent id given
 * at construction decides whether route suffixes are shown.
 */
package com.fendadex.microid.coreui.srp;

import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solteza.multiviewadapter.BaseViewHolder;
import com.solteza.multiviewadapter.ItemBinder;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.corecommon.util.TextFormatterUtil;
import com.fendadex.microid.coreui.R;
import com.fendadex.microid.coreui.R2;

class SearchResultBinder extends ItemBinder<Route, SearchResultBinder.ViewHolder> {

  private RouteSelectedListener listener;
  private final int agentId;

  /**
   * The agent ids for which bind shows a route's suffix.
   */
  private static final int AGENT_ID_NARMADA_TRAVELS = 33458;
  private static final int AGENT_ID_SHARMA_TRAVELS_NANDED = 30548;
  private static final int AGENT_ID_NATIONAL_TOURIST = 32247;

  SearchResultBinder(RouteSelectedListener listener, int agentId) {
    this.listener = listener;
    this.agentId = agentId;
  }

  @Override
  public ViewHolder create(LayoutInflater layoutInflater, ViewGroup parent) {
    return new ViewHolder(layoutInflater.inflate(R.layout.item_search_result, parent, false),
        listener);
  }

  @Override public void bind(ViewHolder holder, Route bus) {
    StringBuilder builder = new StringBuilder();
    if(builder.toString().isEmpty()){

      // The bus type is left out when checkBusType finds nothing, for example "Multi-Axle Volvo,
      // AC, Seater-Sleeper" versus "NAC, Sleeper".
      if(!checkBusType(bus).isEmpty()){
        builder.append(checkBusType(bus)).append(", ").append(checkIsAC(bus)).append(", ").append(checkSeaterSleeper(bus));
      }else {
        builder.append(checkIsAC(bus)).append(", ").append(checkSeaterSleeper(bus));
      }
    }

    if(bus.hasDiscount()){
      // The strike-through flag is only added and never cleared, but a recycled view without a
      // discount hides this field anyway.
      holder.tvOrignalFare.setPaintFlags(holder.tvOrignalFare.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      TextFormatterUtil.setAmount(holder.tvOrignalFare,bus.originalFare());
      holder.tvOrignalFare.setVisibility(View.VISIBLE);
    } else {
      holder.tvOrignalFare.setVisibility(View.GONE);
    }
    // The int cast drops the fraction, so 12.7 shows as "12% off". When no label is shown,
    // emptyView is set INVISIBLE rather than GONE so it still takes up space.
    if(bus.hasDiscount() && bus.discountPercent()>0.0){
      holder.discountPerc.setText(String.valueOf((int)bus.discountPercent())+"% off");
      holder.discountPerc.setVisibility(View.VISIBLE);
      holder.emptyView.setVisibility(View.GONE);
    } else {
      holder.discountPerc.setVisibility(View.GONE);
      holder.emptyView.setVisibility(View.INVISIBLE);
    }

    holder.tvOperatorName.setText(bus.companyName());
    holder.tvDepartTime.setText(DateUtil.getReadableTime24Hour(bus.departureTime()));
    holder.tvArrivalTime.setText(DateUtil.getReadableTime24Hour(bus.arrivalTime()));
    TextFormatterUtil.setAmount(holder.tvFare,bus.fare());
    holder.tvSeatAvailable.setText(String.valueOf(bus.availability()) +" seats");
    holder.tvDuration.setText(bus.durationText());
    // A suffix is shown only for the three listed agents and only when it is non-empty; in every
    // other case the field is hidden.
    if(agentId == AGENT_ID_SHARMA_TRAVELS_NANDED || agentId == AGENT_ID_NARMADA_TRAVELS || agentId == AGENT_ID_NATIONAL_TOURIST){

      if(!bus.suffix().isEmpty()){
        holder.tvBusSuffix.setText(bus.suffix());
        holder.tvBusSuffix.setVisibility(View.VISIBLE);
      } else {
        holder.tvBusSuffix.setVisibility(View.GONE);
      }

    }else {
      holder.tvBusSuffix.setVisibility(View.GONE);
    }
    // A sold-out route, with availability 0, gets a disabled card.
    holder.cardView.setEnabled(bus.availability()!=0);

    holder.busAmenties.setText(builder.toString());
    addAmenities(holder.llAmenitiesLayout, bus.amenities());
  }

  /**
   * amenities holds drawable resource ids and at most five slots are filled. With 8 amenities, 4
   * icons are drawn plus a "4+" label; with exactly 5, all five icons are drawn and no label. Old
   * children are removed first because the layout comes from a recycled holder.
   */
  void addAmenities(LinearLayout linearLayout, int[] amenities) {
    linearLayout.removeAllViews();
    LayoutInflater layoutInflater = LayoutInflater.from(linearLayout.getContext());
    int maxAmenitiesCount = 5;
    int amenitiesSize = Math.min(amenities.length, maxAmenitiesCount);
    boolean hasMore = amenitiesSize < amenities.length;
    if (hasMore) {
      amenitiesSize--;
    }

    for (int i = 0; i < amenitiesSize; i++) {
      AppCompatImageView imageView = (AppCompatImageView) layoutInflater.inflate(R.layout.amenity_item_view, linearLayout, false);
      imageView.setImageResource(amenities[i]);
      linearLayout.addView(imageView);
    }

    if (hasMore) {
      TextView amenityMoreTextView =
          (TextView) layoutInflater.inflate(R.layout.amenity_more_textview, linearLayout, false);
      amenityMoreTextView.setText(amenities.length - amenitiesSize + "+");
      linearLayout.addView(amenityMoreTextView);
    }
  }

  /**
   * Returns "AC" when the route has AC and "NAC" otherwise.
   */
  public String checkIsAC(Route route) {
    String acNonAcOption = "NAC";
    if (route.hasAC()) {
      acNonAcOption = "AC";
    }
    return acNonAcOption;
  }

  /**
   * Returns an empty string when the route has neither seaters nor sleepers.
   */
  public String checkSeaterSleeper(Route route) {
    String seaterSleeper = "";
    if (route.hasSeaters()&&route.hasSleepers()) {
      seaterSleeper = "Seater-Sleeper";
    }else if(route.hasSeaters()){
      seaterSleeper = "Seater";
    }else if(route.hasSleepers()){
      seaterSleeper = "Sleeper";
    }
    return seaterSleeper;
  }

  /**
   * Matched keywords are appended in a fixed order whatever their order in busType, so "Scania
   * Multi Axle" gives "Multi-Axle SCANIA ". Only the listed capitalisations match, except for
   * Volvo, which matches in any case through toLowerCase. An empty result tells bind to leave the
   * type out.
   */
  public String checkBusType(Route route) {
    StringBuilder builder = new StringBuilder();
    builder.append("");
    if (route.busType().contains("Merc")||route.busType().contains("merc")||route.busType().contains("MERC")) {
      builder.append("Mercedes ");
    }
    if (route.busType().contains("Multi")||route.busType().contains("multi")||route.busType().contains("MULTI")) {
      builder.append("Multi-Axle ");
    }
    if (route.busType().contains("Scania")||route.busType().contains("scania")||route.busType().contains("SCANIA")) {
      builder.append("SCANIA ");
    }
    if (route.busType().contains("I-Shift")||route.busType().contains("I-shift")||route.busType().contains("i-shift")) {
      builder.append("I-Shift ");
    }

    if (route.busType().contains("volvo")
            || route.busType().contains("Volvo")
            || route.busType().contains("VOLVO")
            || route.busType().toLowerCase().contains("volvo")) {
      builder.append("Volvo");
    }

    return builder.toString();
  }

  /**
   * The adapter uses this to choose the binder for an item; only Route items are bound here.
   */
  @Override public boolean canBindData(Object item) {
    return item instanceof Route;
  }

  /**
   * ButterKnife binds each field from the inflated item_search_result layout.
   */
  static class ViewHolder extends BaseViewHolder<Route> {
    @BindView(R2.id.tvOperatorName) TextView tvOperatorName;
    @BindView(R2.id.tvDepartTime) TextView tvDepartTime;
    @BindView(R2.id.tvDuration) TextView tvDuration;
    @BindView(R2.id.tvArrivalTime) TextView tvArrivalTime;
    @BindView(R2.id.tvFare) TextView tvFare;
    @BindView(R2.id.tvSeatAvailable) TextView tvSeatAvailable;
    @BindView(R2.id.llAmenitiesLayout) LinearLayout llAmenitiesLayout;
    @BindView(R2.id.tvOrignalFare) TextView tvOrignalFare;
    @BindView(R2.id.tvBusSuffix) TextView tvBusSuffix;
    @BindView(R2.id.cardView) CardView cardView;
    @BindView(R2.id.discountPerc) TextView discountPerc;
    @BindView(R2.id.emptyView) View emptyView;
    @BindView(R2.id.item_bus_amenties) TextView busAmenties;

    ViewHolder(View itemView,
        RouteSelectedListener listener) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      // A click passes the holder's route to the listener, which is the hosting activity.
      setItemClickListener((view, route) -> listener.onRouteSelected(route));
    }
  }

  /**
   * Implemented by AbsSearchResultActivity, which passes itself to the binder.
   */
  interface RouteSelectedListener {
    void onRouteSelected(Route routeSelected);
  }

}
