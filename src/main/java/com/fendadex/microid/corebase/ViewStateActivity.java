package com.fendadex.microid.corebase;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import icepick.Icepick;

/**
 * Activity life cycle in hooks. onCreate reads the intent extras, restores saved state and
 * injects; setContentView puts the layout under the load states, binds it, makes its toolbar the
 * action bar, then sets up the views and makes the screen ready. onDestroy lets the presenter go.
 */
public abstract class ViewStateActivity extends AppCompatActivity implements BaseView {

  protected Toolbar toolbar;

  private ViewStates viewStates;
  private Unbinder unbinder;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getIntent().getExtras() != null) {
      initIntentExtras(getIntent().getExtras());
    }
    Icepick.restoreInstanceState(this, savedInstanceState);
    initDependencies();
  }

  @Override public void setContentView(int layoutResID) {
    viewStates = new ViewStates(getLayoutInflater(), null, layoutResID, this::onRetry);
    super.setContentView(wrap(viewStates));
    unbinder = ButterKnife.bind(this);
    toolbar = (Toolbar) findViewById(R.id.toolbar);
    if (toolbar != null) {
      setSupportActionBar(toolbar);
    }
    initViews();
    onReady();
  }

  /**
   * The view set as the window's content. Here the layout brings its own toolbar, which the
   * states leave uncovered.
   */
  View wrap(ViewStates states) {
    View bar = states.getRoot().findViewById(R.id.toolbar);
    if (bar != null) {
      states.keepBarVisible(bar);
    }
    return states.getRoot();
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    Icepick.saveInstanceState(this, outState);
  }

  @Override protected void onDestroy() {
    destroyPresenter();
    if (unbinder != null) {
      unbinder.unbind();
    }
    super.onDestroy();
  }

  /**
   * Up goes back, as no parent activity is declared.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  protected void initIntentExtras(Bundle extras) {
  }

  protected abstract void initDependencies();

  protected abstract void initViews();

  protected abstract void onReady();

  /**
   * Called by the error state's retry button.
   */
  protected abstract void onRetry();

  protected abstract void destroyPresenter();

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
    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
  }
}
