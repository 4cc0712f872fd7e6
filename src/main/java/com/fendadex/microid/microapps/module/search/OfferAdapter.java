/*
 * Feeds a RecyclerView with offer cards. setDataList swaps in a list and redraws every row.
 * onCreateViewHolder inflates a card and keeps its four views in a ViewHolder. onBindViewHolder
 * copies one offer's texts into those views, starts a Glide load for its image and sets the tap.
 * Every card shares the one listener given to the constructor.
 */
package com.fendadex.microid.microapps.module.search;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fendadex.microid.coreapi.dto.offer.Offer;
import com.fendadex.microid.microapps.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One card per offer: its image, title, description and coupon code; a tap hands the offer to the
 * listener.
 */
class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.ViewHolder> {

  private final OfferClickListener listener;
  /**
   * Starts empty, so getItemCount is 0 and nothing is bound until setDataList is called.
   */
  private List<Offer> offers = new ArrayList<>();

  OfferAdapter(OfferClickListener listener) {
    this.listener = listener;
  }

  void setDataList(List<Offer> offers) {
    // The caller's list itself is kept, not a copy, and notifyDataSetChanged makes every visible
    // row rebind from it.
    this.offers = offers;
    notifyDataSetChanged();
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_row_offer, parent, false);
    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    Offer offer = offers.get(position);
    holder.tvTitle.setText(offer.getTitle());
    holder.tvDescription.setText(offer.getDescription());
    holder.tvCouponCode.setText(offer.getCouponCode());
    Glide.with(holder.itemView.getContext()).load(offer.getImage()).into(holder.ivImage);
    // The click listener is replaced on every bind, so a recycled card reports the offer it shows
    // now, not the one it was created for.
    holder.itemView.setOnClickListener(v -> listener.onOfferClicked(offer));
  }

  @Override public int getItemCount() {
    return offers.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    final ImageView ivImage;
    final TextView tvTitle;
    final TextView tvDescription;
    final TextView tvCouponCode;

    ViewHolder(View itemView) {
      super(itemView);
      ivImage = (ImageView) itemView.findViewById(R.id.iv_offer_image);
      tvTitle = (TextView) itemView.findViewById(R.id.tv_offer_title);
      tvDescription = (TextView) itemView.findViewById(R.id.tv_offer_description);
      tvCouponCode = (TextView) itemView.findViewById(R.id.tv_offer_coupon_code);
    }
  }

  interface OfferClickListener {
    void onOfferClicked(Offer offer);
  }
}
