/*
 * Search screen that adds a photo gallery and an offers list to the search form of
 * AbsSearchFragment. onViewCreated binds the views and the offers adapter before calling super.
 * onReady then asks SearchPresenter for gallery images and offers for the site host from
 * getWebUrl. The results arrive through showSearchPageImages and setOffers, the SearchView methods
 * this fragment implements after attaching itself in initDependencies. A search click opens
 * SearchResultActivity with the chosen cities and date.
 */
package com.fendadex.microid.microapps.module.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fendadex.microid.coreapi.dto.offer.Offer;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.GalleryImage;
import com.fendadex.microid.coreui.search.AbsSearchFragment;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.BuildConfig;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.srp.SearchResultActivity;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchFragment extends AbsSearchFragment implements SearchView {

  //region Constants
  private static final int PAULO_TRAVELS_AGENT = 32007;
  //endregion

  //region Injections
  @Inject SearchPresenter searchPresenter;
  //endregion

  //region Views
  protected RecyclerView rvOffers;
  protected ViewGroup llOffers;
  ViewPager viewPager;
  private PageIndicatorView pageIndicator;
  private LinearLayout llSearchGallery;
  //endregion

  private OfferAdapter adapter;

  /**
   * Starts empty and is replaced as a whole by setOffers, never appended to.
   */
  private List<Offer> offers = new ArrayList<>();

  @Override
  public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
    viewPager = (ViewPager) view.findViewById(R.id.vp_photos);
    pageIndicator = (PageIndicatorView) view.findViewById(R.id.indicator);
    llSearchGallery = (LinearLayout) view.findViewById(R.id.ll_search_gallery);
    // rlSearchBackground belongs to the superclass but is bound here with the other views.
    rlSearchBackground = (RelativeLayout) view.findViewById(R.id.rl_search_background);
    rvOffers = (RecyclerView) view.findViewById(R.id.rv_offers);
    llOffers = (ViewGroup) view.findViewById(R.id.ll_offers);
    // With nested scrolling off, the list moves with its enclosing scroll container instead of
    // scrolling on its own.
    rvOffers.setNestedScrollingEnabled(false);
    rvOffers.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    adapter = new OfferAdapter(offer -> {
    });
    rvOffers.setAdapter(adapter);
    // Called after all binding, so every field above is already set when the base class's
    // onViewCreated runs.
    super.onViewCreated(view, savedInstanceState);
  }

  //region Lifecycle

  @Override protected void initDependencies() {
    // Injection must come first, because searchPresenter stays null until inject fills it and
    // attachView would then fail.
    App.get(getContext()).getComponent().inject(this);
    searchPresenter.attachView(this);
  }

  //endregion

  @Override
  protected void onSearchClicked(final City fromCity, final City toCity, final String date) {
    SearchResultActivity.start(getContext(), fromCity, toCity, date);
  }

  // Host without the leading "www." and trailing path
  @Override protected String getWebUrl() {
    // The value must contain a dot. For "a.b.c/d", the first split at the first dot gives ["a",
    // "b.c/d"], index 1 is "b.c/d", and splitting that at "/" leaves "b.c".
    return BuildConfig.WEBSITE_URL.split("\\.", 2)[1].split("/")[0];
  }

  @Override protected void onReady() {
    super.onReady();
    // Both requests use the same host, which each getWebUrl call recomputes from BuildConfig.
    searchPresenter.getGalleryImages(getWebUrl());
    searchPresenter.getOffers(getWebUrl());
  }

  @Override
  public void showSearchPageImages(List<GalleryImage> galleryImages) {

    // A null or empty list leaves the gallery views untouched.
    if (galleryImages != null && galleryImages.size() > 0) {
      viewPager.setAdapter(new PhotoAdapter(galleryImages));
      pageIndicator.setViewPager(viewPager);
      pageIndicator.setVisibility(View.GONE);
      llSearchGallery.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void setOffers(List<Offer> offerList) {
    offers = offerList;
    // The section is shown only when there is at least one offer. An empty list hides it and
    // leaves the adapter's previous data in place.
    if (offers.size() > 0) {
      llOffers.setVisibility(View.VISIBLE);
      adapter.setDataList(offers);
    } else {
      llOffers.setVisibility(View.GONE);
    }
  }
}
