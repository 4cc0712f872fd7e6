package com.fendadex.microid.coreui.search;

import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.solteza.multiviewadapter.SimpleRecyclerAdapter;

import java.util.List;

/**
 * The row of recent searches; a tap hands the search to the listener.
 */
class RecentSearchAdapter extends SimpleRecyclerAdapter<RecentSearch, RecentSearchBinder> {

  RecentSearchAdapter(ItemSelectedListener listener) {
    super(new RecentSearchBinder(listener));
  }

  void setDataList(List<RecentSearch> recentSearches) {
    setData(recentSearches);
  }

  interface ItemSelectedListener {
    void onItemSelected(RecentSearch recentSearch);
  }
}
