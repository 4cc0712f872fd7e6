/*
 * Fragment whose content layout sits inside progress, empty and error states: onCreateView builds
 * the states around getContentLayout and returns their root, then BaseFragment binds the views and
 * calls initViews and onReady, and each BaseView call forwards to the states.
 */
package com.fendadex.microid.corebase;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * A fragment whose content layout sits under progress, empty and error states.
 */
public abstract class ViewStateFragment extends BaseFragment implements BaseView {

  /**
   * Set in onCreateView, so the show methods work only once the view exists.
   */
  private ViewStates viewStates;

  @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // ViewStates inflates with container as parent but not attached, so the root takes the
    // container's layout params and the fragment manager adds it.
    viewStates = new ViewStates(inflater, container, getContentLayout(), () -> { });
    return viewStates.getRoot();
  }

  protected abstract int getContentLayout();

  @Override public void showProgress() {
    viewStates.showProgress();
  }

  @Override public void showContent() {
    viewStates.showContent();
  }

  @Override public void showEmpty(String message) {
    viewStates.showEmpty(message);
  }

  @Override public void showError(String message) {
    viewStates.showError(message);
  }

  @Override public void toggleAsyncProgress(boolean show) {
    viewStates.toggleAsyncProgress(show);
  }

  @Override public void showToast(String message) {
    // getContext() is the host while the fragment is attached; the toast stays up for the long
    // duration.
    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
  }
}
