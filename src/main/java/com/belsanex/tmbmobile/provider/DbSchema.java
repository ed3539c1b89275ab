/*
 * Defines the SQLite schema and read queries of the app's local database as string constants.
 * These are CREATE statements for the tables and two views, ALTER statements for upgrades keyed by
 * version, and parenthesized SELECT fragments that go where a table name would. The fragments
 * build on one another: QUERY_BUS_LIST, QUERY_METRO_LIST and QUERY_BUS_STOP are inlined into
 * UNION_FAVORITES, QUERY_SEARCH and JOIN_BUS_TRANSFERS, and the two views are read by the bus list
 * and bus stop queries. Several subqueries are correlated with outer tables, so they only parse
 * inside the query that joins those tables. Alteration levels and counts are computed at query
 * time from the alteration tables rather than stored.
 */
package com.belsanex.tmbmobile.provider;

import android.util.SparseArray;

import java.util.ArrayList;

/**
 * Every field of an interface is implicitly public static final, so these are shared constants;
 * the strings built only from constants are compile-time constants, while DATABASE_UPDATES is
 * built once when the interface is initialized.
 */
public interface DbSchema {
    String TABLE_TERMS = "terms";
    String TABLE_BUS = "bus";
    String TABLE_BUS_SCHEUDLE = "bus_schedule";
    String TABLE_BUS_STOP = "bus_stop";
    String TABLE_BUS_FREQUENCY = "bus_frequency";
    String JUNCTION_BUS_STOPS = "bus_busstop";
    String TABLE_BUS_TRANSFERS = "bus_transfers";

    String TABLE_METRO = "metro";
    String TABLE_METRO_STATION = "metro_station";
    String JUNCTION_METRO_STATION = "metro_metrostation";
    String TABLE_METRO_TRANSFER = "metro_transfer";
    String TABLE_METRO_SCHEDULE = "metro_schedule";

    String TABLE_METRO_ENTRANCE = "metro_entrance";

    String TABLE_ALTERATIONS = "alterations";
    String JUNCTION_BUS_ALTERATIONS = "bus_alterations";
    String JUNCTION_STOP_ALTERATIONS = "stop_alterations";
    String TABLE_METRO_ALTERATIONS = "metro_alterations";

    String TABLE_INFOPOINTS = "infopoints";
    String TABLE_FM_SCHEDULE = "fm_schedule";

    String TABLE_MESSAGES = "messages";

    String PRAGMA_FK_ON = "PRAGMA foreign_keys = ON";

    String VIEW_BUS_ALTERATIONS = "view_bus_alterations";
    String VIEW_STOP_ALTERATIONS = "view_stop_alterations";

    String NAME = "tmbapp.db";
    /**
     * Current schema version; the CREATE strings below describe the tables at this version,
     * including columns that older databases only gain through DATABASE_UPDATES.
     */
    int VERSION = 5;

    /**
     * Keys into DATABASE_UPDATES; each number names the version whose upgrade step runs the listed
     * statements.
     */
    int DATABASE_VERSION_2 = 2;
    int DATABASE_VERSION_3 = 3;
    int DATABASE_VERSION_4 = 4;

    // Upgrade statements keyed by the database version that introduces them
    SparseArray<ArrayList<String>> DATABASE_UPDATES = new SparseArray<ArrayList<String>>()
    {{
        // SparseArray.get returns null for a key with no entry, so anyone reading this map gets
        // null for versions 3 and 5, which have no statements here.
        put(DATABASE_VERSION_2, new ArrayList<String>() {{
            add("ALTER TABLE " + TABLE_METRO_STATION + " ADD COLUMN station_order INTEGER");
        }});
        // CREATE_TABLE_METRO and CREATE_TABLE_METRO_STATION already contain metro_shape and
        // station_order, and SQLite rejects an ADD COLUMN for an existing column, so these ALTERs
        // apply only to databases created at an earlier version.
        put(DATABASE_VERSION_4, new ArrayList<String>() {{
            add("ALTER TABLE " + TABLE_METRO + " ADD COLUMN metro_shape TEXT DEFAULT NULL");
        }});
    }};

    /**
     * One row per paragraph of the terms text, with title and body in each of the _EN, _ES and _CA
     * columns. UNIQUE(paragraph_order) ON CONFLICT IGNORE drops a second insert for the same
     * paragraph, so reloading keeps the old text instead of updating it.
     */
    String CREATE_TABLE_TERMS = "" +
            "CREATE TABLE " + TABLE_TERMS + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "paragraph_order INTEGER NOT NULL, " +
            "title_EN TEXT, " +
            "title_ES TEXT, " +
            "title_CA TEXT, " +
            "text_EN TEXT, " +
            "text_ES TEXT, " +
            "text_CA TEXT, " +
            "UNIQUE(paragraph_order) ON CONFLICT IGNORE " +
            ")";

