/*
 * Starts the cancellation policy screen with a Route extra under the parent's key, and injects the
 * screen's dependencies from the application component.
 */
package com.fendadex.microid.microapps.module.cancellationpolicy;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreui.cancellationpolicy.AbsCancellationPolicyActivity;
import com.fendadex.microid.microapps.App;

/**
 * Shows the cancellation charges of the route it is started with.
 */
public class CancellationPolicyActivity extends AbsCancellationPolicyActivity {

  public static void start(Context context, Route route) {
    Intent starter = new Intent(context, CancellationPolicyActivity.class);
    // The route travels as an intent extra, so Route must be a type that putExtra accepts.
    starter.putExtra(INTENT_ROUTE, route);
    context.startActivity(starter);
  }

  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }
}
