package com.fendadex.microid.corebase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

/**
 * The load states of one screen: its content, and over it progress, a message (empty), or a
 * message with retry (error), plus a small progress that leaves the content usable.
 */
final class ViewStates {

  private final View root;
  private final View overlay;
  private final View progress;
  private final TextView message;
  private final View retry;
  private final View asyncProgress;

  /**
   * Inflates layout_view_state and the screen's own layout into its stub.
   */
  ViewStates(LayoutInflater inflater, ViewGroup parent, int contentLayout, Runnable onRetry) {
    root = inflater.inflate(R.layout.layout_view_state, parent, false);
    ViewStub stub = (ViewStub) root.findViewById(R.id.view_stub);
    stub.setLayoutResource(contentLayout);
    stub.inflate();
    overlay = root.findViewById(R.id.view_state_overlay);
    progress = root.findViewById(R.id.view_state_progress);
    message = (TextView) root.findViewById(R.id.view_state_message);
    retry = root.findViewById(R.id.view_state_retry);
    asyncProgress = root.findViewById(R.id.view_state_async_progress);
    retry.setOnClickListener(v -> onRetry.run());
  }

  View getRoot() {
    return root;
  }

  /**
   * Keeps a toolbar of the content uncovered, so Up still works while loading or on an error.
   */
  void keepBarVisible(View toolbar) {
    ((ViewGroup.MarginLayoutParams) overlay.getLayoutParams()).topMargin =
        toolbar.getLayoutParams().height;
  }

  void showProgress() {
    show(true, null, false);
  }

  void showContent() {
    overlay.setVisibility(View.GONE);
    asyncProgress.setVisibility(View.GONE);
  }

  void showEmpty(String text) {
    show(false, text, false);
  }

  void showError(String text) {
    show(false, text, true);
  }

  void toggleAsyncProgress(boolean show) {
    asyncProgress.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  private void show(boolean loading, String text, boolean canRetry) {
    overlay.setVisibility(View.VISIBLE);
    progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    message.setVisibility(text != null ? View.VISIBLE : View.GONE);
    message.setText(text);
    retry.setVisibility(canRetry ? View.VISIBLE : View.GONE);
  }
}
