/*
 * Assembles SQL text by chaining calls on one mutable instance. create(table) followed by
 * newPrimaryColumn and typed column calls produces a CREATE TABLE statement. select or selectAll
 * followed by from, optional join/on, where, grouping, ordering and limit produces a SELECT.
 * Values are never written into the text: where emits "=?" placeholders that the caller binds in
 * order. build picks the output from the type set by the factory method.
 */
package com.fendadex.microid.coreapi.local;

import android.support.annotation.NonNull;

public class QueryBuilder {

  private static final int QUERY_CREATE = 1;
  private static final int QUERY_SELECTION = 2;
  private static final int QUERY_WHERE_CLAUSE = 3;
  private StringBuilder columns;
  private StringBuilder where;
  private StringBuilder selection;
  private StringBuilder from;
  private int queryType;
  private String tableName;
  private String limit;
  private String groupBy;
  private String orderBy;
  private String joinWithTable;

  private QueryBuilder() {
  }

  public static QueryBuilder create(@NonNull String tableName) {
    QueryBuilder queryBuilder = new QueryBuilder();
    queryBuilder.queryType = QUERY_CREATE;
    queryBuilder.tableName = tableName;
    return queryBuilder;
  }

  public static QueryBuilder select() {
    QueryBuilder queryBuilder = new QueryBuilder();
    queryBuilder.queryType = QUERY_SELECTION;
    return queryBuilder;
  }

  public static QueryBuilder selectAll() {
    return select().selectColumn("*");
  }

  /**
   * Must be the first column call on a create query, because it allocates columns and newColumn
   * only appends to it. Calling it again discards any columns added before.
   */
  public QueryBuilder newPrimaryColumn() {
    columns = new StringBuilder();
    columns.append("_id").append(" INTEGER NOT NULL PRIMARY KEY");
    return this;
  }

  /**
   * newTextColumn("name") appends ", name TEXT NOT NULL". The one-argument overloads pass false,
   * so columns are NOT NULL unless the caller asks otherwise.
   */
  private QueryBuilder newColumn(@NonNull String columnName, @NonNull String dataType,
      boolean isNullAllowed) {
    columns.append(", ").append(columnName).append(" ").append(dataType);
    if (!isNullAllowed) {
      columns.append(" NOT NULL");
    }
    return this;
  }

  public QueryBuilder newIntColumn(String columnName) {
    return newIntColumn(columnName, false);
  }

  public QueryBuilder newIntColumn(String columnName, boolean isNullAllowed) {
    return newColumn(columnName, "INTEGER", isNullAllowed);
  }

  public QueryBuilder newTextColumn(String columnName) {
    return newTextColumn(columnName, false);
  }

  public QueryBuilder newTextColumn(String columnName, boolean isNullAllowed) {
    return newColumn(columnName, "TEXT", isNullAllowed);
  }

  public QueryBuilder newRealColumn(String columnName) {
    return newRealColumn(columnName, false);
  }

  public QueryBuilder newRealColumn(String columnName, boolean isNullAllowed) {
    return newColumn(columnName, "REAL", isNullAllowed);
  }

  public QueryBuilder newLongColumn(String columnName) {
    return newLongColumn(columnName, false);
  }

  public QueryBuilder newLongColumn(String columnName, boolean isNullAllowed) {
    // SQLite gives the declared type "LONG" NUMERIC affinity, since the name contains none of INT,
    // CHAR, CLOB, TEXT, BLOB, REAL, FLOA or DOUB.
    return newColumn(columnName, "LONG", isNullAllowed);
  }

  public QueryBuilder selectDistinctColumn(@NonNull String columnName) {
    return selectDistinctColumn(columnName, columnName);
  }

  /**
   * The alias defaults to the column name, so selectColumnSum("fare") adds "SUM(fare) AS fare".
   */
  public QueryBuilder selectDistinctColumn(@NonNull String columnName, String alias) {
    return selectColumn("DISTINCT(" + columnName + ")", alias);
  }

  public QueryBuilder selectColumnSum(@NonNull String columnName) {
    return selectColumnSum(columnName, columnName);
  }

  public QueryBuilder selectColumnSum(@NonNull String columnName, String alias) {
    return selectColumn("SUM(" + columnName + ")", alias);
  }

  public QueryBuilder selectColumnCount(@NonNull String columnName) {
    return selectColumnCount(columnName, columnName);
  }

  public QueryBuilder selectColumnCount(@NonNull String columnName, String alias) {
    return selectColumn("COUNT(" + columnName + ")", alias);
  }

  public QueryBuilder selectColumnAverage(@NonNull String columnName) {
    return selectColumnAverage(columnName, columnName);
  }

