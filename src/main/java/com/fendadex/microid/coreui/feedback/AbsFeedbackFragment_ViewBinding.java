/*
 * Connects an AbsFeedbackFragment to its inflated layout and clears that connection on unbind. The
 * constructor looks up each annotated view by id and checks its type, then stores it in the
 * fragment. It also wires the two buttons to the fragment's click methods. unbind nulls those
 * fields and removes the listeners, and it can run only once.
 */
package com.fendadex.microid.coreui.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendadex.microid.coreui.R;

public class AbsFeedbackFragment_ViewBinding implements Unbinder {
  private AbsFeedbackFragment target;

  /**
   * Keeps the submit button so unbind can detach its listener.
   */
  private View view2131492923;

  /**
   * Keeps the home button for the same reason.
   */
  private View view2131492924;

  @UiThread
  public AbsFeedbackFragment_ViewBinding(final AbsFeedbackFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field name if the id is missing or the view has
    // another type, so a layout without these views breaks binding immediately.
    target.spinnerSubject = Utils.findRequiredViewAsType(source, R.id.feedback_spinner, "field 'spinnerSubject'", AppCompatSpinner.class);
    target.tilname = Utils.findRequiredViewAsType(source, R.id.til_feedback_name, "field 'tilname'", TextInputLayout.class);
    target.tilContactNo = Utils.findRequiredViewAsType(source, R.id.til_feedback_contact_no, "field 'tilContactNo'", TextInputLayout.class);
    target.tilEmailId = Utils.findRequiredViewAsType(source, R.id.til_feedback_email_id, "field 'tilEmailId'", TextInputLayout.class);
    target.tilPnrNo = Utils.findRequiredViewAsType(source, R.id.til_feedback_pnr_no, "field 'tilPnrNo'", TextInputLayout.class);
    target.tilfeedbackText = Utils.findRequiredViewAsType(source, R.id.til_feedback_feedback, "field 'tilfeedbackText'", TextInputLayout.class);
    target.rbcompliment = Utils.findRequiredViewAsType(source, R.id.rg_type_compliments, "field 'rbcompliment'", CheckBox.class);
    target.rbComplaint = Utils.findRequiredViewAsType(source, R.id.rg_type_complaints, "field 'rbComplaint'", CheckBox.class);
    target.rbSuggestion = Utils.findRequiredViewAsType(source, R.id.rg_type_suggestions, "field 'rbSuggestion'", CheckBox.class);
    target.inputCard = Utils.findRequiredViewAsType(source, R.id.cv_input, "field 'inputCard'", CardView.class);
    target.successCard = Utils.findRequiredViewAsType(source, R.id.cv_success_message, "field 'successCard'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_feedback_submit, "method 'onSubmitFeedbackClicked'");
    view2131492923 = view;
    // The debouncing listener drops a click that arrives right after another, which keeps one tap
    // from submitting the feedback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitFeedbackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goto_home, "method 'onGoHomeClicked'");
    view2131492924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoHomeClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    AbsFeedbackFragment target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException instead of a null
    // dereference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerSubject = null;
    target.tilname = null;
    target.tilContactNo = null;
    target.tilEmailId = null;
    target.tilPnrNo = null;
    target.tilfeedbackText = null;
    target.rbcompliment = null;
    target.rbComplaint = null;
    target.rbSuggestion = null;
    target.inputCard = null;
    target.successCard = null;

    // Removing the listeners drops their references to the fragment, so the detached buttons no
    // longer keep it alive.
    view2131492923.setOnClickListener(null);
    view2131492923 = null;
    view2131492924.setOnClickListener(null);
    view2131492924 = null;
  }
}
