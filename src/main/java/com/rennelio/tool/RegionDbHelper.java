/*
 * Opens the SQLite database pcc.db and creates four tables of identical shape, province, city,
 * country and street, each with _ID, parent, name and grade columns. Schema changes go through
 * DATABASE_VERSION: raising it makes onUpgrade drop and rebuild all four tables.
 */
package com.rennelio.tool;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RegionDbHelper extends SQLiteOpenHelper {
    public static final String TABLE_PROVINCE = "province";
    public static final String TABLE_CITY = "city";
    public static final String TABLE_COUNTRY = "country";
    public static final String TABLE_STREET = "street";
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "pcc.db";

    public RegionDbHelper(Context context, String name,
                          SQLiteDatabase.CursorFactory factory, int version) {
        // Name and version always come from the constants above.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {// 当第一次创建数据库的时候，调用该方法
        // Runs only when pcc.db does not yet exist. No column is a key, so duplicate rows are
        // accepted; SQLite gives the declared type String numeric affinity, so numeric-looking
        // values are stored as numbers.
        db.execSQL("create table " + TABLE_PROVINCE + "( " + "_ID String not null," + "parent String not null,"
                + "name String not null," + "grade String not null)");
        db.execSQL("create table " + TABLE_CITY + "( " + "_ID String not null," + "parent String not null,"
                + "name String not null," + "grade String not null)");
        db.execSQL("create table " + TABLE_COUNTRY + "( " + "_ID String not null," + "parent String not null,"
                + "name String not null," + "grade String not null)");
        db.execSQL("create table " + TABLE_STREET + "( " + "_ID String not null," + "parent String not null,"
                + "name String not null," + "grade String not null)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 数据库版本升级时删除旧表并重新创建
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PROVINCE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CITY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_COUNTRY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_STREET);
        // Tables are dropped first because the create statements have no IF NOT EXISTS; all stored
        // rows are lost.
        onCreate(db);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // 数据库被打开的时候调用
        super.onOpen(db);
    }
}
