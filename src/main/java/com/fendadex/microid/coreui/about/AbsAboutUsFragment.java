/*
 * Base fragment for the About Us screen: every BaseFragment lifecycle hook is left empty, and the
 * view always comes from the fragment_about_us layout.
 */
package com.fendadex.microid.coreui.about;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendadex.microid.corebase.BaseFragment;
import com.fendadex.microid.coreui.R;

public abstract class AbsAboutUsFragment extends BaseFragment {

    @Override
    protected void initDependencies() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initArguments(Bundle bundle) {

    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void destroyPresenter() {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, because the fragment system
        // attaches the returned view itself; onCreateView is final, so subclasses cannot swap the
        // layout.
        return inflater.inflate(R.layout.fragment_about_us, container, false);
    }
}
