/*
 * Finds the checkout activity's WebView under a root view and stores it in mWebView; unbind clears
 * it. The one-argument form searches from the window's decor view. A missing id, or one that is
 * not a WebView, throws.
 */
package com.fendadex.microid.coreui.checkout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendadex.microid.coreui.R;

/**
 * Binds the payment page's WebView; unbind() releases it.
 */
public class AbsCheckoutActivity_ViewBinding implements Unbinder {
  private AbsCheckoutActivity target;

  @UiThread
  public AbsCheckoutActivity_ViewBinding(AbsCheckoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbsCheckoutActivity_ViewBinding(AbsCheckoutActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsCheckoutActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