  public QueryBuilder selectColumnAverage(@NonNull String columnName, String alias) {
    return selectColumn("AVG(" + columnName + ")", alias);
  }

  public QueryBuilder selectColumn(@NonNull String columnName) {
    return selectColumn(columnName, null);
  }

  /**
   * The first column opens the selection with a space and later ones are prefixed with ", ".
   * selectColumn("a") then selectColumn("b", "c") gives " a, b AS c".
   */
  public QueryBuilder selectColumn(@NonNull String columnName, String alias) {
    if (selection == null) {
      selection = new StringBuilder(" ");
    } else {
      selection.append(", ");
    }
    selection.append(columnName);

    if (alias != null) {
      selection.append(" AS ").append(alias);
    }
    return this;
  }

  /**
   * Conditions join with AND, both within one call and across calls. where("a", "b") gives "a =?
   * AND b =?", and the query arguments must follow that order.
   */
  public QueryBuilder where(@NonNull String... columnNames) {
    for (String columnName : columnNames) {
      if (where == null) {
        where = new StringBuilder();
      } else {
        where.append(" AND ");
      }

      where.append(columnName).append(" =?");
    }
    return this;
  }

  /**
   * Must come before join and on, which append to the builder created here. It also records the
   * table name that on uses to qualify its first column.
   */
  public QueryBuilder from(@NonNull String tableName) {
    from = new StringBuilder(" ");
    from.append(tableName);
    this.tableName = tableName;
    return this;
  }

  public QueryBuilder join(@NonNull String tableNameJoinWith) {
    from.append(" INNER JOIN ").append(tableNameJoinWith);
    joinWithTable = tableNameJoinWith;
    return this;
  }

  /**
   * from("a").join("b").on("x", "y") yields " a INNER JOIN b ON a.x = b.y".
   */
  public QueryBuilder on(@NonNull String columnTableName, @NonNull String columnJoinWith) {
    from.append(" ON ")
        .append(tableName)
        .append(".")
        .append(columnTableName)
        .append(" = ")
        .append(joinWithTable)
        .append(".")
        .append(columnJoinWith);
    return this;
  }

  /**
   * A later call replaces the earlier grouping.
   */
  public QueryBuilder gouppBy(@NonNull String columnName) {
    groupBy = " GROUP BY " + columnName;
    return this;
  }

  /**
   * Successive calls add sort keys. orderByAsc("a") then orderByDesc("b") gives " ORDER BY a ASC,
   * b DESC".
   */
  public QueryBuilder orderByAsc(@NonNull String columnName) {
    if (orderBy == null) {
      orderBy = " ORDER BY " + columnName + " ASC";
    } else {
      orderBy = orderBy + ", " + columnName + " ASC";
    }
    return this;
  }

  public QueryBuilder orderByDesc(@NonNull String columnName) {
    if (orderBy == null) {
      orderBy = " ORDER BY " + columnName + " DESC";
    } else {
      orderBy = orderBy + ", " + columnName + " DESC";
    }
    return this;
  }

  @NonNull public String build() {
    switch (queryType) {
      case QUERY_CREATE:
        return buildCreateQuery();
      case QUERY_SELECTION:
        return buildSelectionQuery();
      case QUERY_WHERE_CLAUSE:
        return buildWhereClauseQuery();
    }
    return null;
  }

  private String buildWhereClauseQuery() {
    return where.toString();
  }

  /**
   * A primary column plus newTextColumn("name") on table t gives "CREATE TABLE t (_id INTEGER NOT
   * NULL PRIMARY KEY, name TEXT NOT NULL)".
   */
  private String buildCreateQuery() {
    return "CREATE TABLE " + tableName + " (" + columns + ")";
  }

  /**
   * Clause order is fixed whatever the call order: SELECT, FROM, WHERE, GROUP BY, ORDER BY, LIMIT.
   * With no selected columns the query selects "*".
   */
  private String buildSelectionQuery() {
    StringBuilder builder = new StringBuilder("SELECT");

    if (selection != null) {
      builder.append(selection);
    } else {
      builder.append(" *");
    }
    builder.append(" FROM");
    builder.append(from);
    if (where != null) {
      builder.append(" WHERE ");
      builder.append(where);
    }
    if (groupBy != null) {
      builder.append(groupBy);
    }

    if (orderBy != null) {
      builder.append(orderBy);
    }

    if (limit != null) {
      builder.append(limit);
    }
    return builder.toString();
  }

  /**
   * A later call replaces the earlier limit. limit(5) appends " LIMIT 5".
   */
  public QueryBuilder limit(int limit) {
    this.limit = " LIMIT " + limit;
    return this;
  }
}