    /**
     * A line is identified by (bus_code, bus_direction), so each line has one row per direction.
     * ON CONFLICT REPLACE deletes the old row and inserts the new one, so an insert for an
     * existing line that omits favorite or bus_custom_name resets them to their defaults (favorite
     * 0, custom name NULL), and the row gets a new _id.
     */
    String CREATE_TABLE_BUS = "" +
            "CREATE TABLE " + TABLE_BUS + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "bus_id INTEGER NOT NULL, " +
            "bus_code TEXT NOT NULL, " +
            "bus_name TEXT, " +
            "bus_source TEXT, " +
            "bus_destination TEXT, " +
            "bus_direction INTEGER DEFAULT 0, " +
            "bus_shape TEXT, " +
            "favorite INTEGER DEFAULT 0, " +
            "sync_status TEXT DEFAULT SYNC_COMPLETED, " +
            "bus_custom_name TEXT, " +
            "UNIQUE(bus_code,bus_direction) ON CONFLICT REPLACE " +
            ")";

    /**
     * Schedule text per stop, line, direction and day type. Both foreign keys cascade, so with
     * foreign keys on, deleting the stop or the matching (bus_code, bus_direction) row of bus
     * removes its schedule rows. A new row with the same four key values replaces the old one.
     */
    String CREATE_TABLE_BUS_SCHEUDLE = "" +
            "CREATE TABLE " + TABLE_BUS_SCHEUDLE + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "stop_code TEXT REFERENCES " + TABLE_BUS_STOP + "(stop_code) ON DELETE CASCADE," +
            "bus_code TEXT, " +
            "bus_direction TEXT, " +
            "day_type TEXT, " +
            "text_EN TEXT, " +
            "text_ES TEXT, " +
            "text_CA TEXT, " +
            "FOREIGN KEY (bus_code,bus_direction) REFERENCES " + TABLE_BUS + "(bus_code,bus_direction) ON DELETE CASCADE, " +
            "UNIQUE(stop_code,bus_code,day_type,bus_direction) ON CONFLICT REPLACE " +
            ")";

    /**
     * Stops keyed by stop_code with REPLACE semantics, so the same reset of favorite and
     * stop_custom_name applies as in the bus table; coordinates are stored as TEXT.
     */
    String CREATE_TABLE_BUS_STOP = "" +
            "CREATE TABLE " + TABLE_BUS_STOP + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "stop_code TEXT, " +
            "stop_name TEXT, " +
            "type TEXT, " +
            "longitude TEXT, " +
            "latitude TEXT, " +
            "favorite INTEGER DEFAULT 0, " +
            "sync_status TEXT DEFAULT SYNC_COMPLETED, " +
            "stop_custom_name TEXT, " +
            "UNIQUE(stop_code) ON CONFLICT REPLACE " +
            ")";

    /**
     * Links a line direction to its stops, with position giving the order along the route. The
     * primary key ignores duplicates: if the same stop is inserted twice for one line direction,
     * say at positions 4 and 17, only the first row (position 4) is kept.
     */
    String CREATE_TABLE_JUNCTION_BUS_STOP = "" +
            "CREATE TABLE " + JUNCTION_BUS_STOPS + "(" +
            "bus_code TEXT, " +
            "bus_direction INTEGER DEFAULT 0, " +
            "position INTEGER DEFAULT 0, " +
            "stop_code TEXT REFERENCES " + TABLE_BUS_STOP + "(stop_code) ON DELETE CASCADE," +
            "FOREIGN KEY (bus_code,bus_direction) REFERENCES " + TABLE_BUS + "(bus_code,bus_direction) ON DELETE CASCADE," +
            "PRIMARY KEY (bus_code,bus_direction,stop_code) ON CONFLICT IGNORE" +
            ")";

    /**
     * Lines keyed by metro_code with REPLACE semantics; metro_number is the value the alteration
     * queries below match against metro_alterations.metro_number.
     */
    String CREATE_TABLE_METRO = "" +
            "CREATE TABLE " + TABLE_METRO + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "metro_code TEXT NOT NULL, " +
            "metro_name TEXT, " +
            "metro_number TEXT, " +
            "metro_order INTEGER, " +
            "metro_company_code TEXT, " +
            "favorite INTEGER DEFAULT 0, " +
            "sync_status TEXT DEFAULT SYNC_COMPLETED, " +
            "metro_custom_name TEXT, " +
            "metro_shape TEXT, " +
            "UNIQUE(metro_code) ON CONFLICT REPLACE " +
            ")";

    /**
     * Stations keyed by station_code; station_order is the sort key of VIEW_METRO_STATIONS. A
     * station served by several lines is stored once here and linked to each line through
     * JUNCTION_METRO_STATION.
     */
    String CREATE_TABLE_METRO_STATION = "" +
            "CREATE TABLE " + TABLE_METRO_STATION + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "station_code TEXT, " +
            "station_name TEXT, " +
            "latitude TEXT, " +
            "longitude TEXT, " +
            "station_order INTEGER, " +
            "UNIQUE(station_code) ON CONFLICT REPLACE )";

