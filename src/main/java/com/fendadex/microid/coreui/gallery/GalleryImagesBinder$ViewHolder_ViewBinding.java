/*
 * Looks up the image view inside one gallery row and assigns it to the holder's imgGalleryImage;
 * unbind sets it back to null. There is no one-argument constructor, so the row view must always
 * be passed in.
 */
package com.fendadex.microid.coreui.gallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendadex.microid.coreui.R;

public class GalleryImagesBinder$ViewHolder_ViewBinding implements Unbinder {
  private GalleryImagesBinder.ViewHolder target;

  @UiThread
  public GalleryImagesBinder$ViewHolder_ViewBinding(GalleryImagesBinder.ViewHolder target, View source) {
    this.target = target;

    target.imgGalleryImage = Utils.findRequiredViewAsType(source, R.id.img_gallery_binder_image, "field 'imgGalleryImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryImagesBinder.ViewHolder target = this.target;
    // Guards against a second unbind on the same holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGalleryImage = null;
  }
}
