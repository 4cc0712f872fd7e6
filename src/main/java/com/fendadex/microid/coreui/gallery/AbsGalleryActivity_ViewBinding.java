/*
 * Finds the gallery activity's RecyclerView under a root view and assigns it to recyclerView;
 * unbind sets the field back to null. A missing id, or a view of the wrong type, throws.
 */
package com.fendadex.microid.coreui.gallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendadex.microid.coreui.R;

public class AbsGalleryActivity_ViewBinding implements Unbinder {
  private AbsGalleryActivity target;

  @UiThread
  public AbsGalleryActivity_ViewBinding(AbsGalleryActivity target) {
    // Searches from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbsGalleryActivity_ViewBinding(AbsGalleryActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsGalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind hits the check above.
    this.target = null;

    target.recyclerView = null;
  }
}
