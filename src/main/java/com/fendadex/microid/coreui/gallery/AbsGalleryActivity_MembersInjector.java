/*
 * Fills the presenter field of a gallery activity from a provider, asking the provider for a value
 * on every injection.
 */
package com.fendadex.microid.coreui.gallery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsGalleryActivity_MembersInjector implements MembersInjector<AbsGalleryActivity> {
  private final Provider<GalleryPresenter> presenterProvider;

  public AbsGalleryActivity_MembersInjector(Provider<GalleryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AbsGalleryActivity instance) {
    // A null target is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AbsGalleryActivity> create(Provider<GalleryPresenter> presenterProvider) {
    return new AbsGalleryActivity_MembersInjector(presenterProvider);
  }

  /**
   * This does the same assignment as injectMembers but without the null check, so a null instance
   * fails on the field write.
   */
  public static void injectPresenter(AbsGalleryActivity instance, Provider<GalleryPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
