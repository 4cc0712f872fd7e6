/*
 * Works with HeaderItemBinder.ViewHolder. Its constructor looks the header text up by id inside
 * the row and throws if the view is absent or is not a TextView. unbind nulls the field.
 */
package com.fendadex.microid.coreui.mybooking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendadex.microid.coreui.R;

/**
 * Fills the holder's header text from the inflated row; unbind clears it.
 */
public class HeaderItemBinder$ViewHolder_ViewBinding implements Unbinder {
  private HeaderItemBinder.ViewHolder target;

  @UiThread
  public HeaderItemBinder$ViewHolder_ViewBinding(HeaderItemBinder.ViewHolder target, View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderItemBinder.ViewHolder target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
  }
}
