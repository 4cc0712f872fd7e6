package com.fendadex.microid.microapps.module.feedback;

import static com.fendadex.microid.microapps.di.module.StandInApis.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.CheckBox;

import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.home.HomeDrawer;
import com.fendadex.microid.microapps.module.search.SearchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackFragmentTest {
  private HomeDrawer app;
  private View form;

  @Before public void openFeedback() throws Exception {
    app = new HomeDrawer();
    form = app.open(R.id.nav_feedback).getView();
  }

  @After public void tearDown() {
    app.close();
  }

  /**
   * Writes into the layout's EditText and returns the layout, so a test can read the error it
   * shows later.
   */
  private TextInputLayout field(int id, String text) {
    TextInputLayout field = form.findViewById(id);
    field.getEditText().setText(text);
    return field;
  }

  /**
   * Fills every field and checks the compliment type. Only the contact number varies between
   * tests.
   */
  private void fill(String contactNo) {
    field(R.id.til_feedback_name, "Anu");
    field(R.id.til_feedback_email_id, "anu@example.com");
    field(R.id.til_feedback_contact_no, contactNo);
    field(R.id.til_feedback_feedback, "Smooth ride, polite crew");
    ((CheckBox) form.findViewById(R.id.rg_type_compliments)).setChecked(true);
  }

  private void submit() {
    form.findViewById(R.id.btn_feedback_submit).performClick();
    // Runs what the click posted to the main thread, so errors and toasts exist before the
    // asserts.
    ShadowLooper.idleMainLooper();
  }

  @Test public void filledFormIsSentAndGoHomeOpensTheSearch() {
    fill("9845012345");
    submit();
    waitFor(() -> form.findViewById(R.id.cv_success_message).getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, form.findViewById(R.id.cv_input).getVisibility());

    form.findViewById(R.id.btn_goto_home).performClick();
    ShadowLooper.idleMainLooper();
    // Go home swaps Home's fragment tagged "current_fragment" back to the search screen.
    assertTrue(app.home.getSupportFragmentManager().findFragmentByTag("current_fragment")
        instanceof SearchFragment);
  }

  @Test public void refusalOfTheOperatorSiteIsShown() {
    // Ten characters pass the form; the site wants ten digits.
    fill("98450-1234");
    submit();
    // This refusal comes from the far side, not the form, so its toast arrives later. The input
    // card stays visible so the user can correct the entry.
    waitFor(() -> "Error while sending feedback!".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(View.VISIBLE, form.findViewById(R.id.cv_input).getVisibility());
  }

  @Test public void eachFieldIsCheckedInTurnBeforeSending() {
    // A single space is refused as a name, so blank input counts as empty.
    TextInputLayout name = field(R.id.til_feedback_name, " ");
    submit();
    assertEquals("Enter your name!", name.getError());

    field(R.id.til_feedback_name, "Anu");
    TextInputLayout email = field(R.id.til_feedback_email_id, "anu@example");
    submit();
    // Once an earlier field passes, its error is cleared and the next field's error appears. Here
    // "anu@example", which has no dot after the @, is refused, and so is the nine-digit
    // "984501234".
    assertNull(name.getError());
    assertEquals("Enter valid email id!", email.getError());

    field(R.id.til_feedback_email_id, "anu@example.com");
    TextInputLayout contactNo = field(R.id.til_feedback_contact_no, "984501234");
    submit();
    assertNull(email.getError());
    assertEquals("Invalid mobile number!", contactNo.getError());

    field(R.id.til_feedback_contact_no, "9845012345");
    TextInputLayout feedback = field(R.id.til_feedback_feedback, "");
    submit();
    assertNull(contactNo.getError());
    assertEquals("Kindly enter your feedback!", feedback.getError());

    field(R.id.til_feedback_feedback, "Smooth ride");
    submit();
    assertNull(feedback.getError());
    // With every text valid but no type checked, the complaint is a toast rather than a field
    // error, and no success card shows.
    assertEquals("Kindly select feedback type!", ShadowToast.getTextOfLatestToast());
    assertEquals(View.GONE, form.findViewById(R.id.cv_success_message).getVisibility());
  }
}
