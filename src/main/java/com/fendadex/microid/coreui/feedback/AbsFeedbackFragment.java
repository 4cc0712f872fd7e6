/*
 * Collects a feedback form, validates it and hands it to FeedbackPresenter, then switches between
 * the input card and the success card. initViews fills the subject spinner and shows the input
 * card. onReady attaches this fragment to the presenter, and destroyPresenter detaches it. A
 * submit click reads every field and runs validate. Only when validate passes does it call
 * presenter.sendFeedback, which answers through showFeedbackError or showFeedbackSuccess.
 * Subclasses supply only loadHomePage, which the home button triggers.
 */
package com.fendadex.microid.coreui.feedback;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.coreui.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class AbsFeedbackFragment extends ViewStateFragment implements FeedbackView {

  /**
   * Package-private so the members injector in this package can assign it; it is used only between
   * onReady and destroyPresenter.
   */
  @Inject FeedbackPresenter presenter;

  @BindView(R.id.feedback_spinner) protected AppCompatSpinner spinnerSubject;
  @BindView(R.id.til_feedback_name) protected TextInputLayout tilname;
  @BindView(R.id.til_feedback_contact_no) protected TextInputLayout tilContactNo;
  @BindView(R.id.til_feedback_email_id) protected TextInputLayout tilEmailId;
  @BindView(R.id.til_feedback_pnr_no) protected TextInputLayout tilPnrNo;
  @BindView(R.id.til_feedback_feedback) protected TextInputLayout tilfeedbackText;

  @BindView(R.id.rg_type_compliments) protected CheckBox rbcompliment;
  @BindView(R.id.rg_type_complaints) protected CheckBox rbComplaint;
  @BindView(R.id.rg_type_suggestions) protected CheckBox rbSuggestion;

  @BindView(R.id.cv_input) protected CardView inputCard;
  @BindView(R.id.cv_success_message) protected CardView successCard;

  @Override protected int getContentLayout() {
    return R.layout.fragment_feedback;
  }

  @Override protected void initViews() {

    // The selected entry becomes the subject string sent with the feedback.
    String[] ITEMS = { "Bus Service", "App", "Call Center" };

    ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
        getActivity(), R.layout.simple_spinner_item_small, ITEMS);

    spinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_item_small);

    spinnerSubject.setAdapter(spinnerArrayAdapter);

    // Every fresh view starts on the form, with the success message hidden until
    // showFeedbackSuccess swaps them.
    inputCard.setVisibility(View.VISIBLE);
    successCard.setVisibility(View.GONE);
  }

  @Override protected void onReady() {
    presenter.attachView(this);
  }

  protected abstract void loadHomePage();

  @Override protected void destroyPresenter() {
    presenter.detachView();
  }

  @OnClick(R.id.btn_feedback_submit) protected void onSubmitFeedbackClicked() {

    // Each value is trimmed, so input made only of spaces counts as empty in validate.
    String name = tilname.getEditText().getText().toString().trim();
    String email = tilEmailId.getEditText().getText().toString().trim();
    String contactNo = tilContactNo.getEditText().getText().toString().trim();
    String pnrNo = tilPnrNo.getEditText().getText().toString().trim();
    String feedbackText = tilfeedbackText.getEditText().getText().toString().trim();
    List<String> types = new ArrayList<>();

    // Checked types are collected in the order suggestion, complaint, compliment, whatever their
    // layout order, so all three may be sent together.
    if (rbSuggestion.isChecked()) types.add(rbSuggestion.getText().toString());
    if (rbComplaint.isChecked()) types.add(rbComplaint.getText().toString());
    if (rbcompliment.isChecked()) types.add(rbcompliment.getText().toString());

    // String.valueOf turns a null selection into the text "null" instead of throwing.
    String subject = String.valueOf(spinnerSubject.getSelectedItem());

    // The PNR number and subject are not validated and go to the presenter even when empty.
    if (validate(name, email, contactNo, feedbackText, types)) {
      presenter.sendFeedback(name, email, contactNo, pnrNo, types, subject, feedbackText);
    }
  }

  /**
   * Checks the fields in a fixed order and stops at the first failure. Earlier fields get their
   * errors cleared, and later fields keep whatever error state they had. For example, name "A"
   * with email "a@b" fails on the missing ".", and the contact number is never checked.
   */
  private boolean validate(String name, String email, String contactNo, String feedbackText,
      List<String> types) {

    if (name.length() == 0) {
      tilname.setError("Enter your name!");
      tilname.setErrorEnabled(true);
      return false;
    } else {
      tilname.setErrorEnabled(false);
    }

    if (email.length() == 0 || !email.contains("@") || !email.contains(".")) {
      tilEmailId.setError("Enter valid email id!");
      tilEmailId.setErrorEnabled(true);
      return false;
    } else {
      tilEmailId.setErrorEnabled(false);
    }

    // After trimming, the number must be exactly 10 characters. "98765 43210" has 11 characters,
    // so it fails.
    if (contactNo.trim().length() == 0 || contactNo.trim().length() != 10) {
      tilContactNo.setError("Invalid mobile number!");
      tilContactNo.setErrorEnabled(true);
      return false;
    } else {
      tilContactNo.setErrorEnabled(false);
    }

    if (feedbackText.length() == 0) {
      tilfeedbackText.setError("Kindly enter your feedback!");
      tilfeedbackText.setErrorEnabled(true);
      return false;
    } else {
      tilfeedbackText.setErrorEnabled(false);
    }

    // Uses a toast rather than a field error because the type checkboxes have no TextInputLayout.
    if (types.size() == 0) {
      Toast.makeText(getActivity(), "Kindly select feedback type!", Toast.LENGTH_LONG).show();
      return false;
    }

    return true;
  }

  /**
   * showContent restores the content state after the presenter's showProgress, so the form can be
   * edited and resubmitted.
   */
  @Override public void showFeedbackError(String message) {
    showToast(message);
    showContent();
  }

  @Override public void showFeedbackSuccess(String message) {
    inputCard.setVisibility(View.GONE);
    successCard.setVisibility(View.VISIBLE);
  }

  @OnClick(R.id.btn_goto_home) protected void onGoHomeClicked() {
    loadHomePage();
  }
}