    /**
     * Many-to-many link between lines and stations; duplicate pairs are ignored, and with foreign
     * keys on a link is deleted along with either side.
     */
    String CREATE_TABLE_JUNCTION_METRO_STATION = "" +
            "CREATE TABLE " + JUNCTION_METRO_STATION + "(" +
            "metro_code TEXT REFERENCES " + TABLE_METRO + "(metro_code) ON DELETE CASCADE," +
            "station_code TEXT REFERENCES " + TABLE_METRO_STATION + "(station_code) ON DELETE CASCADE," +
            "PRIMARY KEY (metro_code , station_code) ON CONFLICT IGNORE)";

    /**
     * Connections available at a station, with transfer_line_code pointing at metro;
     * VIEW_METRO_STATIONS splits these rows by company into company_list and transfer_list.
     */
    String CREATE_TABLE_METRO_TRANSFER = "" +
            "CREATE TABLE " + TABLE_METRO_TRANSFER + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "station_code TEXT REFERENCES " + TABLE_METRO_STATION + "(station_code) ON DELETE CASCADE," +
            "transfer_line_code TEXT REFERENCES " + TABLE_METRO + "(metro_code)  ON DELETE CASCADE," +
            "company TEXT, " +
            "UNIQUE(station_code,transfer_line_code) ON CONFLICT IGNORE )";

    /**
     * Opening hours by day type with no unique key, so inserting the same day type twice keeps
     * both rows.
     */
    String CREATE_TABLE_METRO_SCHEDULE = "" +
            "CREATE TABLE " + TABLE_METRO_SCHEDULE + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "day_type INTEGER, " +
            "description TEXT, " +
            "hour_open TEXT, " +
            "hour_close TEXT)";

    /**
     * Other lines reachable from a bus stop, each with its company code; each (stop_code, code)
     * pair is kept once. JOIN_BUS_TRANSFERS reads these together with the bus_busstop links.
     */
    String CREATE_TABLE_BUS_TRANSFERS = "" +
            "CREATE TABLE " + TABLE_BUS_TRANSFERS + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "stop_code TEXT REFERENCES " + TABLE_BUS_STOP + "(stop_code) ON DELETE CASCADE," +
            "code TEXT, " +
            "company_code TEXT, " +
            "UNIQUE(stop_code,code) ON CONFLICT IGNORE )";

    /**
     * Entrances keyed by (entrance_id, station_code), so the same entrance_id may appear under
     * different stations; a repeat of the same pair replaces the row.
     */
    String CREATE_TABLE_METRO_ENTRANCE = "" +
            "CREATE TABLE " + TABLE_METRO_ENTRANCE + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "entrance_id TEXT, " +
            "station_code TEXT REFERENCES " + TABLE_METRO_STATION + "(station_code) ON DELETE CASCADE," +
            "entrance_name TEXT, " +
            "entrance_adapted INTEGER DEFAULT 0, " +
            "num_lifts INTEGER DEFAULT 0, " +
            "num_escalators INTEGER DEFAULT 0, " +
            "latitude TEXT, " +
            "longitude TEXT, " +
            "metro_line TEXT, " +
            "UNIQUE(entrance_id,station_code) ON CONFLICT REPLACE " +
            ")";

    /**
     * Alterations are keyed by id, not _id; the link tables, views and ALERTS all join on id, so a
     * replaced row still matches its links by id even though its _id changes.
     */
    String CREATE_TABLE_ALTERATIONS = "" +
            "CREATE TABLE " + TABLE_ALTERATIONS + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "level INTEGER DEFAULT 0 , " +
            "id INTEGER NOT NULL  , " +
            "start_date TEXT, " +
            "end_date TEXT, " +
            "cause_id TEXT, " +
            "cause_name TEXT, " +
            "type_id TEXT, " +
            "type_name TEXT, " +
            "text_CA TEXT, " +
            "text_ES TEXT, " +
            "text_EN TEXT, " +
            "UNIQUE(id) ON CONFLICT REPLACE )";

    /**
     * Links an alteration to the bus codes it affects, without a direction; rows go with the
     * referenced alteration when foreign keys are on, and duplicate (id, bus_code) pairs are
     * ignored.
     */
    String CREATE_TABLE_JUNCTION_BUS_ALTERATIONS = "" +
            "CREATE TABLE " + JUNCTION_BUS_ALTERATIONS + "(" +
            "id INTEGER NOT NULL REFERENCES " + TABLE_ALTERATIONS + "(id) ON DELETE CASCADE," +
            "bus_code TEXT REFERENCES " + TABLE_BUS + "(bus_code) ON DELETE CASCADE," +
            "PRIMARY KEY (id , bus_code) ON CONFLICT IGNORE)";

