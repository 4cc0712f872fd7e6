/*
 * Declares per-table storage operations for BaseContract rows: inserts, updates, raw Cursor
 * queries the caller must close, Observable reads mapped from cursors, deletes and transactions.
 */
package com.fendadex.microid.coreapi.local.dao;

import android.database.Cursor;
import android.support.annotation.NonNull;

import com.squareup.sqlbrite.BriteDatabase;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public interface Dao<T extends BaseContract> {
  void insert(T contract);

  void insertOrUpdate(T contract);

  void update(T contract);
  Cursor query(String query, String... args);
  Observable<T> get(long id);

  <A> Observable<List<A>> getListWithMapper(Func1<Cursor, A> func1, @NonNull String query,
      String... args);

  Observable<List<T>> getList(@NonNull String query, String... args);

  BriteDatabase.Transaction startTransaction();

  void delete(long id);

  /**
   * Each "?" in the where clause is bound to the next value of args, in order.
   */
  void delete(String where, String... args);

  void empty();
}
