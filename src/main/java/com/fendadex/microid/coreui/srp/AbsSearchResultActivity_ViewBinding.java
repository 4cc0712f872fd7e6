/*
 * Binds the search result activity's list and title. The one-argument constructor searches the
 * whole window, and unbind drops both references and can run only once.
 */
package com.fendadex.microid.coreui.srp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendadex.microid.coreui.R;

/**
 * Binds the result list and the title by id. Each lookup is required, so a missing view or a
 * wrong type fails during binding.
 */
public class AbsSearchResultActivity_ViewBinding implements Unbinder {
  private AbsSearchResultActivity target;

  @UiThread
  public AbsSearchResultActivity_ViewBinding(AbsSearchResultActivity target) {
    // The decor view is the root of the window, so the content layout must already be set, as
    // after setContentView, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbsSearchResultActivity_ViewBinding(AbsSearchResultActivity target, View source) {
    this.target = target;

    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recyclerView_search, "field 'recyclerViewSearch'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsSearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw rather than pass silently.
    this.target = null;

    target.recyclerViewSearch = null;
    target.tvTitle = null;
  }
}
