/*
 * Shows the splash layout for two seconds, then opens HomeActivity and finishes. The delay is a
 * runnable posted on a Handler in onCreate and removed in onDestroy. When the runnable fires,
 * checkForNotification copies notification fields from the launching intent's extras into the home
 * intent.
 */
package com.fendadex.microid.microapps.module.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.home.HomeActivity;

import timber.log.Timber;

public class SplashActivity extends AppCompatActivity {
  private static final String INTENT_TITLE = "intent_title";
  private static final String INTENT_MESSAGE = "intent_message";
  private static final String INTENT_IMAGE_URL = "intent_image";
  private static final String INTENT_SUB_TEXT = "intent_sub_text";
  /**
   * Set by checkForNotification and kept on the instance between calls.
   */
  String title, message, imageUrl, subText;

  @Override protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    // The delay is 2000 ms. If the activity is destroyed first, onDestroy removes the callback, so
    // HomeActivity is not started.
    handler.postDelayed(runnable, 2000);
  }

  @Override protected void onDestroy() {
    // handler is null once the runnable has run, so this skips removal after a normal hand-off.
    if (handler != null) {
      handler.removeCallbacks(runnable);
    }
    super.onDestroy();
  }

  //region Handler to startActivity
  private Handler handler = new Handler();

  final Runnable runnable = () -> {
    // Skips the hand-off if the post fires while the activity is already finishing or destroyed.
    if (!SplashActivity.this.isFinishing() && !SplashActivity.this.isDestroyed()) {
      // Clearing handler tells onDestroy that no pending callback is left to remove.
      handler = null;
      startActivity(checkForNotification());
      finish();
    }
  };


  public Intent checkForNotification() {
    Intent intent = new Intent(this, HomeActivity.class);
    // Without extras, the home intent goes out with no notification fields.
    if (getIntent().getExtras() != null) {
      for (String key : getIntent().getExtras().keySet()) {
        Timber.d("key " + key);
        // Only the keys title, message, image and sub_text are copied, and any other key is just
        // logged.
        if (key.equals("title")) {
          title = getIntent().getExtras().getString(key);
        } else if (key.equals("message")) {
          message = getIntent().getExtras().getString(key);
        } else if (key.equals("image")) {
          imageUrl = getIntent().getExtras().getString(key);
        } else if (key.equals("sub_text")) {
          subText = getIntent().getExtras().getString(key);
        }
      }

        // A key missing from the extras puts null, or a value left over from an earlier call,
        // under its intent key.
        intent.putExtra(INTENT_TITLE, title);
        intent.putExtra(INTENT_MESSAGE, message);
        intent.putExtra(INTENT_IMAGE_URL, imageUrl);
        intent.putExtra(INTENT_SUB_TEXT, subText);
      Timber.d("Notification checked called " + title + message + imageUrl);
    }
    return intent;
  }
  //endregion

}
