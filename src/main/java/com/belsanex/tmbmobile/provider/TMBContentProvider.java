/*
 * Exposes the app's local SQLite database through content URIs. A static UriMatcher turns each
 * path under DbContract.AUTHORITY into an integer code, and getType, delete, insert, update and
 * query each switch on that code to pick a table or a prebuilt SQL subquery. Writes go to single
 * tables, with two exceptions: a metro station insert also fills the line–station junction table,
 * and an update that changes no row can fall back to an insert. Reads wrap joined and aggregated
 * SQL strings as derived tables in an SQLiteQueryBuilder, often replace the caller's sort order,
 * and return null instead of throwing on any failure. onCreate builds the helper that every other
 * data method reads, and applyBatch runs a batch of these calls inside one transaction.
 */
package com.belsanex.tmbmobile.provider;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.belsanex.tmbmobile.utils.Logger;

import java.util.ArrayList;

/**
 * {@link ContentProvider} over the local database holding bus, metro, alteration and related data.
 */
public class TMBContentProvider extends ContentProvider {

    /**
     * Created once in onCreate and shared by query, insert, update, delete and applyBatch to
     * obtain the database.
     */
    private DbOpenHelper mDbHelper;

    /**
     * Maps whole URI paths to the codes below. A path not registered in the static block matches
     * NO_MATCH, which sends delete, insert, update and query to their default branches and makes
     * getType return null.
     */
    private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * The codes only need to be distinct. Their values follow no path order and mean nothing
     * beyond identifying a switch case.
     */
    private static final int BUS_LIST = 1;
    private static final int BUS_STOP_LIST = 3;
    private static final int METRO_LIST = 5;
    private static final int METRO_STATION_LIST = 7;
    private static final int METRO_STATION_ENTRANCE_LIST = 9;
    private static final int METRO_STATION_TRANSFER_LIST = 13;
    private static final int BUS_SCHEUDLE_LIST = 11;
    private static final int BUS_FREQUENCY_LIST = 12;
    private static final int METRO_SCHEDULE_LIST = 18;
    private static final int BUS_TRANSFER_LIST = 19;
    private static final int METRO_ALTERATIONS_LIST = 20;
    private static final int TERMS = 22;
    private static final int MESSAGES = 24;
    private static final int FM_SCHEDULE_LIST = 26;

    private static final int ALTERATION_LIST = 14;
    private static final int ALTERATION_BUS_LIST = 15;
    private static final int ALTERATION_STOP_LIST = 16;
    private static final int SEARCH = 17;

    /**
     * Served only by query. delete and insert have no case for this code or SEARCH, so both throw
     * for them.
     */
    private static final int FAVORITES = 21;

    private static final int BUS_STOP_JUNCTION = 23;

    /**
     * Read-only as well: insert, update and delete have no case for this code, so they reject it.
     */
    private static final int BUS_STOP_MARKER_LIST = 25;

    /**
     * Supported by query, insert and delete, but not by update, which throws for it.
     */
    private static final int INFOPOINTS_LIST = 27;

    // Bus lines with their highest alteration level and number of alterations
    private static final String BUS_ALTERATIONS_QUERY =
            "( " +
                "SELECT " +
                "bus.*, " +
                "max(view_bus_alterations.level) AS alteration_level, " +
                " count(view_bus_alterations.bus_code) AS alteration_number" +
                " from bus" +
                " left join view_bus_alterations on bus.bus_code" +
                " = view_bus_alterations.bus_code" +
                " group by bus.bus_code" +
                ", bus.bus_direction" +
            ") ";

    // Bus stops joined with their lines, transfers and alteration info
    private static final String BUS_STOP_MERGED_QUERY =
            "SELECT\n" +
            "  bus_stop.*,\n" +
            "  bus_busstop.bus_code,\n" +
            "  bus_busstop.bus_direction,\n" +
            "  bus_busstop.position,\n" +
            "(SELECT group_concat(DISTINCT bus_code)\n" +
            "   FROM bus_busstop\n" +
            "   WHERE bus_stop.stop_code = bus_busstop.stop_code\n" +
            "   GROUP BY stop_code) AS transfers,\n" +
            "(SELECT count(*)\n" +
            "   FROM view_stop_alterations\n" +
            "   WHERE view_stop_alterations.stop_code = bus_busstop.stop_code) AS alteration_number,\n" +
            "(SELECT ifnull(max(level), 0)\n" +
            "   FROM view_stop_alterations\n" +
            "   WHERE view_stop_alterations.stop_code = bus_busstop.stop_code) AS alteration_level\n" +
            "FROM bus_stop\n" +
            "  INNER JOIN bus_busstop ON bus_stop.stop_code = bus_busstop.stop_code\n" +
            "  LEFT JOIN view_stop_alterations ON bus_stop.stop_code = view_stop_alterations.stop_code  GROUP BY bus_code, bus_direction, position";

