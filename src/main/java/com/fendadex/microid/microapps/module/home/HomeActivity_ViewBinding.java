/*
 * Connects Home's drawer, navigation view, toolbar logo and title to the activity's fields,
 * searching the whole window when built from the activity alone. unbind nulls all four and refuses
 * a second call.
 */
package com.fendadex.microid.microapps.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendadex.microid.microapps.R;

/**
 * Binds the drawer, its navigation view and the toolbar's logo and title. Each lookup is required.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // getDecorView reaches the full window, so the content layout must already be set for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Each lookup also checks the type, so each id must hold the view type named in its line, such
    // as a DrawerLayout under the drawer id.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.home_drawer, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.home_nav_view, "field 'navigationView'", NavigationView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.drawer = null;
    target.navigationView = null;
    target.ivLogo = null;
    target.tvTitle = null;
  }
}
