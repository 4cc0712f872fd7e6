/*
 * Opens the contact screen from Home's drawer, lays out its branch list and checks the rows it
 * draws, in order, against the expected head office and branch entries. Header rows are plain text
 * views. Each office row is a group whose visible texts are joined with "|".
 */
package com.fendadex.microid.microapps.module.contactus;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.home.HomeDrawer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

  @Test public void headOfficeThenTheBranchesFromTheAsset() throws Exception {
    try (HomeDrawer app = new HomeDrawer()) {
      RecyclerView list = app.open(R.id.nav_contact_us).getView().findViewById(R.id.rcv_branches_list);
      // Measuring and laying out the list makes it create row views, so getChildCount covers the
      // entries. A height of 3000 pixels leaves room for all six expected rows.
      list.measure(0, 0);
      list.layout(0, 0, 960, 3000);

      List<String> rows = new ArrayList<>();
      for (int i = 0; i < list.getChildCount(); i++) {
        View row = list.getChildAt(i);
        // Section headers are bare TextViews. Any other child is taken as an office row group and
        // read through shown.
        rows.add(row instanceof TextView ? ((TextView) row).getText().toString() : shown((ViewGroup) row));
      }
      // The Hyderabad entry ends without a contact part. shown drops any child that is not
      // visible, so that row's string stops after its address.
      assertEquals("[Head office:, Head Office|Bengaluru|12, Station Road, Bengaluru 560009|"
          + "Contact No. : 080-22220000, Branch offices:, Mysuru Branch|Mysuru|"
          + "4, Bus Stand Road, Mysuru 570001|Contact No. : 0821-2440000, Chennai Branch|Chennai|"
          + "27, Omni Bus Terminus, Koyambedu, Chennai 600107|Contact No. : 044-24790000, "
          + "Hyderabad Branch|Hyderabad|8, Travels Lane, Ameerpet, Hyderabad 500016]", rows.toString());
    }
  }

  /** The texts of a branch row that are shown, joined by "|". */
  private static String shown(ViewGroup row) {
    StringBuilder texts = new StringBuilder();
    for (int i = 0; i < row.getChildCount(); i++) {
      // Every child is cast to TextView, so a row holding another view type would throw
      // ClassCastException here.
      TextView text = (TextView) row.getChildAt(i);
      if (text.getVisibility() == View.VISIBLE) {
        // The separator goes only before the second and later texts. For example, "Mysuru Branch"
        // and then "Mysuru" give "Mysuru Branch|Mysuru".
        texts.append(texts.length() > 0 ? "|" : "").append(text.getText());
      }
    }
    return texts.toString();
  }
}
