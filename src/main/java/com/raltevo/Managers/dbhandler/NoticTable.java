/*
 * Stores text records in the raltevo_notic table, keyed by an id column of up to 50 characters,
 * with the text in a content column. setColumns supplies the column definitions to the base table.
 * create inserts one row through the helper's writable database, and CursorToObject reads back
 * only the content of the cursor's current row.
 */
package com.raltevo.Managers.dbhandler;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;

public class NoticTable extends Table<String> {

    private final String  COLUMN_ID = "id";
    private final String COLUMN_CONTENT = "content";

    public NoticTable(SQLiteOpenHelper dbHelper) {
        super(dbHelper, "raltevo_notic");
        setKeyColumn(COLUMN_ID);
    }

    @Override
    protected void setColumns(HashMap<String, String> columns) {
        columns.put(COLUMN_ID , "varchar(50) primary key");
        columns.put(COLUMN_CONTENT, "text");
    }

    @Override
    public boolean create(String noticResponse,String noticId) {

        SQLiteDatabase database = dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_ID , noticId);
        cv.put(COLUMN_CONTENT, noticResponse);

        // insert returns the new row id, or -1 on error, such as a second row with the same id
        // under the primary key. Only a positive id counts as success.
        return database.insert(getTableName(), null, cv) > 0;
    }

    @Override
    public boolean update(String noticResponse) {
        return false;
    }

    @Override
    protected String CursorToObject(Cursor c) {
        // Looks the column up by name on each call, so the cursor's column order does not matter,
        // but the cursor must include content.
        String noticResponse = c.getString(c.getColumnIndex(COLUMN_CONTENT));
        return noticResponse;
    }
}