    /**
     * Flattens alterations to one row per affected bus code: an alteration linked to three lines
     * gives three rows, each with all alteration columns plus bus_code. IF NOT EXISTS makes
     * running the statement again harmless.
     */
    String CREATE_VIEW_BUS_ALTERATIONS = "" +
            "CREATE VIEW IF NOT EXISTS " + VIEW_BUS_ALTERATIONS + " AS " +
            "SELECT " + TABLE_ALTERATIONS + ".*, " +
            "bus_alterations.bus_code " +
            "FROM " + TABLE_ALTERATIONS + " " +
            "INNER JOIN " + JUNCTION_BUS_ALTERATIONS + " " +
            "ON " + TABLE_ALTERATIONS + ".id = " + JUNCTION_BUS_ALTERATIONS + ".id;";

    /**
     * Same layout as the bus link table but for stops; VIEW_STOP_ALTERATIONS and ALERTS read it.
     */
    String CREATE_TABLE_JUNCTION_STOP_ALTERATIONS = "" +
            "CREATE TABLE " + JUNCTION_STOP_ALTERATIONS + "(" +
            "id INTEGER NOT NULL REFERENCES " + TABLE_ALTERATIONS + "(id) ON DELETE CASCADE," +
            "stop_code TEXT REFERENCES " + TABLE_BUS_STOP + "(stop_code) ON DELETE CASCADE," +
            "PRIMARY KEY (id , stop_code) ON CONFLICT IGNORE)";

    /**
     * One row per (alteration, stop) pair, read by the per-stop subqueries of QUERY_BUS_STOP.
     */
    String CREATE_VIEW_STOP_ALTERATIONS = "" +
            "CREATE VIEW IF NOT EXISTS " + VIEW_STOP_ALTERATIONS + " AS " +
            "SELECT " + TABLE_ALTERATIONS + ".*, " +
            "stop_alterations.stop_code " +
            "FROM " + TABLE_ALTERATIONS + " " +
            "INNER JOIN " + JUNCTION_STOP_ALTERATIONS + " " +
            "ON " + TABLE_ALTERATIONS + ".id = " + JUNCTION_STOP_ALTERATIONS + ".id;";

    /**
     * Metro alterations have no unique key and no foreign keys. metro_number and station_code may
     * hold ALL, which the queries below match against every line or station. is_circulation
     * narrows QUERY_METRO_LIST only.
     */
    String CREATE_TABLE_METRO_ALTERATIONS = "" +
            "CREATE TABLE " + TABLE_METRO_ALTERATIONS + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "id TEXT, " +
            "metro_number TEXT, " +
            "station_code TEXT, " +
            "alteration_code TEXT, " +
            "is_circulation INTEGER DEFAULT 0 , " +
            "level INTEGER DEFAULT 0 , " +
            "start_date TEXT, " +
            "end_date TEXT, " +
            "text_EN TEXT, " +
            "text_ES TEXT, " +
            "text_CA TEXT" +
            ")";

    /**
     * Information points keyed by info_code; a repeated code is ignored, so reloading does not
     * update existing rows.
     */
    String CREATE_TABLE_INFOPOINTS = "" +
            "CREATE TABLE " + TABLE_INFOPOINTS + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "info_code TEXT NOT NULL, " +
            "info_name TEXT, " +
            "longitude TEXT, " +
            "latitude TEXT, " +
            "text_EN TEXT, " +
            "text_ES TEXT, " +
            "text_CA TEXT, " +
            "transfers TEXT, " +
            "UNIQUE(info_code) ON CONFLICT IGNORE " +
            ")";

    /**
     * Messages keyed by id with REPLACE semantics; ALERTS puts messages whose code is CC first.
     */
    String CREATE_TABLE_MESSAGES = "" +
            "CREATE TABLE " + TABLE_MESSAGES + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "id TEXT, " +
            "code TEXT, " +
            "start_date TEXT, " +
            "end_date TEXT, " +
            "text_EN TEXT, " +
            "text_ES TEXT, " +
            "text_CA TEXT, " +
            "UNIQUE(id) ON CONFLICT REPLACE " +
            ")";

    /**
     * Same layout, and same lack of a unique key, as metro_schedule.
     */
    String CREATE_TABLE_FM_SCHEDULE = "" +
            "CREATE TABLE " + TABLE_FM_SCHEDULE + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "day_type INTEGER, " +
            "description TEXT, " +
            "hour_open TEXT, " +
            "hour_close TEXT)";

    /**
     * Per line direction, the highest alteration level and the alteration count. The view is
     * left-joined on bus_code only, so both directions of a line get the same figures. For a line
     * with alterations of level 1 and 3 this gives alteration_level 3 and alteration_number 2. For
     * a line with none, alteration_level is NULL (max of no values) while count(id) gives 0.
     */
    String QUERY_BUS_LIST = "(" +
            " SELECT " + TABLE_BUS + ".*, max(" + VIEW_BUS_ALTERATIONS + ".level) AS alteration_level,  " +
            "count(" + VIEW_BUS_ALTERATIONS + ".id) AS alteration_number" +
            " from " + TABLE_BUS + " " +
            "left join " + VIEW_BUS_ALTERATIONS + " " +
            "on " + TABLE_BUS + ".bus_code = " + VIEW_BUS_ALTERATIONS + ".bus_code " +
            "group by " + TABLE_BUS + ".bus_code, " + TABLE_BUS + ".bus_direction) ";

