package com.fendadex.microid.coreui.bookinginfo;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The booking-info pager. A swipe does not move it, so a page is left only through its step's
 * Next (or Back), after it has checked its input and saved it.
 */
public class StepViewPager extends ViewPager {
  public StepViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return false;
  }
}
