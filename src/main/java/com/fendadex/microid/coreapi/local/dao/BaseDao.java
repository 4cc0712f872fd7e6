/*
 * Gives table-level access for one table over an SQLBrite BriteDatabase, converting rows with the
 * supplied cursor mapper. Writes build ContentValues from the contract object. Reads return either
 * a raw Cursor or an SQLBrite query Observable that re-emits when the table changes through this
 * BriteDatabase, delivered on the Android main thread.
 */
package com.fendadex.microid.coreapi.local.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.fendadex.microid.coreapi.local.QueryBuilder;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class BaseDao<T extends BaseContract> implements Dao<T> {
  private static final String SELECTION_ID = "_id=?";

  private final BriteDatabase db;
  private final String tableName;
  private final Func1<Cursor, T> mapper;

  public BaseDao(BriteDatabase db, String table, Func1<Cursor, T> mapper) {
    this.db = db;
    this.tableName = table;
    this.mapper = mapper;
  }

  /**
   * Removing _id lets SQLite assign the integer primary key, so the -1 placeholder is never
   * stored.
   */
  @Override public void insert(T contract) {
    ContentValues values = contract.toContentValues();
    values.remove("_id");
    db.insert(tableName, values);
  }

  /**
   * An id of -1 marks an unsaved row. Any other id updates the row with that _id, and if no such
   * row exists nothing is written.
   */
  @Override public void insertOrUpdate(T contract) {
    if (contract.id() == -1L) {
      insert(contract);
    } else {
      update(contract);
    }
  }

  /**
   * last_updated is always reset to the current time, whatever value the contract carried.
   */
  @Override public void update(T contract) {
    ContentValues values = contract.toContentValues();
    values.remove("last_updated");
    values.put("last_updated", System.currentTimeMillis());
    db.update(tableName, values, SELECTION_ID, contract.id() + "");
  }

  @Override public <A> Observable<List<A>> getListWithMapper(Func1<Cursor, A> cursorFunc1,
      @NonNull String query, String... args) {
    return db.createQuery(tableName, query, args)
        .mapToList(cursorFunc1)
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Returns a plain Cursor without change notification, and the caller must close it.
   */
  @Override public Cursor query(String query, String... args) {
    return db.query(query, args);
  }

  @Override public Observable<T> get(long id) {
    return db.createQuery(tableName, QueryBuilder.selectAll().from(tableName).where("_id").build(),
        String.valueOf(id))
        .mapToOne(mapper)
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override public Observable<List<T>> getList(@NonNull String query, String... args) {
    return getListWithMapper(mapper, query, args);
  }

  @Override public void delete(long id) {
    db.delete(tableName, SELECTION_ID, String.valueOf(id));
  }

  @Override public void delete(String whereClause, String... whereArgs) {
    db.delete(tableName, whereClause, whereArgs);
  }

  /**
   * Passing a null where clause deletes every row in the table.
   */
  @Override public void empty() {
    db.delete(tableName, null);
  }

  @Override public BriteDatabase.Transaction startTransaction() {
    return db.newTransaction();
  }
}
