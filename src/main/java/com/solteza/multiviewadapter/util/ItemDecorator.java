/*
 * Per-item decoration: getItemOffsets fills outRect with spacing and onDraw paints on the canvas,
 * and both are given the item's position and the item count.
 */
package com.solteza.multiviewadapter.util;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Decorates the items of one {@link com.solteza.multiviewadapter.ItemBinder}.
 */
public interface ItemDecorator {

    void getItemOffsets(Rect outRect, int itemPosition, int itemCount);

    void onDraw(Canvas canvas, RecyclerView parent, View view, int itemPosition, int itemCount);
}
