package com.fendadex.microid.corebase;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import icepick.Icepick;

/**
 * Fragment life cycle in hooks: arguments, then saved state, then dependencies on create; views
 * bound, set up and made ready once the view exists; the presenter let go with the view.
 */
public abstract class BaseFragment extends Fragment {

  private Unbinder unbinder;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      initArguments(getArguments());
    }
    Icepick.restoreInstanceState(this, savedInstanceState);
    initDependencies();
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    unbinder = ButterKnife.bind(this, view);
    initViews();
    onReady();
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    Icepick.saveInstanceState(this, outState);
  }

  @Override public void onDestroyView() {
    destroyPresenter();
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
    super.onDestroyView();
  }

  protected void initArguments(Bundle arguments) {
  }

  protected abstract void initDependencies();

  protected abstract void initViews();

  protected abstract void onReady();

  protected abstract void destroyPresenter();
}
