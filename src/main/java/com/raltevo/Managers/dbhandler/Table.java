package com.raltevo.Managers.dbhandler;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One SQLite table of the app. The subclass names its columns and key column and turns rows into
 * objects and back; this class creates the table, reads all rows and deletes by key or all.
 */
public abstract class Table<T> {

    protected SQLiteOpenHelper dbHelper;
    private final String tableName;
    private String keyColumn;

    public Table(SQLiteOpenHelper dbHelper, String tableName) {
        this.dbHelper = dbHelper;
        this.tableName = tableName;
    }

    /** Puts column name -> SQL type (with constraints) into columns. */
    protected abstract void setColumns(HashMap<String, String> columns);

    public abstract boolean create(T object, String id);

    public abstract boolean update(T object);

    protected abstract T CursorToObject(Cursor cursor);

    protected void setKeyColumn(String keyColumn) {
        this.keyColumn = keyColumn;
    }

    public String getTableName() {
        return tableName;
    }

    /** Safe to run again: the helper's onUpgrade re-runs onCreate. */
    public void createTable(SQLiteDatabase database) {
        HashMap<String, String> columns = new LinkedHashMap<>();
        setColumns(columns);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName).append(" (");
        String separator = "";
        for (Map.Entry<String, String> column : columns.entrySet()) {
            sql.append(separator).append(column.getKey()).append(' ').append(column.getValue());
            separator = ", ";
        }
        database.execSQL(sql.append(')').toString());
    }

    /** Every row, in the order the rows were stored. */
    public ArrayList<T> getAll() {
        ArrayList<T> objects = new ArrayList<>();
        Cursor cursor = dbHelper.getReadableDatabase().query(tableName, null, null, null, null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
                objects.add(CursorToObject(cursor));
            }
        } finally {
            cursor.close();
        }
        return objects;
    }

    /** Deletes the row whose key column equals id; true when a row was deleted. */
    public boolean delete(String id) {
        return dbHelper.getWritableDatabase().delete(tableName, keyColumn + " = ?", new String[]{id}) > 0;
    }

    /** Deletes every row (at log-out). */
    public void deleteAll() {
        dbHelper.getWritableDatabase().delete(tableName, null, null);
    }
}
