/*
 * Opens the app's SQLite database through SQLiteOpenHelper and has NoticTable create its table.
 * NoticTable is given this helper, so it draws its connections from here, and callers reach it
 * through getNoticeTable.
 */
package com.raltevo.Managers.dbhandler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHandler extends SQLiteOpenHelper{

    private NoticTable noticTable;

    public DbHandler(Context context){
        // Uses database name raltevo_notic at schema version 1. Raising the version makes
        // SQLiteOpenHelper call onUpgrade on the next open.
        super(context, "raltevo_notic", null , 1);
        noticTable = new NoticTable(this);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        noticTable.createTable(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        onCreate(sqLiteDatabase);
    }

    public NoticTable getNoticeTable(){
        return noticTable;
    }
}
