package com.fendadex.microid.corebase;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the attached view and the subscriptions made for it. Detaching drops the view and
 * unsubscribes, so results that arrive later reach nobody.
 */
public abstract class BasePresenter<V extends BaseView> {

  protected V view;

  private CompositeSubscription subscriptions = new CompositeSubscription();

  public void attachView(V view) {
    this.view = view;
  }

  public void detachView() {
    this.view = null;
    subscriptions.clear();
  }

  public boolean isViewAttached() {
    return view != null;
  }

  protected void addToSubscription(Subscription subscription) {
    subscriptions.add(subscription);
  }

  protected void showProgress() {
    if (isViewAttached()) {
      view.showProgress();
    }
  }

  /**
   * Returns whether a view is attached, so callers can skip results that nobody will see.
   */
  protected boolean showContent() {
    if (isViewAttached()) {
      view.showContent();
      return true;
    }
    return false;
  }

  protected void showEmpty(String message) {
    if (isViewAttached()) {
      view.showEmpty(message);
    }
  }

  protected void showError(String message) {
    if (isViewAttached()) {
      view.showError(message);
    }
  }
}
