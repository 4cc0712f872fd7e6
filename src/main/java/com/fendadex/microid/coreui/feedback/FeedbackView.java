package com.fendadex.microid.coreui.feedback;

import com.fendadex.microid.corebase.BaseView;

/**
 * The outcome of sending feedback, with the message to show.
 */
interface FeedbackView extends BaseView {
  void showFeedbackSuccess(String message);

  void showFeedbackError(String message);
}
