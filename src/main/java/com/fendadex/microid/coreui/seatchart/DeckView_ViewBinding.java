/*
 * Ties a deck view to its seat grid, driver seat icon and driver divider by id. The constructor
 * assigns all three, unbind nulls them, and a second unbind throws because the target is already
 * cleared.
 */
package com.fendadex.microid.coreui.seatchart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendadex.microid.coreui.R;

/**
 * Binds the seat grid and the driver seat of one deck page.
 */
public class DeckView_ViewBinding implements Unbinder {
  private DeckView target;

  @UiThread
  public DeckView_ViewBinding(DeckView target, View source) {
    this.target = target;

    target.seatGridLayout = Utils.findRequiredViewAsType(source, R.id.seat_gridlayout, "field 'seatGridLayout'", GridLayout.class);
    target.mDriverSeat = Utils.findRequiredViewAsType(source, R.id.driver_seat, "field 'mDriverSeat'", ImageView.class);
    // The divider is looked up without a type check, so any view under that id is accepted.
    target.mDriverSeatDivider = Utils.findRequiredView(source, R.id.driver_divider, "field 'mDriverSeatDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DeckView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seatGridLayout = null;
    target.mDriverSeat = null;
    target.mDriverSeatDivider = null;
  }
}
