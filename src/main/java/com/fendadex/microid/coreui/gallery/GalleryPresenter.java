/*
 * getGalleryImages shows progress, runs the request on the io scheduler and handles the answer on
 * the main thread, wrapping each returned Image as a GalleryImage. The subscription is registered
 * through addToSubscription. A transport failure becomes a fixed error message instead of a list.
 */
package com.fendadex.microid.coreui.gallery;

import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.coreapi.gallery.Image;
import com.fendadex.microid.coreapi.model.GalleryImage;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the operator's gallery through CompanyApi and hands the images to GalleryView.
 */
public class GalleryPresenter extends BasePresenter<GalleryView> {

  private final CompanyApi companyApi;

  @Inject
  public GalleryPresenter(CompanyApi companyApi) {
    this.companyApi = companyApi;
  }

  /**
   * The parameter is passed unchanged to getGalleryImageURL.
   */
  void getGalleryImages(String webUrlParam) {
    showProgress();

    addToSubscription(companyApi.getGalleryImageURL(webUrlParam)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          // A view detached while the request was in flight receives nothing.
          if (!isViewAttached()) {
            return;
          }
          // A refused or empty answer gives an empty list, which the view shows as empty.
          ArrayList<GalleryImage> images = new ArrayList<>();
          if (response.isSuccess() && response.getData() != null) {
            for (Image image : response.getData()) {
              images.add(GalleryImage.create(image));
            }
          }
          view.showGalleryImages(images);
        }, new ErrorAction() {
          @Override protected void handleError(Throwable throwable) {
            // Only a thrown error reaches this message; a refused answer still counts as a
            // successful call with an empty list.
            showError("Error in Connection! Please try again.");
          }
        }));
  }
}
