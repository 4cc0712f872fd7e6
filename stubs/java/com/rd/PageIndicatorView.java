/*
 * Stand-in for the PageIndicatorView library (not served by any Maven registry): one dot per page
 * of a ViewPager, the current page's dot filled.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float radius = 4 * getResources().getDisplayMetrics().density;
  private ViewPager viewPager;

  /**
   * Reads no piv_ attributes from attrs, unlike the library. Here the radius stays 4dp and the
   * colours stay white and gray.
   */
  public PageIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setViewPager(ViewPager pager) {
    viewPager = pager;
    pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override public void onPageSelected(int position) {
        invalidate();
      }
    });
    requestLayout();
  }

  private int getCount() {
    return viewPager == null || viewPager.getAdapter() == null ? 0
        : viewPager.getAdapter().getCount();
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(resolveSize((int) (getCount() * radius * 3), widthMeasureSpec),
        resolveSize((int) (radius * 3), heightMeasureSpec));
  }

  @Override protected void onDraw(Canvas canvas) {
    for (int i = 0; i < getCount(); i++) {
      paint.setColor(i == viewPager.getCurrentItem() ? Color.WHITE : Color.GRAY);
      canvas.drawCircle(radius * 1.5f + i * radius * 3, getHeight() / 2f, radius, paint);
    }
  }
}