    // Metro lines with the level and number of their circulation alterations
    private static final String METRO_COMPLETE_INFO_QUERY =
            "SELECT\n" +
            "  metro.*,\n" +
            "  ifnull((SELECT\n" +
            "  max(level)\n" +
            "          FROM metro_alterations\n" +
            "          WHERE (metro_alterations.is_circulation = 1 AND (\n" +
            "            metro_alterations.metro_number = metro.metro_number OR\n" +
            "            metro_alterations.metro_number = \"ALL\"))\n" +
            "          ), 0) AS level,\n" +
            "  (SELECT\n" +
            "  count(*)\n" +
            "   FROM metro_alterations\n" +
            "   WHERE (metro_alterations.is_circulation = 1 AND\n" +
            "          (metro_alterations.metro_number = metro.metro_number OR\n" +
            "           metro_alterations.metro_number = \"ALL\")))\n" +
            "                                     AS alteration_number\n" +
            "FROM metro";

    // Metro stations with their line, transfers, companies and alteration info
    private static final String METRO_STATION_MARKER_QUERY =
            "SELECT\n" +
            "  metro_station.*,\n" +
            "  metro_metrostation.metro_code,\n" +
            "  metro.metro_number,\n" +
            "  company_list,\n" +
            "  transfer_list,\n" +
            "  ifnull((SELECT\n" +
            "  max(level)\n" +
            "          FROM metro_alterations\n" +
            "          WHERE\n" +
            "            (metro_alterations.metro_number = metro.metro_number OR metro_alterations.metro_number = 'ALL')\n" +
            "            AND\n" +
            "            (metro_alterations.station_code = metro_metrostation.station_code OR\n" +
            "             metro_alterations.station_code = \"ALL\")), 0) AS level,\n" +
            "  ifnull((SELECT\n" +
            "  count(*)\n" +
            "          FROM metro_alterations\n" +
            "          WHERE\n" +
            "            (metro_alterations.metro_number = metro.metro_number OR metro_alterations.metro_number = 'ALL')\n" +
            "            AND\n" +
            "            (metro_alterations.station_code = metro_metrostation.station_code OR\n" +
            "             metro_alterations.station_code = \"ALL\")), 0) AS alteration_number\n" +
            "FROM metro_station\n" +
            "  INNER JOIN metro_metrostation ON metro_station.station_code = metro_metrostation.station_code\n" +
            "  LEFT JOIN (SELECT\n" +
            "               station_code,\n" +
            "               group_concat(DISTINCT company) AS company_list\n" +
            "             FROM metro_transfer\n" +
            "             WHERE company != '001' AND company != '002'\n" +
            "             GROUP BY station_code) AS a\n" +
            "    ON metro_metrostation.station_code = a.station_code\n" +
            "  LEFT JOIN (SELECT\n" +
            "               station_code,\n" +
            "               group_concat(DISTINCT transfer_line_code) AS transfer_list\n" +
            "             FROM metro_transfer\n" +
            "             WHERE company == '001' OR company == '002'\n" +
            "             GROUP BY station_code) AS b\n" +
            "    ON metro_metrostation.station_code = b.station_code\n" +
            "  INNER JOIN metro\n" +
            "WHERE metro.metro_code = metro_metrostation.metro_code\n" +
            "ORDER BY metro_station.station_order ASC";