    /**
     * Correlated on bus_stop.stop_code, so it only works inside a query whose FROM has bus_stop.
     * It returns the distinct bus codes serving that stop as one comma-separated string from
     * group_concat.
     */
    String SUBQUERY_BUS_TRANSFERS = "(SELECT group_concat(DISTINCT bus_code)\n" +
            "   FROM " + JUNCTION_BUS_STOPS + "\n" +
            "   WHERE " + TABLE_BUS_STOP + ".stop_code = " + JUNCTION_BUS_STOPS + ".stop_code\n" +
            "   GROUP BY stop_code)";

    /**
     * Correlated on bus_busstop.stop_code, so the enclosing query must join JUNCTION_BUS_STOPS; it
     * counts the view rows for the stop, one per alteration linked to it.
     */
    String SUBQUERY_BUS_ALTERATION_NUMBER = "(" +
            "SELECT count(*)\n" +
            "   FROM " + VIEW_STOP_ALTERATIONS + "\n" +
            "   WHERE " + VIEW_STOP_ALTERATIONS + ".stop_code = " + JUNCTION_BUS_STOPS + ".stop_code)";

    /**
     * Same correlation as the count above; ifnull turns the no-alteration case into 0, unlike
     * QUERY_BUS_LIST, where the level stays NULL.
     */
    String SUBQUERY_ALTERATION_LEVEL = "(" +
            "SELECT ifnull(max(level), 0)\n" +
            "   FROM " + VIEW_STOP_ALTERATIONS + "\n" +
            "   WHERE " + VIEW_STOP_ALTERATIONS + ".stop_code = " + JUNCTION_BUS_STOPS + ".stop_code)";

    /**
     * One row per route entry (bus_code, bus_direction, position), so a stop served by three line
     * directions appears three times with the same stop columns and figures. The LEFT JOIN repeats
     * rows when a stop has several alterations. GROUP BY folds them back to one row per route
     * entry, and the alteration figures come from the correlated subqueries rather than from that
     * join.
     */
    String QUERY_BUS_STOP = "(SELECT\n" +
            "  " + TABLE_BUS_STOP + ".*,\n" +
            "  " + JUNCTION_BUS_STOPS + ".bus_code,\n" +
            "  " + JUNCTION_BUS_STOPS + ".bus_direction,\n" +
            "  " + JUNCTION_BUS_STOPS + ".position," +
            "\n" + SUBQUERY_BUS_TRANSFERS + " AS transfers,\n" +
            SUBQUERY_BUS_ALTERATION_NUMBER + " AS alteration_number," +
            "\n" + SUBQUERY_ALTERATION_LEVEL + " AS alteration_level\n" +
            "FROM " + TABLE_BUS_STOP + "\n" +
            "  INNER JOIN " + JUNCTION_BUS_STOPS + " ON " + TABLE_BUS_STOP + ".stop_code = " + JUNCTION_BUS_STOPS + ".stop_code\n" +
            "  LEFT JOIN " + VIEW_STOP_ALTERATIONS + " ON " + TABLE_BUS_STOP + ".stop_code = " + VIEW_STOP_ALTERATIONS + ".stop_code" +
            "  GROUP BY bus_code, bus_direction, position)";

    /**
     * One row per stop that has at least one route link, with the bus codes serving it; the INNER
     * JOIN drops stops without links.
     */
    String QUERY_BUS_STOP_MAP = "(SELECT " + TABLE_BUS_STOP + ".stop_code, stop_name, longitude, latitude" +
            ", group_concat(DISTINCT bus_code) AS transfers " +
            "FROM " + TABLE_BUS_STOP + "\n" +
            "INNER JOIN " + JUNCTION_BUS_STOPS + " ON " + TABLE_BUS_STOP + ".stop_code = " + JUNCTION_BUS_STOPS + ".stop_code\n" +
            "GROUP BY " + TABLE_BUS_STOP + ".stop_code)";

    /**
     * Every metro line with level and alteration_number, both taken from alterations with
     * is_circulation = 1 whose metro_number equals the line's or is ALL. Example: rows (L1, level
     * 2), (ALL, level 1) and a non-circulation row for L1 give line L1 level 2 and count 2, and
     * every other line level 1 and count 1.
     */
    String QUERY_METRO_LIST = "(SELECT\n" +
            "  " + TABLE_METRO + ".*,\n" +
            "  ifnull((SELECT\n" +
            "  max(level)\n" +
            "          FROM " + TABLE_METRO_ALTERATIONS + "\n" +
            "          WHERE (" + TABLE_METRO_ALTERATIONS + ".is_circulation = 1 AND (\n" +
            "            " + TABLE_METRO_ALTERATIONS + ".metro_number = " + TABLE_METRO + ".metro_number OR\n" +
            "            " + TABLE_METRO_ALTERATIONS + ".metro_number = \"ALL\"))\n" +
            "          ), 0) AS level,\n" +
            "  (SELECT\n" +
            "  count(*)\n" +
            "   FROM " + TABLE_METRO_ALTERATIONS + "\n" +
            "   WHERE (" + TABLE_METRO_ALTERATIONS + ".is_circulation = 1 AND\n" +
            "          (" + TABLE_METRO_ALTERATIONS + ".metro_number = " + TABLE_METRO + ".metro_number OR\n" +
            "           " + TABLE_METRO_ALTERATIONS + ".metro_number = \"ALL\")))\n" +
            "                                     AS alteration_number\n" +
            "FROM " + TABLE_METRO + ")";

