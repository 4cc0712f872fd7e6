/*
 * Stand-in for the PhotoView library (not served by any Maven registry): an ImageView that shows
 * a whole photo, scaled to fit.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class PhotoView extends AppCompatImageView {

  public PhotoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setScaleType(ScaleType.FIT_CENTER);
  }
}
