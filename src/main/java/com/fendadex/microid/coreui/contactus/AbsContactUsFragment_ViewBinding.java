/*
 * Binds the fragment's branch list view from the inflated layout and clears it again on unbind.
 * The constructor fails if the view id is missing from the layout.
 */
package com.fendadex.microid.coreui.contactus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendadex.microid.coreui.R;

public class AbsContactUsFragment_ViewBinding implements Unbinder {
  private AbsContactUsFragment target;

  @UiThread
  public AbsContactUsFragment_ViewBinding(AbsContactUsFragment target, View source) {
    this.target = target;

    target.recyclerViewBranches = Utils.findRequiredViewAsType(source, R.id.rcv_branches_list, "field 'recyclerViewBranches'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsContactUsFragment target = this.target;
    // unbind may run only once; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewBranches = null;
  }
}