    // Messages plus alterations affecting favorite stops, bus lines and metro lines
    private static final String ALL_MESSAGES_MERGED_QUERY =
            "(SELECT\n" +
            "  \"MESSAGE\" AS type,\n" +
            "  code != \"CC\" AS list_order,\n" +
            "  _id,\n" +
            "  id,\n" +
            "  code,\n" +
            "  null      AS lines_affected,\n" +
            "  null      AS stops_affected,\n" +
            "  start_date,\n" +
            "  end_date,\n" +
            "  text_CA,\n" +
            "  text_ES,\n" +
            "  text_EN\n" +
            "FROM messages\n" +
            "\n" +
            "UNION\n" +
            "\n" +
            "SELECT\n" +
            "  \"BUS\" AS type,\n" +
            "  2     AS list_order,\n" +
            "  *\n" +
            "FROM (\n" +
            "  SELECT\n" +
            "    alterations._id                                   AS _id,\n" +
            "    alterations.id                                    AS id,\n" +
            "    alterations.type_id                               AS code,\n" +
            "    NULL                                              AS lines_affected,\n" +
            "    group_concat(DISTINCT stop_alterations.stop_code) AS stops_affected,\n" +
            "    start_date,\n" +
            "    end_date,\n" +
            "    text_CA,\n" +
            "    text_ES,\n" +
            "    text_EN\n" +
            "  FROM stop_alterations\n" +
            "    INNER JOIN\n" +
            "    (SELECT\n" +
            "       *\n" +
            "     FROM bus_stop\n" +
            "     WHERE favorite = 1) AS bus_stop\n" +
            "      ON stop_alterations.stop_code = bus_stop.stop_code\n" +
            "    INNER JOIN alterations ON alterations.id = stop_alterations.id\n" +
            "  GROUP BY alterations.id\n" +
            "\n" +
            "  UNION\n" +
            "\n" +
            "  SELECT\n" +
            "    alterations._id                                 AS _id,\n" +
            "    alterations.id                                  AS id,\n" +
            "    alterations.type_id                             AS code,\n" +
            "    group_concat(DISTINCT bus_alterations.bus_code) AS lines_affected,\n" +
            "    NULL                                            AS stops_affected,\n" +
            "    start_date,\n" +
            "    end_date,\n" +
            "    text_CA,\n" +
            "    text_ES,\n" +
            "    text_EN\n" +
            "  FROM bus_alterations\n" +
            "    INNER JOIN\n" +
            "    (SELECT\n" +
            "       *\n" +
            "     FROM bus\n" +
            "     WHERE favorite = 1 AND bus_direction = 0) AS bus\n" +
            "      ON bus_alterations.bus_code = bus.bus_code\n" +
            "    INNER JOIN alterations ON alterations.id = bus_alterations.id\n" +
            "  GROUP BY alterations.id)\n" +
            "GROUP BY id\n" +
            "\n" +
            "UNION\n" +
            "\n" +
            "SELECT\n" +
            "  \"METRO\"                         AS type,\n" +
            "  2                                 AS list_order,\n" +
            "  metro_alterations._id             AS _id,\n" +
            "  metro_alterations.id              AS id,\n" +
            "  metro_alterations.alteration_code AS code,\n" +
            "  group_concat(DISTINCT metro_code) AS lines_affected,\n" +
            "  NULL                              AS stops_affected,\n" +
            "  start_date,\n" +
            "  end_date,\n" +
            "  text_CA,\n" +
            "  text_ES,\n" +
            "  text_EN\n" +
            "FROM metro_alterations\n" +
            "  INNER JOIN\n" +
            "  (SELECT\n" +
            "     *\n" +
            "   FROM metro\n" +
            "   WHERE favorite = 1) AS metro\n" +
            "    ON metro.metro_number = metro_alterations.metro_number OR metro_alterations.metro_number = 'ALL'\n" +
            "GROUP BY id\n" +
            "ORDER BY list_order, start_date DESC)";

    static {
        // Each path is matched exactly, relative to DbContract.AUTHORITY. Nested paths such as
        // bus/bus_stop are separate entries, not children of bus. The junction path reaches the
        // bus_busstop table that links stops to lines.
        sUriMatcher.addURI(DbContract.AUTHORITY, "bus", BUS_LIST);
        sUriMatcher.addURI(DbContract.AUTHORITY, "bus/bus_stop", BUS_STOP_LIST);
        sUriMatcher.addURI(DbContract.AUTHORITY, "bus/bus_stop/junction", BUS_STOP_JUNCTION);
        sUriMatcher.addURI(DbContract.AUTHORITY, "metro", METRO_LIST);
        sUriMatcher.addURI(DbContract.AUTHORITY, "metro/metro_station", METRO_STATION_LIST);
        sUriMatcher.addURI(DbContract.AUTHORITY, "metro/metro_station/metro_entrance", METRO_STATION_ENTRANCE_LIST);
        sUriMatcher.addURI(DbContract.AUTHORITY, "metro/metro_station/metro_transfer", METRO_STATION_TRANSFER_LIST);
        sUriMatcher.addURI(DbContract.AUTHORITY, "bus/bus_schedule", BUS_SCHEUDLE_LIST);
        sUriMatcher.addURI(DbContract.AUTHORITY, "bus/bus_frequency", BUS_FREQUENCY_LIST);
        // Only query handles this code; it returns one aggregated row per stop for map markers.
        sUriMatcher.addURI(DbContract.AUTHORITY, "bus_stop/marker", BUS_STOP_MARKER_LIST);
        sUriMatcher.addURI(DbContract.AUTHORITY, "alterations", ALTERATION_LIST);
        sUriMatcher.addURI(DbContract.AUTHORITY, "alterations/bus", ALTERATION_BUS_LIST);
        sUriMatcher.addURI(DbContract.AUTHORITY, "alterations/bus_stop", ALTERATION_STOP_LIST);
        sUriMatcher.addURI(DbContract.AUTHORITY, "alterations/metro_alterations", METRO_ALTERATIONS_LIST);
        sUriMatcher.addURI(DbContract.AUTHORITY, "metro/metro_schedule", METRO_SCHEDULE_LIST);
        sUriMatcher.addURI(DbContract.AUTHORITY, "metro/fm_schedule", FM_SCHEDULE_LIST);
        sUriMatcher.addURI(DbContract.AUTHORITY, "bus/bus_transfers", BUS_TRANSFER_LIST);
        sUriMatcher.addURI(DbContract.AUTHORITY, "favorites", FAVORITES);
        sUriMatcher.addURI(DbContract.AUTHORITY, "search", SEARCH);
        sUriMatcher.addURI(DbContract.AUTHORITY, "terms", TERMS);
        sUriMatcher.addURI(DbContract.AUTHORITY, "messages", MESSAGES);
        sUriMatcher.addURI(DbContract.AUTHORITY, "infopoints", INFOPOINTS_LIST);
    }


