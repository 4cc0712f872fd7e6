package com.fendadex.microid.corebase;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A ViewStateActivity whose layout has no toolbar of its own: it is inflated into the stub below
 * a shared toolbar.
 */
public abstract class ViewStubActivity extends ViewStateActivity {

  @Override View wrap(ViewStates states) {
    ViewGroup frame = (ViewGroup) getLayoutInflater().inflate(R.layout.activity_view_stub, null);
    frame.addView(states.getRoot(),
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    return frame;
  }

  /**
   * Leaves this screen; apps override it to open their home screen.
   */
  protected void gotoHomeActivity() {
    finish();
  }
}
