package com.fendadex.microid.coreapi;

import android.content.SharedPreferences;

public class PreferenceApi  {

    /**
     * Public so that callers open the same SharedPreferences file.
     */
    public static final String SHARED_PREF_FILE_NAME = "microid_file_name";
    private static final String IS_NOTIFICATION_SHOWN = "notification_shown";
    private final SharedPreferences preferences;

    public PreferenceApi(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    // CRS function
    public String getKeyCode(){
        return null;
    }

    /**
     * Utility function to check whether the notification dialog was shown
     *
     * @return notification dialog shown
     */
    public boolean showNoticationDialog() {

        // Returns false when the flag has never been stored.
        return preferences.getBoolean(IS_NOTIFICATION_SHOWN, false);
    }

    /**
     * Utility function to set the notification dialog shown
     */
    public void showNotificationDialog(boolean shownDialog) {

        // apply() updates the in-memory value immediately but writes to disk in the background, so
        // a crash right after this call can lose the change.
        preferences.edit().putBoolean(IS_NOTIFICATION_SHOWN, shownDialog).apply();
    }
}
