/*
 * Local SQLite store of place and route search history, with one table for each, created by this
 * SQLiteOpenHelper. Callers insert rows, read one row by a key, read all rows sorted by weight and
 * then by added time (both highest first), update the weight or the whole row, delete, and count.
 * Coordinates are written as doubles into TEXT columns and parsed back with Double.parseDouble on
 * read. No column is a key or unique, so the same id can be stored many times, and updates and
 * deletes by id touch every matching row.
 */
package com.raltevo.Managers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.gms.maps.model.LatLng;
import com.raltevo.Models.PlaceInfo;
import com.raltevo.Models.RouteInfo;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on an existing database, which drops and
     * recreates both tables and so discards all stored history.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "searchHistoryManager";
    private static final String TABLE_PLACE_SEARCH_HISTORY = "placeSearchHistory";
    private static final String TABLE_ROUTE_SEARCH_HISTORY = "routeSearchHistory";
    private static final String KEY_PLACE_ID = "place_id";
    private static final String KEY_PLACE_NAME = "place_name";
    private static final String KEY_PLACE_ADDRESS_NAME = "place_address_name";
    private static final String KEY_PLACE_CITY_NAME = "place_city_name";
    private static final String KEY_PLACE_WEIGHT = "place_weight";
    private static final String KEY_PLACE_LAT = "place_lat";
    private static final String KEY_PLACE_LNG = "place_lng";
    private static final String KEY_PLACE_ADDED_TIME = "place_added_time";
    private static final String KEY_ROUTE_ID = "route_id";
    private static final String KEY_ROUTE_ORIGIN_ADDRESS = "route_origin_address";
    private static final String KEY_ROUTE_ORIGIN_CITY_NAME = "route_origin_city_name";
    private static final String KEY_ROUTE_ORIGIN_lAT = "route_origin_lat";
    private static final String KEY_ROUTE_ORIGIN_LNG = "route_origin_lng";
    private static final String KEY_ROUTE_DESTINATION_ADDRESS = "route_destination_address";
    private static final String KEY_ROUTE_DESTINATION_CITY_NAME = "route_destination_city_name";
    private static final String KEY_ROUTE_DESTINATION_lAT = "route_destination_lat";
    private static final String KEY_ROUTE_DESTINATION_LNG = "route_destination_lng";
    private static final String KEY_ROUTE_WEIGHT = "route_weight";
    private static final String KEY_ROUTE_ADDED_TIME = "route_added_time";

    public DatabaseHandler(Context context) {
        // The database name and version are fixed. SQLiteOpenHelper calls onCreate on first open
        // and onUpgrade when the stored version is lower than this one.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order here is the index order that the SELECT * readers use with
        // cursor.getString(n). Adding or moving a column shifts those indexes.
        String CREATE_PLACE_SEARCH_HISTORY_TABLE = "CREATE TABLE " + TABLE_PLACE_SEARCH_HISTORY
                + "(" + KEY_PLACE_ID + " TEXT,"
                + KEY_PLACE_NAME + " TEXT,"
                + KEY_PLACE_ADDRESS_NAME + " TEXT,"
                + KEY_PLACE_CITY_NAME + " TEXT,"
                + KEY_PLACE_WEIGHT + " INTEGER,"
                + KEY_PLACE_LAT + " TEXT,"
                + KEY_PLACE_LNG + " TEXT,"
                + KEY_PLACE_ADDED_TIME + " INTEGER" + ")";
        db.execSQL(CREATE_PLACE_SEARCH_HISTORY_TABLE);

        // The same index rule applies to routes: getAllRouteInfo reads columns 0 to 10 in this
        // order.
        String CREATE_ROUTE_SEARCH_HISTORY_TABLE = "CREATE TABLE " + TABLE_ROUTE_SEARCH_HISTORY
                + "(" + KEY_ROUTE_ID + " TEXT,"
                + KEY_ROUTE_ORIGIN_ADDRESS + " TEXT,"
                + KEY_ROUTE_ORIGIN_CITY_NAME + " TEXT,"
                + KEY_ROUTE_ORIGIN_lAT + " TEXT,"
                + KEY_ROUTE_ORIGIN_LNG + " TEXT,"
                + KEY_ROUTE_DESTINATION_ADDRESS + " TEXT,"
                + KEY_ROUTE_DESTINATION_CITY_NAME + " TEXT,"
                + KEY_ROUTE_DESTINATION_lAT + " TEXT,"
                + KEY_ROUTE_DESTINATION_LNG + " TEXT,"
                + KEY_ROUTE_WEIGHT + " INTEGER,"
                + KEY_ROUTE_ADDED_TIME + " INTEGER" + ")";
        db.execSQL(CREATE_ROUTE_SEARCH_HISTORY_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older tables if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PLACE_SEARCH_HISTORY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ROUTE_SEARCH_HISTORY);

        // Create tables again
        onCreate(db);
    }

    // Adding new places search info
    public void addPlaceInfo(PlaceInfo placeInfo) {
        // Always inserts a new row, even when a row with this place id already exists;
        // getPlaceLatLng must be non-null. SQLite stores the latitude and longitude as text
        // because of the columns' TEXT affinity.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_PLACE_WEIGHT, placeInfo.getPlaceWeight());
        values.put(KEY_PLACE_ADDED_TIME, placeInfo.getPlaceAddedTime());
        values.put(KEY_PLACE_ADDRESS_NAME, placeInfo.getPlaceAddressName());
        values.put(KEY_PLACE_CITY_NAME, placeInfo.getPlaceCityName());
        values.put(KEY_PLACE_NAME, placeInfo.getPlaceName());
        values.put(KEY_PLACE_ID, placeInfo.getPlaceId());
        values.put(KEY_PLACE_LAT, placeInfo.getPlaceLatLng().latitude);
        values.put(KEY_PLACE_LNG, placeInfo.getPlaceLatLng().longitude);
        // Inserting Row
        db.insert(TABLE_PLACE_SEARCH_HISTORY, null, values);
        // Closing here means the next call to getWritableDatabase or getReadableDatabase opens the
        // file again.
        db.close(); // Closing database connection
    }

    // Adding new route search info
    public void addRouteInfo(RouteInfo routeInfo) {
        // Same insert-only rule as addPlaceInfo; both LatLng getters must return non-null values.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ROUTE_ID, routeInfo.getRouteId());
        values.put(KEY_ROUTE_ORIGIN_ADDRESS, routeInfo.getRouteOriginAddress());
        values.put(KEY_ROUTE_ORIGIN_CITY_NAME, routeInfo.getRouteOriginCityName());
        values.put(KEY_ROUTE_ORIGIN_lAT, routeInfo.getRouteOriginLatLng().latitude);
        values.put(KEY_ROUTE_ORIGIN_LNG, routeInfo.getRouteOriginLatLng().longitude);
        values.put(KEY_ROUTE_DESTINATION_ADDRESS, routeInfo.getRouteDestinationAddress());
        values.put(KEY_ROUTE_DESTINATION_CITY_NAME, routeInfo.getRouteDestinationCityName());
        values.put(KEY_ROUTE_DESTINATION_lAT, routeInfo.getRouteDestinationLatLng().latitude);
        values.put(KEY_ROUTE_DESTINATION_LNG, routeInfo.getRouteDestinationLatLng().longitude);
        values.put(KEY_ROUTE_WEIGHT, routeInfo.getRouteWeight());
        values.put(KEY_ROUTE_ADDED_TIME, routeInfo.getRouteAddedTime());

        // Inserting Row
        db.insert(TABLE_ROUTE_SEARCH_HISTORY, null, values);
        // As in addPlaceInfo, the connection is closed after each insert.
        db.close(); // Closing database connection
    }

    // Getting One Place Info
    PlaceInfo getPlaceInfo(int id) {
        // The id is matched as text against place_id, and the caller must pass an id that exists.
        // With no matching row, moveToFirst leaves the cursor on no row, and the getString calls
        // below throw.
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_PLACE_SEARCH_HISTORY, new String[] { KEY_PLACE_ID,
                        KEY_PLACE_NAME, KEY_PLACE_ADDRESS_NAME, KEY_PLACE_CITY_NAME, KEY_PLACE_WEIGHT,
                        KEY_PLACE_LAT, KEY_PLACE_LNG, KEY_PLACE_ADDED_TIME }, KEY_PLACE_ID + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // Indexes follow the projection list above; weight and added time come back as int.
        PlaceInfo placeInfo = new PlaceInfo(cursor.getString(0),
                cursor.getString(1), cursor.getString(2),
                cursor.getString(3), cursor.getInt(4),
                new LatLng(Double.parseDouble(cursor.getString(5)),
                        Double.parseDouble(cursor.getString(6))),
                cursor.getInt(7));
        cursor.close();
        // return placeInfo
        return placeInfo;
    }

    // Getting One Route Info
    RouteInfo getRouteInfo(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        // The filter compares route_added_time, not route_id, with id, so callers pass an
        // added-time value. It is matched as text and, as in getPlaceInfo, needs a matching row.
        Cursor cursor = db.query(TABLE_ROUTE_SEARCH_HISTORY, new String[] { KEY_ROUTE_ID,
                        KEY_ROUTE_ORIGIN_ADDRESS, KEY_ROUTE_ORIGIN_CITY_NAME, KEY_ROUTE_ORIGIN_lAT, KEY_ROUTE_ORIGIN_LNG,
                        KEY_ROUTE_DESTINATION_ADDRESS, KEY_ROUTE_DESTINATION_CITY_NAME, KEY_ROUTE_DESTINATION_lAT,
                        KEY_ROUTE_DESTINATION_LNG, KEY_ROUTE_WEIGHT, KEY_ROUTE_ADDED_TIME}, KEY_ROUTE_ADDED_TIME + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // Columns 3 and 4 rebuild the origin and columns 7 and 8 the destination; the added time
        // is read as a long.
        RouteInfo routeInfo = new RouteInfo(cursor.getString(0),
                cursor.getString(1), cursor.getString(2),
                new LatLng(Double.parseDouble(cursor.getString(3)),
                        Double.parseDouble(cursor.getString(4))),
                cursor.getString(5), cursor.getString(6),
                new LatLng(Double.parseDouble(cursor.getString(7)),
                        Double.parseDouble(cursor.getString(8))),
                cursor.getInt(9), cursor.getLong(10));
        cursor.close();
        // return routeInfo
        return routeInfo;
    }

    // Getting All Places Info
    public List<PlaceInfo> getAllPlaceInfo() {
        // For an empty table, moveToFirst returns false and this empty list is returned.
        List<PlaceInfo> placeInfoList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_PLACE_SEARCH_HISTORY + " ORDER BY " + KEY_PLACE_WEIGHT + " DESC, " + KEY_PLACE_ADDED_TIME + " DESC";

        // Reads through the writable handle and leaves the database open; only the cursor is
        // closed.
        SQLiteDatabase db = this.getWritableDatabase();
        // Ordering example: rows (weight 5, time 50), (3, 200) and (3, 100) come back in that
        // order, with higher weight first and, among equal weights, the larger added time first.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // Looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                PlaceInfo placeInfo = new PlaceInfo();
                placeInfo.setPlaceId(cursor.getString(0));
                placeInfo.setPlaceName(cursor.getString(1));
                placeInfo.setPlaceAddressName(cursor.getString(2));
                placeInfo.setPlaceCityName(cursor.getString(3));
                // Weight is parsed from text with Integer.parseInt, so stored values must fit an
                // int; a value above 2147483647 throws NumberFormatException.
                placeInfo.setPlaceWeight(Integer.parseInt(cursor.getString(4)));
                placeInfo.setPlaceLatLng(new LatLng(Double.parseDouble(cursor.getString(5)),
                        Double.parseDouble(cursor.getString(6))));
                // Added time is also parsed with Integer.parseInt, so it must fit an int for the
                // same reason.
                placeInfo.setPlaceAddedTime(Integer.parseInt(cursor.getString(7)));
                // Adding placeInfo to list
                placeInfoList.add(placeInfo);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return list
        return placeInfoList;
    }

    // Getting All Routes Info
    public List<RouteInfo> getAllRouteInfo() {
        // Same shape as getAllPlaceInfo: highest route weight first, then latest added time, and
        // an empty list for an empty table.
        List<RouteInfo> routeInfoList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_ROUTE_SEARCH_HISTORY + " ORDER BY " + KEY_ROUTE_WEIGHT + " DESC, " + KEY_ROUTE_ADDED_TIME + " DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // Looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                RouteInfo routeInfo = new RouteInfo();
                routeInfo.setRouteId(cursor.getString(0));
                routeInfo.setRouteOriginAddress(cursor.getString(1));
                routeInfo.setRouteOriginCityName(cursor.getString(2));
                routeInfo.setRouteOriginLatLng(new LatLng(Double.parseDouble(cursor.getString(3)),
                        Double.parseDouble(cursor.getString(4))));
                routeInfo.setRouteDestinationAddress(cursor.getString(5));
                routeInfo.setRouteDestinationCityName(cursor.getString(6));
                routeInfo.setRouteDestinationLatLng(new LatLng(Double.parseDouble(cursor.getString(7)),
                        Double.parseDouble(cursor.getString(8))));
                // Route weight is read with getInt directly rather than parsed from text.
                routeInfo.setRouteWeight(cursor.getInt(9));
                // Unlike the place reader, this one reads the route added time as a long, so
                // values beyond int range are kept.
                routeInfo.setRouteAddedTime(cursor.getLong(10));

                // Adding routeInfo to list
                routeInfoList.add(routeInfo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return routeInfoList;
    }

    // Delete all places search info
    public void deletePlacesInfoRecords() {
        SQLiteDatabase db = this.getWritableDatabase();

        // Removes every row but keeps the table itself, so later inserts work without onCreate.
        String deleteQuery = "delete from " + TABLE_PLACE_SEARCH_HISTORY;
        db.execSQL(deleteQuery);
        db.close();
    }

    // Delete All routes info
    public void deleteRouteInfoRecords() {
        SQLiteDatabase db = this.getWritableDatabase();

        // Same for routes; place history is untouched.
        String deleteQuery = "delete from " + TABLE_ROUTE_SEARCH_HISTORY;
        db.execSQL(deleteQuery);
        db.close();
    }

    // Update One Place Info
    public int updatePlaceInfo(PlaceInfo placeInfo) {
        // Rewrites all columns of every row whose place_id equals this place's id and returns how
        // many rows changed. A result of 0 means no row matched, and nothing is inserted.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_PLACE_ID, placeInfo.getPlaceId());
        values.put(KEY_PLACE_NAME, placeInfo.getPlaceName());
        values.put(KEY_PLACE_ADDRESS_NAME, placeInfo.getPlaceAddressName());
        values.put(KEY_PLACE_CITY_NAME, placeInfo.getPlaceCityName());
        values.put(KEY_PLACE_WEIGHT, placeInfo.getPlaceWeight());
        values.put(KEY_PLACE_LAT, placeInfo.getPlaceLatLng().latitude);
        values.put(KEY_PLACE_LNG, placeInfo.getPlaceLatLng().longitude);
        values.put(KEY_PLACE_ADDED_TIME, placeInfo.getPlaceAddedTime());

        // updating row
        return db.update(TABLE_PLACE_SEARCH_HISTORY, values, KEY_PLACE_ID + " = ?",
                new String[]{String.valueOf(placeInfo.getPlaceId())});
    }

    // Update One Place Info weight
    public int updatePlaceInfoWeightAndTimestamp(int weight, String placeId) {
        // Only the weight column is written; the stored added time keeps its value, so only the
        // weight changes this row's position in getAllPlaceInfo's order.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_PLACE_WEIGHT, weight);

        // updating row
        return db.update(TABLE_PLACE_SEARCH_HISTORY, values, KEY_PLACE_ID + " = ?",
                new String[]{placeId});
    }

    // Update One Route Info weight and added time
    public int updateRouteInfoWeightAndTimestamp(int weight, long timestamp, String routeId) {
        // Writes both weight and added time to every row with this route id, and raising either
        // one moves the route earlier in getAllRouteInfo's order. Returns the number of rows
        // changed.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ROUTE_WEIGHT, weight);
        values.put(KEY_ROUTE_ADDED_TIME, timestamp);

        // updating row
        return db.update(TABLE_ROUTE_SEARCH_HISTORY, values, KEY_ROUTE_ID + " = ?",
                new String[]{routeId});
    }

    // Delete One Place info record
    public void deletePlaceInfo(PlaceInfo placeInfo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every row that shares this place id, since ids are not unique.
        db.delete(TABLE_PLACE_SEARCH_HISTORY, KEY_PLACE_ID + " = ?",
                new String[]{String.valueOf(placeInfo.getPlaceId())});
        db.close();
    }

    // Get Places Info Count
    public int getPlaceInfoCount() {
        // The count is the cursor's row count over all rows; an empty table gives 0.
        String countQuery = "SELECT  * FROM " + TABLE_PLACE_SEARCH_HISTORY;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        // return count
        return count != 0 ? count : 0;
    }
}