    /**
     * A parenthesized subquery giving one row per (station, line), ordered by station_order.
     * Transfers with company '001' or '002' go into transfer_list as line codes; all others go
     * into company_list as company codes. Level and count use every alteration, in circulation or
     * not, whose metro_number matches the line or is ALL and whose station_code matches or is ALL.
     * The INNER JOIN with metro has no ON clause; the WHERE supplies its condition.
     */
    String VIEW_METRO_STATIONS = "" +
            "(SELECT\n" +
            "  " + TABLE_METRO_STATION + ".*,\n" +
            "  " + JUNCTION_METRO_STATION + ".metro_code,\n" +
            "  " + TABLE_METRO + ".metro_number,\n" +
            "  company_list,\n" +
            "  transfer_list,\n" +
            "  ifnull((SELECT\n" +
            "  max(level)\n" +
            "          FROM " + TABLE_METRO_ALTERATIONS + "\n" +
            "          WHERE\n" +
            "            (" + TABLE_METRO_ALTERATIONS + ".metro_number = " + TABLE_METRO + ".metro_number OR " + TABLE_METRO_ALTERATIONS + ".metro_number = 'ALL')\n" +
            "            AND\n" +
            "            (" + TABLE_METRO_ALTERATIONS + ".station_code = " + JUNCTION_METRO_STATION + ".station_code OR\n" +
            "             " + TABLE_METRO_ALTERATIONS + ".station_code = \"ALL\")), 0) AS level,\n" +
            "  ifnull((SELECT\n" +
            "  count(*)\n" +
            "          FROM " + TABLE_METRO_ALTERATIONS + "\n" +
            "          WHERE\n" +
            "            (" + TABLE_METRO_ALTERATIONS + ".metro_number = " + TABLE_METRO + ".metro_number OR " + TABLE_METRO_ALTERATIONS + ".metro_number = 'ALL')\n" +
            "            AND\n" +
            "            (" + TABLE_METRO_ALTERATIONS + ".station_code = " + JUNCTION_METRO_STATION + ".station_code OR\n" +
            "             " + TABLE_METRO_ALTERATIONS + ".station_code = \"ALL\")), 0) AS alteration_number\n" +
            "FROM " + TABLE_METRO_STATION + "\n" +
            "  INNER JOIN " + JUNCTION_METRO_STATION + " ON " + TABLE_METRO_STATION + ".station_code = " + JUNCTION_METRO_STATION + ".station_code\n" +
            "  LEFT JOIN (SELECT\n" +
            "               station_code,\n" +
            "               group_concat(DISTINCT company) AS company_list\n" +
            "             FROM " + TABLE_METRO_TRANSFER + "\n" +
            "             WHERE company != '001' AND company != '002'\n" +
            "             GROUP BY station_code) AS a\n" +
            "    ON " + JUNCTION_METRO_STATION + ".station_code = a.station_code\n" +
            "  LEFT JOIN (SELECT\n" +
            "               station_code,\n" +
            "               group_concat(DISTINCT transfer_line_code) AS transfer_list\n" +
            "             FROM " + TABLE_METRO_TRANSFER + "\n" +
            "             WHERE company == '001' OR company == '002'\n" +
            "             GROUP BY station_code) AS b\n" +
            "    ON " + JUNCTION_METRO_STATION + ".station_code = b.station_code\n" +
            "  INNER JOIN " + TABLE_METRO + "\n" +
            "WHERE " + TABLE_METRO + ".metro_code = " + JUNCTION_METRO_STATION + ".metro_code\n" +
            "ORDER BY " + TABLE_METRO_STATION + ".station_order ASC)";

    /**
     * Entrances with the name and transfer_list of their station. The station subquery returns one
     * row per line, so an entrance of a station on two lines matches twice; DISTINCT collapses
     * those rows because the selected columns are equal.
     */
    String QUERY_METRO_ENTRANCE_JOIN_STATION = "(SELECT DISTINCT " +
            TABLE_METRO_ENTRANCE + ".* , station_name AS station_name, transfer_list AS transfer_list FROM " + TABLE_METRO_ENTRANCE + " INNER JOIN " +
            VIEW_METRO_STATIONS + " AS a ON " + TABLE_METRO_ENTRANCE + ".station_code = a.station_code)";

