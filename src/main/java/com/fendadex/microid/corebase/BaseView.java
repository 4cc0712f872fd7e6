package com.fendadex.microid.corebase;

/**
 * What every screen offers its presenter: the load states, the async progress and a toast.
 */
public interface BaseView {

  void showProgress();

  void showContent();

  void showEmpty(String message);

  void showError(String message);

  void toggleAsyncProgress(boolean show);

  void showToast(String message);
}
