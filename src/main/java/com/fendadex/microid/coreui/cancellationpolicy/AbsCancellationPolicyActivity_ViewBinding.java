/*
 * Binds the activity's title view and policy list to the views with the matching ids, using
 * ButterKnife. `unbind` later clears both fields and the stored target. Binding must happen after
 * the content view is set, because the lookup starts from the window's decor view.
 */
package com.fendadex.microid.coreui.cancellationpolicy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendadex.microid.coreui.R;

public class AbsCancellationPolicyActivity_ViewBinding implements Unbinder {
  private AbsCancellationPolicyActivity target;

  @UiThread
  public AbsCancellationPolicyActivity_ViewBinding(AbsCancellationPolicyActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbsCancellationPolicyActivity_ViewBinding(AbsCancellationPolicyActivity target,
      View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the id is absent or the view has another type, so a
    // layout without these ids fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcvCancellationPolicy = Utils.findRequiredViewAsType(source, R.id.rcv_cancellation_policy, "field 'rcvCancellationPolicy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsCancellationPolicyActivity target = this.target;
    // A second `unbind` throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcvCancellationPolicy = null;
  }
}