    /**
     * A FROM-clause fragment, not a full query: transfers left-joined to the metro list under the
     * alias metro, so the caller's SELECT can name metro.level and metro.alteration_number.
     * Transfers whose line has no metro row get NULLs in those columns.
     */
    String JOIN_METRO_TRANSFER_METRO = TABLE_METRO_TRANSFER +
            " LEFT JOIN " +
            QUERY_METRO_LIST +
            " AS " + TABLE_METRO +
            " ON " +
            TABLE_METRO_TRANSFER + ".transfer_line_code" + " = " + TABLE_METRO +  ".metro_code";

    /**
     * Favorite metro lines, bus lines and stops in shared columns, with list_order 0, 1 and 2; no
     * ORDER BY is applied here. Bus lines come only from direction 0, so each line appears once.
     * QUERY_BUS_STOP has one row per route entry, but those rows for one stop are equal in the
     * selected columns, so UNION, which removes duplicate rows, leaves one row per favorite stop.
     */
    String UNION_FAVORITES = "" +
            "(select _id, 0 as list_order, \"METRO\" as entityType, metro.metro_code as code, metro.metro_number as number, level as alteration_level, alteration_number, metro.metro_name as name, metro.metro_custom_name as custom_name from " + QUERY_METRO_LIST + "as metro where favorite = 1\n" +
            "union\n" +
            "select  _id, 1 as list_order, \"BUS\" as entityType, bus_code as code, bus_code as number, alteration_level, alteration_number, bus_name as name, bus_custom_name as custom_name from " + QUERY_BUS_LIST + " where favorite = 1 and bus_direction = 0\n" +
            "union\n" +
            "select  _id, 2 as list_order, \"BUS_STOP\" as entityType, stop_code as code, stop_code as number, alteration_level, alteration_number, stop_name as name, stop_custom_name as custom_name from " + QUERY_BUS_STOP + " where favorite = 1\n" +
            ")";

    /**
     * Stop rows for search, with the stop code under the column name bus_code to match the STOP
     * branch of QUERY_SEARCH, plus stop_custom_name. With no UNION here, each stop appears once
     * per route entry of QUERY_BUS_STOP.
     */
    String QUERY_SEARCH_STOP = "(SELECT _id, \"STOP\" AS source, 1 AS list_order, stop_code AS bus_code, stop_name AS name, stop_custom_name AS stop_custom_name, favorite AS favorite, alteration_number AS alteration_number, alteration_level AS alteration_level FROM " + QUERY_BUS_STOP + ")";

    /**
     * Bus lines (direction 0 only) and stops in one result with list_order 0 and 1; UNION merges
     * the equal per-route stop rows into one. UNION matches columns by position, so both branches
     * must keep the same column order.
     */
    String QUERY_SEARCH = "" +
            "(SELECT _id, \"BUS\" AS source, 0 AS list_order, bus_code AS bus_code, " + "bus_name AS name, favorite AS favorite, alteration_number AS alteration_number, alteration_level AS alteration_level FROM " + QUERY_BUS_LIST + " WHERE bus_direction = 0" +
            " union " +
            "SELECT _id, \"STOP\" AS source, 1 AS list_order, stop_code AS bus_code, stop_name AS name, favorite AS favorite, alteration_number AS alteration_number, alteration_level AS alteration_level FROM " + QUERY_BUS_STOP +
            ")";

