package com.fendadex.microid.microapps.module.home;

import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Asks whether the operator has gallery images, so Home can offer the gallery.
 */
public class HomePresenter extends BasePresenter<HomeView> {
  private final CompanyApi companyApi;

  @Inject
  HomePresenter(CompanyApi companyApi) {
    this.companyApi = companyApi;
  }

  /**
   * The view hears true only for a successful answer with at least one image. A failure is only
   * logged, so the gallery stays hidden.
   */
  void getGalleryImages(String webUrl) {
    addToSubscription(companyApi.getGalleryImageURL(webUrl)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(response -> {
          if (isViewAttached()) {
            view.haveImages(response.isSuccess() && response.getData() != null
                && !response.getData().isEmpty());
          }
        }, new ErrorAction() {
          @Override protected void handleError(Throwable throwable) {
          }
        }));
  }
}
