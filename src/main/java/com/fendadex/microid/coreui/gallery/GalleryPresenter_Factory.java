/*
 * Builds a GalleryPresenter on each get call. It constructs the presenter with a CompanyApi taken
 * from its provider, then runs the members injector on that new instance before returning it.
 * Nothing is cached here, so every call yields a separate presenter.
 */
package com.fendadex.microid.coreui.gallery;

import com.fendadex.microid.coreapi.CompanyApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GalleryPresenter_Factory implements Factory<GalleryPresenter> {
  private final MembersInjector<GalleryPresenter> galleryPresenterMembersInjector;

  private final Provider<CompanyApi> companyApiProvider;

  public GalleryPresenter_Factory(
      MembersInjector<GalleryPresenter> galleryPresenterMembersInjector,
      Provider<CompanyApi> companyApiProvider) {
    this.galleryPresenterMembersInjector = galleryPresenterMembersInjector;
    this.companyApiProvider = companyApiProvider;
  }

  @Override
  public GalleryPresenter get() {
    // Constructor injection happens first, so any field injection runs on an object whose
    // CompanyApi is already set.
    return MembersInjectors.injectMembers(
        galleryPresenterMembersInjector, new GalleryPresenter(companyApiProvider.get()));
  }

  public static Factory<GalleryPresenter> create(
      MembersInjector<GalleryPresenter> galleryPresenterMembersInjector,
      Provider<CompanyApi> companyApiProvider) {
    return new GalleryPresenter_Factory(galleryPresenterMembersInjector, companyApiProvider);
  }
}
