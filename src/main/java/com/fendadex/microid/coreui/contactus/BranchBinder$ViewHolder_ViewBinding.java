/*
 * Looks up the four text views of a branch row by id, stores them on the view holder, and clears
 * them on unbind. The constructor fails if any id is absent from the row layout, and a second
 * unbind throws because the target is already cleared.
 */
package com.fendadex.microid.coreui.contactus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendadex.microid.coreui.R;

public class BranchBinder$ViewHolder_ViewBinding implements Unbinder {
  private BranchBinder.ViewHolder target;

  @UiThread
  public BranchBinder$ViewHolder_ViewBinding(BranchBinder.ViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order, so a failure reports the first absent id.
    target.tvBranchName = Utils.findRequiredViewAsType(source, R.id.tv_branch_name, "field 'tvBranchName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBranchAddress = Utils.findRequiredViewAsType(source, R.id.tv_branch_address, "field 'tvBranchAddress'", TextView.class);
    target.tvBranchContact = Utils.findRequiredViewAsType(source, R.id.tv_branch_contact, "field 'tvBranchContact'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BranchBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBranchName = null;
    target.tvName = null;
    target.tvBranchAddress = null;
    target.tvBranchContact = null;
  }
}
