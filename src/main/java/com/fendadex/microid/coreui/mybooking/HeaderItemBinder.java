/*
 * Plugs header rows into the multi-view adapter: canBindData claims String items, create inflates
 * the header row, and bind writes the string into its text view. Any String item the adapter asks
 * about is claimed, so it is shown as a header.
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
import com.fendadex.microid.coreui.R;
import com.fendadex.microid.coreui.R2;

/**
 * Binds the String section headers, such as "Upcoming trips".
 */
class HeaderItemBinder extends ItemBinder<String, HeaderItemBinder.ViewHolder> {

  /**
   * A type check only; the text itself plays no part.
   */
  @Override public boolean canBindData(Object item) {
    return item instanceof String;
  }

  @Override public ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
    return new ViewHolder(inflater.inflate(R.layout.item_my_booking_header, parent, false));
  }

  @Override public void bind(ViewHolder holder, String header) {
    holder.tvHeader.setText(header);
  }

  static class ViewHolder extends BaseViewHolder<String> {

    @BindView(R2.id.tv_header) TextView tvHeader;

    ViewHolder(View itemView) {
      super(itemView);
      // Binding here sets tvHeader before bind is ever called on this holder.
      ButterKnife.bind(this, itemView);
    }
  }
}
