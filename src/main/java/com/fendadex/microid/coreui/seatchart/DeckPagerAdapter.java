/*
 * Feeds a ViewPager one page per deck of a SeatChart, building a DeckView for each page the pager
 * requests and passing it the seat-tap callback. Live pages are kept in a SparseArray keyed by
 * position, so updateViews can redraw on-screen decks in place after the selection changes.
 */
package com.fendadex.microid.coreui.seatchart;

import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendadex.microid.coreapi.model.SeatChart;

class DeckPagerAdapter extends PagerAdapter {

  private final SeatChart seatChartVO;
  private final SparseArray<DeckView> deckViews;
  private final DeckView.ActivityCallback seatSelectedListener;

  DeckPagerAdapter(SeatChart seatChartVO, DeckView.ActivityCallback seatSelectedListener) {
    this.seatChartVO = seatChartVO;
    this.deckViews = new SparseArray<>();
    this.seatSelectedListener = seatSelectedListener;
  }

  /**
   * The inflated page view is also returned as the page key, which matches the identity check in
   * isViewFromObject.
   */
  @Override public Object instantiateItem(ViewGroup collection, int position) {
    final DeckView deckView = new DeckView();
    deckView.init(LayoutInflater.from(collection.getContext()), collection, seatSelectedListener);
    deckView.updateView(deckView.getView(), seatChartVO.decks().get(position), seatChartVO.lowerDeckStartOffset(),
        seatChartVO.lowerDeckEndOffset());
    //noinspection ConstantConditions
    collection.addView(deckView.getView());
    deckViews.put(position, deckView);

    return deckView.getView();
  }

  /**
   * Removing the entry means updateViews skips pages the pager has discarded.
   */
  @Override public void destroyItem(ViewGroup collection, int position, Object view) {
    deckViews.remove(position);
    collection.removeView((View) view);
  }

  @Override public float getPageWidth(int position) {
    return super.getPageWidth(position);
  }

  @Override public int getCount() {
    return seatChartVO.decks().size();
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  /**
   * Redraws each live page into its existing view; the redraw rebuilds every seat button and asks
   * the callback again for its selected state.
   */
  void updateViews() {
    for (int i = 0; i < deckViews.size(); i++) {
      int key = deckViews.keyAt(i);
      DeckView deckView = deckViews.get(key);
      if (deckView != null) {
        deckView.updateView(deckView.getView(), seatChartVO.decks().get(key), seatChartVO.lowerDeckStartOffset(),
            seatChartVO.lowerDeckEndOffset());
      }
    }
  }

  /**
   * Position 0 is named "Lower" and every other position "Upper"; for example, a second deck with
   * 12 available seats reads "Upper (12)".
   */
  @Nullable @Override public CharSequence getPageTitle(int position) {
    String deckOrder = (position == 0) ? "Lower" : "Upper";
    return deckOrder + " (" + seatChartVO.decks().get(position).availableSeats() + ")";
  }
}