    /**
     * Returning true reports a successful load. The helper built here is the single instance that
     * all later calls share.
     */
    @Override
    public boolean onCreate() {
        mDbHelper = new DbOpenHelper(getContext());
        return true;
    }

    /**
     * Only ten codes get a directory MIME type. Any other URI, including registered ones such as
     * bus/bus_frequency, favorites or search, falls through the switch and returns null.
     */
    @Override
    public String getType(Uri uri) {
        String type = null;
        switch (sUriMatcher.match(uri)) {
            case BUS_LIST:
                type = "vnd.android.cursor.dir/vnd.cat.tmbmobile.mobile.bus";
                break;
            case BUS_STOP_LIST:
                type = "vnd.android.cursor.dir/vnd.cat.tmbmobile.mobile.stop";
                break;
            case METRO_LIST:
                type = "vnd.android.cursor.dir/vnd.cat.tmbmobile.mobile.metro";
                break;
            case METRO_STATION_LIST:
                type = "vnd.android.cursor.dir/vnd.cat.tmbmobile.mobile.station";
                break;
            case METRO_STATION_ENTRANCE_LIST:
                type = "vnd.android.cursor.dir/vnd.cat.tmbmobile.mobile.entrance";
                break;
            // Transfers report the same station type as METRO_STATION_LIST rather than a type of
            // their own.
            case METRO_STATION_TRANSFER_LIST:
                type = "vnd.android.cursor.dir/vnd.cat.tmbmobile.mobile.station";
                break;
            case BUS_SCHEUDLE_LIST:
                type = "vnd.android.cursor.dir/vnd.cat.tmbmobile.mobile.schedule";
                break;
            // All three alteration paths report one type, although query serves them from
            // different tables and views.
            case ALTERATION_LIST:
            case ALTERATION_BUS_LIST:
            case ALTERATION_STOP_LIST:
                type = "vnd.android.cursor.dir/vnd.cat.tmbmobile.mobile.alteration";
                break;
        }
        return type;
    }

