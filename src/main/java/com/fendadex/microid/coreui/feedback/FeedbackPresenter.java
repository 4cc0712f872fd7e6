/*
 * Sends one feedback submission through the API and reports the result to the attached
 * FeedbackView. sendFeedback shows progress and runs the request on the io scheduler. It then
 * delivers the outcome on the Android main thread and registers the subscription with the base
 * presenter.
 */
package com.fendadex.microid.coreui.feedback;

import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class FeedbackPresenter extends BasePresenter<FeedbackView> {

  private final CompanyApi companyApi;

  @Inject
  public FeedbackPresenter(CompanyApi companyApi) {
    this.companyApi = companyApi;
  }

  void sendFeedback(String name, String email, String contactNo, String pnrNo, List<String> types,
      String subject, String feedbackText) {
    showProgress();

    // The subscription is handed to the base class so it can be managed together with the
    // presenter's other work.
    addToSubscription(companyApi.sendFeedback(name, email, contactNo, pnrNo, types, subject,
        feedbackText)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(success -> {

          // The view is updated only when showContent returns true. A false result skips both the
          // success and the error message.
          if (showContent()) {
            // The API reports a boolean, and false is shown as a send error, separate from the
            // connection error below.
            if (success) {
              view.showFeedbackSuccess("Your feedback sent successfully!");
            } else {
              view.showFeedbackError("Error while sending feedback!");
            }
          }
        }, new ErrorAction() {
          // Any thrown error, such as a network failure, is shown with the same connection
          // message.
          @Override protected void handleError(Throwable throwable) {
            if (showContent()) {
              view.showFeedbackError("Error in connection!");
            }
          }
        }));
  }
}
