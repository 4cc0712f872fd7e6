package com.fendadex.microid.coreapi.local.dao;

import android.content.ContentValues;

/**
 * A table row that a Dao can store: its _id (-1L before the first insert), the time it was last
 * written and its column values.
 */
public abstract class BaseContract {

  public abstract long id();

  public abstract long lastUpdated();

  public abstract ContentValues toContentValues();
}