    /**
     * Three groups share one column order, which UNION matches by position: messages, bus
     * alterations tied to favorite stops or lines, and metro alterations tied to favorite lines.
     * list_order is 0 for messages with code CC, 1 for other messages (the comparison yields 0 or
     * 1) and 2 for alterations. Rows then sort by start_date descending as text. An alteration
     * linked to both a favorite stop and a favorite line is folded into one row by the outer GROUP
     * BY id. An ALL metro alteration joins every favorite line, listing all their codes.
     */
    String ALERTS =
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
                    "FROM " + TABLE_MESSAGES + "\n" +
                    "\n" +
                    "UNION\n" +
                    "\n" +
                    "SELECT\n" +
                    "  \"BUS\" AS type,\n" +
                    "  2     AS list_order,\n" +
                    "  *\n" +
                    "FROM (\n" +
                    "  SELECT\n" +
                    "    " + TABLE_ALTERATIONS + "._id                                   AS _id,\n" +
                    "    " + TABLE_ALTERATIONS + ".id                                    AS id,\n" +
                    "    " + TABLE_ALTERATIONS + ".type_id                               AS code,\n" +
                    "    NULL                                              AS lines_affected,\n" +
                    "    group_concat(DISTINCT " + JUNCTION_STOP_ALTERATIONS + ".stop_code) AS stops_affected,\n" +
                    "    start_date,\n" +
                    "    end_date,\n" +
                    "    text_CA,\n" +
                    "    text_ES,\n" +
                    "    text_EN\n" +
                    "  FROM " + JUNCTION_STOP_ALTERATIONS + "\n" +
                    "    INNER JOIN\n" +
                    "    (SELECT\n" +
                    "       *\n" +
                    "     FROM " + TABLE_BUS_STOP + "\n" +
                    "     WHERE favorite = 1) AS " + TABLE_BUS_STOP + "\n" +
                    "      ON " + JUNCTION_STOP_ALTERATIONS + ".stop_code = " + TABLE_BUS_STOP + ".stop_code\n" +
                    "    INNER JOIN " + TABLE_ALTERATIONS + " ON " + TABLE_ALTERATIONS + ".id = " + JUNCTION_STOP_ALTERATIONS + ".id\n" +
                    "  GROUP BY " + TABLE_ALTERATIONS + ".id\n" +
                    "\n" +
                    "  UNION\n" +
                    "\n" +
                    "  SELECT\n" +
                    "    " + TABLE_ALTERATIONS + "._id                                 AS _id,\n" +
                    "    " + TABLE_ALTERATIONS + ".id                                  AS id,\n" +
                    "    " + TABLE_ALTERATIONS + ".type_id                             AS code,\n" +
                    "    group_concat(DISTINCT " + JUNCTION_BUS_ALTERATIONS + ".bus_code) AS lines_affected,\n" +
                    "    NULL                                            AS stops_affected,\n" +
                    "    start_date,\n" +
                    "    end_date,\n" +
                    "    text_CA,\n" +
                    "    text_ES,\n" +
                    "    text_EN\n" +
                    "  FROM " + JUNCTION_BUS_ALTERATIONS + "\n" +
                    "    INNER JOIN\n" +
                    "    (SELECT\n" +
                    "       *\n" +
                    "     FROM " + TABLE_BUS + "\n" +
                    "     WHERE favorite = 1 AND bus_direction = 0) AS " + TABLE_BUS + "\n" +
                    "      ON " + JUNCTION_BUS_ALTERATIONS + ".bus_code = " + TABLE_BUS + ".bus_code\n" +
                    "    INNER JOIN " + TABLE_ALTERATIONS + " ON " + TABLE_ALTERATIONS + ".id = " + JUNCTION_BUS_ALTERATIONS + ".id\n" +
                    "  GROUP BY " + TABLE_ALTERATIONS + ".id)\n" +
                    "GROUP BY id\n" +
                    "\n" +
                    "UNION\n" +
                    "\n" +
                    "SELECT\n" +
                    "  \"METRO\"                         AS type,\n" +
                    "  2                                 AS list_order,\n" +
                    "  " + TABLE_METRO_ALTERATIONS + "._id             AS _id,\n" +
                    "  " + TABLE_METRO_ALTERATIONS + ".id              AS id,\n" +
                    "  " + TABLE_METRO_ALTERATIONS + ".alteration_code AS code,\n" +
                    "  group_concat(DISTINCT metro_code) AS lines_affected,\n" +
                    "  NULL                              AS stops_affected,\n" +
                    "  start_date,\n" +
                    "  end_date,\n" +
                    "  text_CA,\n" +
                    "  text_ES,\n" +
                    "  text_EN\n" +
                    "FROM " + TABLE_METRO_ALTERATIONS + "\n" +
                    "  INNER JOIN\n" +
                    "  (SELECT\n" +
                    "     *\n" +
                    "   FROM " + TABLE_METRO + "\n" +
                    "   WHERE favorite = 1) AS " + TABLE_METRO + "\n" +
                    "    ON " + TABLE_METRO + ".metro_number = " + TABLE_METRO_ALTERATIONS + ".metro_number OR " + TABLE_METRO_ALTERATIONS + ".metro_number = 'ALL'\n" +
                    "GROUP BY id\n" +
                    "ORDER BY list_order, start_date DESC)";


    /**
     * A FROM-clause fragment with aliases a and b. a lists bus lines from their direction 1 rows
     * and all metro lines, with alteration figures. b pairs stops with line codes: the bus links
     * always carry company_code "002", and bus_transfers rows carry their own. The left join on
     * line code keeps every row of a: a line with no stop gets NULL b columns, and otherwise there
     * is one row per matching b row.
     */
    String JOIN_BUS_TRANSFERS = "" +
            "((" + "        "+
            "\n                SELECT bus_code AS code, bus_name AS name, alteration_level, alteration_number from " +
            QUERY_BUS_LIST +
            " where bus_direction = 1" +
            "\n                UNION ALL" +
            "\n                SELECT metro_code AS code, metro_name AS name, level AS alteration_level, alteration_number FROM " +
            QUERY_METRO_LIST +
            "\n        ) AS a" +
            "\n LEFT JOIN " +
            "\n        (" +
            "\n                SELECT stop_code, bus_code AS line_code, \"002\" AS company_code FROM " + JUNCTION_BUS_STOPS +
            "\n                UNION" +
            "\n                SELECT stop_code, code AS line_code, company_code FROM " + TABLE_BUS_TRANSFERS +
            "\n        ) AS b" +
            "\n ON b.line_code = a.code)";

}
