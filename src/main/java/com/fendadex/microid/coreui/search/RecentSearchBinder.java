/*
 * Renders RecentSearch items for a multiviewadapter list: create inflates a row and wraps it in a
 * ViewHolder, bind writes the route code and formatted date, and canBindData lets the adapter
 * choose this binder for RecentSearch items only.
 */
package com.fendadex.microid.coreui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solteza.multiviewadapter.BaseViewHolder;
import com.solteza.multiviewadapter.ItemBinder;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.coreui.R;
import com.fendadex.microid.coreui.R2;

class RecentSearchBinder
    extends ItemBinder<RecentSearch, RecentSearchBinder.ViewHolder> {

  /**
   * One listener is shared by every row this binder creates; each row click hands it that holder's
   * current item.
   */
  private final RecentSearchAdapter.ItemSelectedListener listener;

  RecentSearchBinder(RecentSearchAdapter.ItemSelectedListener listener) {

    this.listener = listener;
  }

  @Override
  public ViewHolder create(LayoutInflater inflater, ViewGroup parent) {

    View view =
        inflater.inflate(R.layout.item_row_recent_search, parent, false);
    return new ViewHolder(view, listener);
  }

  @Override
  public void bind(ViewHolder holder, RecentSearch item) {
    holder.tvRouteCode.setText(item.routeCode());
    holder.tvJourneyDate.setText(DateUtil.getReadableMonthDateYear(item.date()));
  }

  @Override
  public boolean canBindData(Object item) {
    return item instanceof RecentSearch;
  }

  static class ViewHolder extends BaseViewHolder<RecentSearch> {
    @BindView(R2.id.tv_popular_route_code)
    TextView tvRouteCode;

    @BindView(R2.id.tv_journey_date)
    TextView tvJourneyDate;

    public ViewHolder(View itemView, RecentSearchAdapter.ItemSelectedListener listener) {
      super(itemView);

      ButterKnife.bind(this, itemView);

      // getItem() is read at click time, so a recycled holder reports whichever item it is bound
      // to at that moment.
      itemView.setOnClickListener(v -> listener.onItemSelected(getItem()));
    }
  }
}
