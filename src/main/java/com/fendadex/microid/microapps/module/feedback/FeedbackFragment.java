/*
 * Feedback screen for the home drawer that connects the base feedback fragment to this app's
 * injector and to the home page.
 */
package com.fendadex.microid.microapps.module.feedback;

import com.fendadex.microid.coreui.feedback.AbsFeedbackFragment;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.home.HomeActivity;

public class FeedbackFragment extends AbsFeedbackFragment {

    /**
     * Requires a HomeActivity host, because the cast fails otherwise; it sends the user back to
     * bus search.
     */
    @Override protected void loadHomePage() {
        ((HomeActivity)getActivity()).loadBusSearchPage();
    }

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @Override protected void initDependencies() {
        App.get(getActivity()).getComponent().inject(this);
    }

}
