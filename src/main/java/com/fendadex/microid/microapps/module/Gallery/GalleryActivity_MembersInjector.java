/*
 * Fills the injected fields of a GalleryActivity. It holds a GalleryPresenter provider and passes
 * that provider to the AbsGalleryActivity injector, which handles the presenter field of the base
 * class.
 */
package com.fendadex.microid.microapps.module.Gallery;

import com.fendadex.microid.coreui.gallery.AbsGalleryActivity_MembersInjector;
import com.fendadex.microid.coreui.gallery.GalleryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  private final Provider<GalleryPresenter> presenterProvider;

  public GalleryActivity_MembersInjector(Provider<GalleryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GalleryActivity> create(Provider<GalleryPresenter> presenterProvider) {  
    return new GalleryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {  
    // Fails fast on null with an explicit message, before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself rather than a presenter instance, so when get() is called is
    // decided by the base injector.
    AbsGalleryActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }

}
