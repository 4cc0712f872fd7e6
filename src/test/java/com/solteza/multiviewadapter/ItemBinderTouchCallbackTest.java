/*
 * Checks that ItemBinderTouchCallback gives movement flags of 0, so no drag or swipe, for a plain
 * RecyclerView.ViewHolder, even with null passed as the constructor argument and as the
 * RecyclerView.
 */
package com.solteza.multiviewadapter;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemBinderTouchCallbackTest {

  @Test public void aHolderThatIsNoBaseViewHolderStaysInPlace() {
    // A header or footer holder of the list's own.
    RecyclerView.ViewHolder header = new RecyclerView.ViewHolder(new View(RuntimeEnvironment.getApplication())) { };
    assertEquals(0, new ItemBinderTouchCallback(null).getMovementFlags(null, header));
  }
}
