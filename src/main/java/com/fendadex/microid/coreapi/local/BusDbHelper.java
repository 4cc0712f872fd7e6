/*
 * Creates the recent_search and bus_booking tables from the entities' create statements when the
 * database is first opened.
 */
package com.fendadex.microid.coreapi.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;

public class BusDbHelper extends SQLiteOpenHelper {
  /**
   * Raising this number makes existing databases run onUpgrade when next opened.
   */
  private static final int VERSION = 110;

  public BusDbHelper(Context context, String databaseName) {
    super(context, databaseName, null, VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL(RecentSearch.getCreateQuery());
    db.execSQL(BusBooking.getCreateQuery());
  }

  /**
   * Any version change drops both tables and rebuilds them empty, so stored searches and bookings
   * are lost.
   */
  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    db.execSQL("DROP TABLE IF EXISTS recent_search");
    db.execSQL("DROP TABLE IF EXISTS bus_booking");
    onCreate(db);
  }
}
