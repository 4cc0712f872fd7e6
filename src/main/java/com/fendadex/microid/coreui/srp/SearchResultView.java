package com.fendadex.microid.coreui.srp;

import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corebase.BaseView;

import java.util.List;

/**
 * The result list of one search.
 */
public interface SearchResultView extends BaseView {

  void setResult(List<Route> routeList);
}