    /**
     * Deletes from the single table mapped to the URI, passing the caller's selection through
     * unchanged. A null selection clears the whole table, and the return value is the number of
     * rows removed. Related rows in junction or alteration tables are not touched; they have their
     * own paths, such as bus/bus_stop/junction.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Logger.v("DELETE %s with %s (%s)", uri.toString(), selection, selectionArgs);
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        int rows;

        switch (sUriMatcher.match(uri)) {
            case BUS_LIST:
                rows = db.delete("bus", selection, selectionArgs);
                break;
            case BUS_STOP_LIST:
                rows = db.delete("bus_stop", selection, selectionArgs);
                break;
            case METRO_LIST:
                rows = db.delete("metro", selection, selectionArgs);
                break;
            case METRO_STATION_LIST:
                rows = db.delete("metro_station", selection, selectionArgs);
                break;
            case METRO_STATION_ENTRANCE_LIST:
                rows = db.delete("metro_entrance", selection, selectionArgs);
                break;
            case METRO_STATION_TRANSFER_LIST:
                rows = db.delete("metro_transfer", selection, selectionArgs);
                break;
            case BUS_SCHEUDLE_LIST:
                rows = db.delete("bus_schedule", selection, selectionArgs);
                break;
            case BUS_FREQUENCY_LIST:
                rows = db.delete("bus_frequency", selection, selectionArgs);
                break;
            case ALTERATION_LIST:
                rows = db.delete("alterations", selection, selectionArgs);
                break;
            case ALTERATION_BUS_LIST:
                rows = db.delete("bus_alterations", selection, selectionArgs);
                break;
            case ALTERATION_STOP_LIST:
                rows = db.delete("stop_alterations", selection, selectionArgs);
                break;
            case METRO_ALTERATIONS_LIST:
                rows = db.delete("metro_alterations", selection, selectionArgs);
                break;
            case METRO_SCHEDULE_LIST:
                rows = db.delete("metro_schedule", selection, selectionArgs);
                break;
            case FM_SCHEDULE_LIST:
                rows = db.delete("fm_schedule", selection, selectionArgs);
                break;
            case BUS_TRANSFER_LIST:
                rows = db.delete("bus_transfers", selection, selectionArgs);
                break;
            case TERMS:
                rows = db.delete("terms", selection, selectionArgs);
                break;
            case BUS_STOP_JUNCTION:
                rows = db.delete("bus_busstop", selection, selectionArgs);
                break;
            case MESSAGES:
                rows = db.delete("messages", selection, selectionArgs);
                break;
            case INFOPOINTS_LIST:
                rows = db.delete("infopoints", selection, selectionArgs);
                break;
            // Unregistered URIs end here, as do read-only codes such as SEARCH, FAVORITES and
            // BUS_STOP_MARKER_LIST.
            default:
                throw new IllegalArgumentException("Unsupported URI for DELETE: " + uri);
        }

        return rows;
    }

    /**
     * Inserts into the mapped table and returns the request URI with the new row id appended.
     * SQLiteDatabase.insert returns -1 on failure instead of throwing, so a failed insert yields a
     * URI ending in -1.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // values must be non-null: it is dereferenced here for logging before any table is chosen.
        Logger.v("INSERT %s\n  %s", uri.toString(), values.toString());
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        long _id;

        switch (sUriMatcher.match(uri)) {
            case BUS_LIST:
                _id = db.insert("bus", null, values);
                break;
            case BUS_STOP_LIST:
                _id = db.insert("bus_stop", null, values);
                break;
            case METRO_LIST:
                _id = db.insert("metro", null, values);
                break;
            case METRO_STATION_LIST:
                // The metro code is not a station column; it goes to the line-station junction table
                String metroCode = values.getAsString("metro_code");
                // Removing the key must happen before the station insert. It also changes the
                // caller's ContentValues object, so a caller reusing that object afterwards will
                // no longer find metro_code in it.
                values.remove("metro_code");
                // The returned id comes from the station row only; the result of the junction
                // insert below is discarded.
                _id = db.insert("metro_station", null, values);

                // A null or empty metro code skips the junction row and leaves the station
                // unlinked. Such a station is then missing from METRO_STATION_LIST queries, which
                // inner-join metro_metrostation.
                if (!TextUtils.isEmpty(metroCode)) {
                    ContentValues junctionValue = new ContentValues();
                    junctionValue.put("metro_code", metroCode);
                    // station_code is read from the same values, so it must be present there for
                    // the link row to carry a station code.
                    junctionValue.put("station_code", values.getAsString("station_code"));
                    db.insert("metro_metrostation", null, junctionValue);
                }
                break;
            case METRO_STATION_ENTRANCE_LIST:
                _id = db.insert("metro_entrance", null, values);
                break;
            case METRO_STATION_TRANSFER_LIST:
                _id = db.insert("metro_transfer", null, values);
                break;
            case BUS_SCHEUDLE_LIST:
                _id = db.insert("bus_schedule", null, values);
                break;
            case BUS_FREQUENCY_LIST:
                _id = db.insert("bus_frequency", null, values);
                break;
            case ALTERATION_LIST:
                _id = db.insert("alterations", null, values);
                break;
            case ALTERATION_BUS_LIST:
                _id = db.insert("bus_alterations", null, values);
                break;
            case ALTERATION_STOP_LIST:
                _id = db.insert("stop_alterations", null, values);
                break;
            case METRO_ALTERATIONS_LIST:
                _id = db.insert("metro_alterations", null, values);
                break;
            case METRO_SCHEDULE_LIST:
                _id = db.insert("metro_schedule", null, values);
                break;
            case FM_SCHEDULE_LIST:
                _id = db.insert("fm_schedule", null, values);
                break;
            case BUS_TRANSFER_LIST:
                _id = db.insert("bus_transfers", null, values);
                break;
            case TERMS:
                _id = db.insert("terms", null, values);
                break;
            case BUS_STOP_JUNCTION:
                _id = db.insert("bus_busstop", null, values);
                break;
            case MESSAGES:
                _id = db.insert("messages", null, values);
                break;
            case INFOPOINTS_LIST:
                _id = db.insert("infopoints", null, values);
                break;
            default:
                throw new IllegalArgumentException("Unsupported URI for INSERT: " + uri);
        }

        // Example: for the bus path and new row id 42, the result is that path with /42 appended.
        return ContentUris.withAppendedId(uri, _id);
    }

    /**
     * Updates rows of the mapped table and, when none matched, may insert the same values instead,
     * which makes it an upsert controlled by the onFailInsert query parameter. Only seven codes
     * are updatable. The others throw UnsupportedOperationException, not the
     * IllegalArgumentException that insert and delete use.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Logger.v("UPDATE %s\n  %s", uri.toString(), values.toString());
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        // Despite its name, this holds the affected-row count returned by db.update, not a row id.
        int _id;

        switch (sUriMatcher.match(uri)) {
            case BUS_LIST:
                _id = db.update("bus", values, selection, selectionArgs);
                break;
            case BUS_STOP_LIST:
                _id = db.update("bus_stop", values, selection, selectionArgs);
                break;
            case METRO_LIST:
                _id = db.update("metro", values, selection, selectionArgs);
                break;
            case METRO_STATION_LIST:
                _id = db.update("metro_station", values, selection, selectionArgs);
                break;
            case BUS_SCHEUDLE_LIST:
                _id = db.update("bus_schedule", values, selection, selectionArgs);
                break;
            case TERMS:
                _id = db.update("terms", values, selection, selectionArgs);
                break;
            case BUS_STOP_JUNCTION:
                _id = db.update("bus_busstop", values, selection, selectionArgs);
                break;
            default:
                throw new UnsupportedOperationException("UPDATE operation not allowed for URI " + uri);
        }

        // Read from the URI's query string. UriMatcher ignores the query, so a URI carrying this
        // parameter still matches the path cases above.
        String onFailInsert = uri.getQueryParameter("onFailInsert");

        // Nothing updated: insert instead unless the caller disabled it
        if (_id == 0 && (TextUtils.isEmpty(onFailInsert) || onFailInsert.contains("true"))) {
            // With the parameter absent, empty or containing true, a zero-row update inserts; with
            // onFailInsert=false it does not. contains is used rather than equals, so any value
            // holding the text true enables the insert. The fallback insert gets only the update
            // values, so columns named only in selection, such as a key, are not set in the new
            // row. The returned count stays 0 even when this insert adds a row, and for
            // METRO_STATION_LIST the junction logic in insert runs as well.
            insert(uri, values);
        }

        return _id;
    }

    /**
     * Builds a SELECT over either a plain table or a parenthesised derived table chosen by the URI
     * code, then applies the caller's projection and selection to that outer table. Several codes
     * discard the caller's sortOrder, and SEARCH replaces the selection and its arguments too.
     * Every exception is caught, including the one thrown for an unknown URI, reported to
     * Crashlytics and turned into a null return, so callers must null-check the cursor.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor;

        try {
            SQLiteDatabase db = mDbHelper.getReadableDatabase();
            SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
            // Only METRO_ALTERATIONS_LIST sets a grouping, and only stop-only SEARCH sets a limit;
            // both stay null for every other code.
            String groupBy = null;
            String limit = null;

            switch (sUriMatcher.match(uri)) {
                case BUS_LIST:
                    // BUS_ALTERATIONS_QUERY yields one row per bus code and direction. The left
                    // join keeps lines with no alterations; for them count gives 0 and max gives
                    // null. Alterations are joined on bus_code only, so both directions of a line
                    // report the same figures.
                    builder.setTables(BUS_ALTERATIONS_QUERY);
                    // The caller's order is replaced. SQLite casts a code with a leading letter to
                    // 0. So H6, V15, 7 and 24 give casts 0, 0, 7 and 24 and sort as H6, V15, 7,
                    // 24: lettered codes come first, by letter and then by trailing number.
                    sortOrder = "CAST(bus_code AS int) ASC, " +
                            "SUBSTR(bus_code,1 ,1) ASC, " +
                            "CAST(SUBSTR(bus_code,2) AS int) ASC";
                    break;

                case BUS_STOP_LIST:
                    // BUS_STOP_MERGED_QUERY yields one row per line, direction and position of a
                    // stop. Its transfers column is a comma list of every distinct bus code
                    // serving that stop, and alteration_level defaults to 0 through ifnull. The
                    // outer GROUP BY collapses the duplicate rows that the left join to
                    // view_stop_alterations would otherwise create.
                    builder.setTables(
                                    "(" +
                                            BUS_STOP_MERGED_QUERY +
                                    ")"
                            );
                    // Direction always leads, so a caller's sort only orders stops within each
                    // direction. For example, a caller passing position DESC gets bus_direction
                    // ASC, position DESC.
                    if (TextUtils.isEmpty(sortOrder)) {
                        sortOrder = "bus_direction ASC, "
                                + "position ASC";
                    } else {
                        sortOrder = "bus_direction ASC, " + sortOrder;
                    }
                    break;

                case BUS_STOP_MARKER_LIST:
                    // One row per stop with its coordinates and the bus codes serving it. The
                    // inner join drops stops linked to no line.
                    builder.setTables(
                                    "(SELECT " +
                                        "bus_stop.stop_code, " +
                                            "stop_name, " +
                                            "longitude, " +
                                            "latitude, " +
                                            "group_concat(DISTINCT bus_code) AS transfers" +
                                        " FROM bus_stop\n" +
                                        "INNER JOIN bus_busstop" +
                                            " ON bus_stop.stop_code" +
                                            " = bus_busstop.stop_code\n" +
                                        "GROUP BY bus_stop.stop_code" +
                                    ")"
                            );
                    break;

                case ALTERATION_LIST:
                    // ALL_MESSAGES_MERGED_QUERY unions plain messages with alterations that touch
                    // favourite stops, favourite bus lines in direction 0, and favourite metro
                    // lines, including metro alterations targeting ALL. In list_order, a message
                    // whose code is CC gets 0, because code != "CC" evaluates to 0; other messages
                    // get 1 and alterations get 2. The caller's sortOrder is kept and applied
                    // outside the derived table.
                    builder.setTables(
                                ALL_MESSAGES_MERGED_QUERY
                            );
                    break;

                case ALTERATION_BUS_LIST:
                    // Both alteration views are read as they are, newest first, and any caller
                    // order is replaced.
                    builder.setTables("view_bus_alterations");
                    sortOrder = "start_date DESC";
                    break;

                case ALTERATION_STOP_LIST:
                    builder.setTables("view_stop_alterations");
                    sortOrder = "start_date DESC";
                    break;

                case METRO_LIST:
                    // METRO_COMPLETE_INFO_QUERY adds to each metro line the highest level and the
                    // count of circulation alterations (is_circulation = 1) that target that
                    // line's number or ALL. A line with none gets level 0 from ifnull and a count
                    // of 0. The caller's order is replaced by metro_order.
                    builder.setTables("(" + METRO_COMPLETE_INFO_QUERY + ")");

                    sortOrder = "metro_order ASC";
                    break;

                case METRO_STATION_LIST:
                    // METRO_STATION_MARKER_QUERY gives one row per station and line through
                    // metro_metrostation, so a station on two lines appears twice. Transfer rows
                    // whose company is 001 or 002 add their transfer_line_code to transfer_list;
                    // all other rows add their company to company_list. Level and count match the
                    // station's line number or ALL and its station code or ALL, each defaulting to
                    // 0. The caller's sortOrder applies outside the inner station_order ordering.
                    builder.setTables(
                                    "(" + METRO_STATION_MARKER_QUERY + ")"
                            );
                    break;

                case METRO_STATION_ENTRANCE_LIST:
                    // station_name and transfer_list depend only on the station. The copies
                    // created when a station served by several lines appears more than once in the
                    // marker query are therefore identical, and DISTINCT collapses them.
                    builder.setTables(
                                    "(SELECT DISTINCT metro_entrance.* , " +
                                    "station_name AS station_name, " +
                                    "transfer_list AS transfer_list" +
                                    " FROM metro_entrance INNER JOIN (" + METRO_STATION_MARKER_QUERY + ") AS a ON metro_entrance.station_code = a.station_code" +
                                    ")"
                            );
                    break;

                case METRO_STATION_TRANSFER_LIST:
                    // The left join keeps transfer rows whose transfer_line_code matches no metro
                    // line, with null metro columns. The derived table is aliased metro, so its
                    // columns sit beside the metro_transfer columns.
                    builder.setTables(
                            "metro_transfer" +
                                    " LEFT JOIN ("
                                        + METRO_COMPLETE_INFO_QUERY +
                                    ") AS metro ON " +
                                    "metro_transfer.transfer_line_code" +
                                    " = metro.metro_code"
                    );
                    break;

                case BUS_SCHEUDLE_LIST:
                    builder.setTables(
                            "bus_schedule"
                    );
                    break;

                case BUS_FREQUENCY_LIST:
                    builder.setTables("bus_frequency");
                    break;

                case METRO_SCHEDULE_LIST:
                    builder.setTables("metro_schedule");
                    break;

                case FM_SCHEDULE_LIST:
                    builder.setTables("fm_schedule");
                    break;

                case BUS_TRANSFER_LIST:
                    // Derived table a lists each bus line once, through its direction 1 row, plus
                    // every metro line, under the shared names code, name, alteration_level and
                    // alteration_number. Derived table b says which lines call at which stop:
                    // bus_busstop rows tagged with company 002, plus bus_transfers rows with their
                    // own company. A selection on stop_code therefore returns every line serving
                    // that stop. The left join keeps lines that serve no stop, with null
                    // stop_code.
                    builder.setTables(
                            "((        \n" +
                            "                SELECT bus_code AS code, bus_name AS name, alteration_level, alteration_number from " + BUS_ALTERATIONS_QUERY + " where bus_direction = 1\n" +
                            "                UNION ALL\n" +
                            "                SELECT metro_code AS code, metro_name AS name, level AS alteration_level, alteration_number FROM (" + METRO_COMPLETE_INFO_QUERY + ")\n" +
                            "        ) AS a\n" +
                            " LEFT JOIN \n" +
                            "        (\n" +
                            "                SELECT stop_code, bus_code AS line_code, \"002\" AS company_code FROM bus_busstop\n" +
                            "                UNION\n" +
                            "                SELECT stop_code, code AS line_code, company_code FROM bus_transfers\n" +
                            "        ) AS b\n" +
                            " ON b.line_code = a.code)");
                    // Orders by company code first, with SQLite placing nulls first, then uses the
                    // BUS_LIST code ordering; within one company, H6, V15, 7 and 24 keep that
                    // order.
                    sortOrder = "company_code ASC, CAST(code AS int) ASC, " +
                            "SUBSTR(code,1 ,1) ASC, " +
                            "CAST(SUBSTR(code,2) AS int) ASC";
                    break;

                case METRO_ALTERATIONS_LIST:
                    builder.setTables("metro_alterations");
                    // Grouping by id returns one row per alteration id when several rows share an
                    // id. SQLite chooses which of those rows supplies the other columns.
                    groupBy = "id";
                    sortOrder = "start_date DESC";
                    break;

                case FAVORITES:
                    // Unions favourite metro lines (list_order 0), favourite bus lines (1) and
                    // favourite stops (2) under shared columns, with entityType naming the source.
                    // Buses use their direction 0 row only, so each favourite line appears once. A
                    // caller's selection must use these outer names, such as code or entityType.
                    builder.setTables(
                        "(select _id, 0 as list_order, \"METRO\" as entityType, metro.metro_code as code, metro.metro_number as number, level as alteration_level, alteration_number, metro.metro_name as name, metro.metro_custom_name as custom_name from (" + METRO_COMPLETE_INFO_QUERY + ")as metro where favorite = 1\n" +
                        "union\n" +
                        "select  _id, 1 as list_order, \"BUS\" as entityType, bus_code as code, bus_code as number, alteration_level, alteration_number, bus_name as name, bus_custom_name as custom_name from " + BUS_ALTERATIONS_QUERY + " where favorite = 1 and bus_direction = 0\n" +
                        "union\n" +
                        "select  _id, 2 as list_order, \"BUS_STOP\" as entityType, stop_code as code, stop_code as number, alteration_level, alteration_number, stop_name as name, stop_custom_name as custom_name from (" + BUS_STOP_MERGED_QUERY + ") where favorite = 1\n" +
                        ")"
                    );
                    // Groups come in list_order. Within a group, numeric values sort numerically,
                    // and codes that cast to 0 come first, ordered by first letter and then
                    // trailing number.
                    sortOrder = "list_order,CAST(number AS int) ASC, " +
                            "SUBSTR(code,1 ,1) ASC, " +
                            "CAST(SUBSTR(code,2) AS int) ASC";
                    break;

                case SEARCH:
                    // term may be absent. String.valueOf and string concatenation then both
                    // produce the text null, so the search looks for that literal text.
                    String term = uri.getQueryParameter("term");
                    // Boolean.valueOf treats a missing parameter, or any text other than true
                    // (ignoring case), as false.
                    boolean onlyStops = Boolean.valueOf(uri.getQueryParameter("onlyStops"));
                    if (onlyStops) {
                        // Stop-only mode expects an exact stop code. The caller's selection and
                        // arguments are replaced, and at most one row comes back.
                        builder.setTables(
                                "(SELECT _id, \"STOP\" AS source, 1 AS list_order, stop_code AS bus_code, stop_name AS name, stop_custom_name AS stop_custom_name, favorite AS favorite, alteration_number AS alteration_number, alteration_level AS alteration_level FROM (" + BUS_STOP_MERGED_QUERY + "))"
                        );
                        selection = "bus_code = ?";
                        selectionArgs = new String[]{String.valueOf(term)};
                        limit = "1";
                    } else {
                        // Otherwise bus lines (direction 0 only, so each appears once) and stops
                        // are unioned under a shared bus_code column and matched by substring; for
                        // example, term 12 matches bus code 12 and stop code 1234. The caller's
                        // selection is discarded here too.
                        builder.setTables(
                                "(SELECT _id, \"BUS\" AS source, 0 AS list_order, bus_code AS bus_code, bus_name AS name, favorite AS favorite, alteration_number AS alteration_number, alteration_level AS alteration_level FROM " + BUS_ALTERATIONS_QUERY + " WHERE bus_direction = 0 union " +
                                "SELECT _id, \"STOP\" AS source, 1 AS list_order, stop_code AS bus_code, stop_name AS name, favorite AS favorite, alteration_number AS alteration_number, alteration_level AS alteration_level FROM (" + BUS_STOP_MERGED_QUERY + "))"
                        );
                        selection = "bus_code like ?";
                        selectionArgs = new String[]{"%" + term + "%"};
                    }
                    // Bus lines rank before stops. Codes then sort numerically, so non-numeric
                    // codes, which cast to 0, come first within each group.
                    sortOrder = "list_order ASC, CAST(bus_code AS int) ASC";

                    break;

                case TERMS:
                    builder.setTables("terms");
                    break;

                case INFOPOINTS_LIST:
                    builder.setTables("infopoints");
                    break;


                default:
                    throw new IllegalArgumentException("Unsupported URI for QUERY: " + uri);
            }


            // The caller's selection runs against the columns the chosen table or derived table
            // exposes, not necessarily the underlying table's names. The limit is applied only in
            // this call.
            cursor = builder.query(db, projection, selection, selectionArgs, groupBy, null, sortOrder, limit);
            // Ties the cursor to the request URI. The write methods in this provider send no
            // change notification themselves, so a refresh relies on a notification for this URI
            // from elsewhere.
            cursor.setNotificationUri(getContext().getContentResolver(), uri);


            // buildQuery is called without the limit, so for stop-only SEARCH the logged SQL lacks
            // the LIMIT clause that actually ran. The version check guards only this logging call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                Logger.v("QUERY %s", builder.buildQuery(projection, selection, groupBy, null, sortOrder, null));
        } catch (Exception ex) {
            // Reached on an unknown URI, on an SQL error in one of the composed queries, or when
            // the database cannot be opened; each case leaves the result null.
            Crashlytics.logException(ex);
            cursor = null;
        }

        return cursor;
    }

    /**
     * Runs the whole batch inside one transaction on the writable database. If mDbHelper returns
     * this same database to the insert, update and delete calls that super.applyBatch makes, those
     * calls either all commit or all roll back. Batching many inserts this way also avoids a
     * separate commit for each row.
     */
    @Override
    public ContentProviderResult[] applyBatch(
            ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {

        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentProviderResult[] retResult;
        try {
            // Only exceptions abort the batch, such as the IllegalArgumentException for an
            // unsupported URI or an OperationApplicationException from the framework. Failures
            // reported through return values, like insert giving -1 or update matching nothing,
            // still commit.
            retResult = super.applyBatch(operations);
            db.setTransactionSuccessful();
        } finally {
            // Runs on every path, so a failure rolls the batch back instead of leaving the
            // database inside an open transaction.
            db.endTransaction();
        }

        return retResult;
    }


}
