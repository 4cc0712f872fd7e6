/*
 * Makes two independent requests, each run on the io scheduler with its result delivered on the
 * Android main thread, and passes each subscription to addToSubscription. Gallery data is mapped
 * to GalleryImage models before it reaches the view, while offers go to the view as received.
 */
package com.fendadex.microid.microapps.module.search;

import com.annimon.stream.Stream;
import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.coreapi.model.GalleryImage;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the operator's home images and offers for the search page. Failures are dropped, so those
 * sections stay hidden.
 */
public class SearchPresenter extends BasePresenter<SearchView> {
  private final CompanyApi companyApi;

  @Inject
  SearchPresenter(CompanyApi companyApi) {
    this.companyApi = companyApi;
  }

  void getGalleryImages(String url) {
    // A null data field becomes an empty list, so the view is still called, with no images,
    // whereas getOffers skips the view when data is null.
    addToSubscription(companyApi.getHomeImageURL(url)
        .map(response -> response.getData() == null ? new ArrayList<GalleryImage>()
            : Stream.of(response.getData()).map(GalleryImage::create).toList())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(galleryImages -> {
          // The view may have detached while the request was in flight, and then the result is
          // dropped.
          if (isViewAttached()) {
            view.showSearchPageImages(galleryImages);
          }
        }, new ErrorAction() {
          @Override protected void handleError(Throwable throwable) {

          }
        }));
  }

  void getOffers(String url) {
    addToSubscription(companyApi.getOffers(url)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(offerResponse -> {
          if (isViewAttached() && offerResponse.getData() != null) {
            view.setOffers(offerResponse.getData());
          }
        }, new ErrorAction() {
          @Override protected void handleError(Throwable throwable) {

          }
        }));
  }
}
