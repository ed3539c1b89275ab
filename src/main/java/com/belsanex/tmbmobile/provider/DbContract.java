/*
 * Defines the content provider's URI and column-name contract. Private interfaces hold column
 * names per table, and public classes implement them together with BaseColumns, which adds _ID and
 * _COUNT, so callers reach every name through one class such as Buses.CODE. Each public class
 * exposes a CONTENT_URI made by appending path segments to the root URI or to another class's
 * CONTENT_URI, and some add MIME types or helpers that append an id or query parameters. Several
 * classes also map a Locale to one of their per-language text columns, with Spanish as the
 * fallback.
 */
package com.belsanex.tmbmobile.provider;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.BaseColumns;

import java.util.Locale;

public class DbContract {
    /**
     * Not final, so it is not a compile-time constant: CONTENT_URI below reads it once when
     * DbContract is initialized, and a later assignment to AUTHORITY leaves every URI in this file
     * unchanged.
     */
    public static String AUTHORITY = "com.belsanex.tmbmobile";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

    /**
     * Mixed into Buses, BusStops, Metros and Search, so each exposes the same "favorite" column
     * name.
     */
    public interface FavoriteColumns {
        public static final String IS_FAVORITE = "favorite";
    }

    /**
     * Mixed into Buses, Metros and BusBusStops, giving each a "sync_status" column name.
     */
    public interface SyncColumns{
        public static final String SYNC_STATUS = "sync_status";
    }

    /**
     * Although private, its constants are implicitly public static final, and they become
     * reachable through the public Buses class that implements this interface.
     */
    private interface BusColumns{
        public static final String ID = "bus_id";
        public static final String CODE = "bus_code";
        public static final String NAME = "bus_name";
        public static final String CUSTOM_NAME = "bus_custom_name";
        public static final String DIRECTION = "bus_direction";
        public static final String SOURCE = "bus_source";
        public static final String DESTINATION = "bus_destination";
        public static final String SHAPE = "bus_shape";
        public static final String ALTERATION_NUMBER = "alteration_number";
        public static final String ALTERATION_LEVEL = "alteration_level";
    }

    /**
     * LINE_CODE and DIRECTION carry the same strings as BusColumns.CODE and BusColumns.DIRECTION
     * ("bus_code", "bus_direction"), so stop rows and bus rows name these fields identically.
     */
    private interface BusStopColumns{
        public static final String NAME = "stop_name";
        public static final String CUSTOM_NAME = "stop_custom_name";
        public static final String CODE = "stop_code";
        public static final String LINE_CODE = "bus_code";
        public static final String DIRECTION = "bus_direction";
        public static final String POSITION = "position";
        public static final String TYPE = "type";
        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
        public static final String TRANSFERS = "transfers";
        public static final String ALTERATION_NUMBER = "alteration_number";
        public static final String ALTERATION_LEVEL = "alteration_level";
    }

    /**
     * Junction columns pairing a bus code with a stop code, plus position and direction; the
     * strings match those in BusStopColumns.
     */
    private interface BusBusStopRelationColumns{
        public static final String BUS_CODE = "bus_code";
        public static final String BUS_STOP_CODE = "stop_code";
        public static final String POSITION = "position";
        public static final String BUS_DIRECTION = "bus_direction";
    }

    /**
     * Unlike the other bus interfaces, the line code here is the column "code", not "bus_code".
     */
    private interface BusTransferColumns {
        public static final String LINE_CODE = "code";
        public static final String NAME = "name";
        public static final String COMPANY_CODE = "company_code";
        public static final String STOP_CODE = "stop_code";
        public static final String ALTERATION_NUMBER = "alteration_number";
        public static final String ALTERATION_LEVEL = "alteration_level";
    }

    /**
     * ALTERATION_LEVEL maps to "level" in the metro interfaces, whereas the bus, stop, favorite
     * and search interfaces use "alteration_level".
     */
    private interface MetroColumns{
        public static final String CODE = "metro_code";
        public static final String NAME = "metro_name";
        public static final String CUSTOM_NAME = "metro_custom_name";
        public static final String NUMBER = "metro_number";
        public static final String COMPANY_CODE = "metro_company_code";
        public static final String ORDER = "metro_order";
        public static final String SHAPE = "metro_shape";
        public static final String ALTERATION_NUMBER = "alteration_number";
        public static final String ALTERATION_LEVEL = "level";
    }

    private interface MetroStationColumns{
        public static final String NAME = "station_name";
        public static final String CODE = "station_code";
        public static final String METRO_CODE = "metro_code";
        public static final String METRO_NUMBER = "metro_number";
        public static final String ORDER = "station_order";
        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
        public static final String COMPANY_LIST = "company_list";
        public static final String TRANSFERS = "transfer_list";
        public static final String ALTERATION_NUMBER = "alteration_number";
        public static final String ALTERATION_LEVEL = "level";
    }

    /**
     * Station code, station name and transfer list reuse the MetroStationColumns strings, so
     * entrance rows carry the same names as station rows for those fields.
     */
    private interface MetroStationEntranceColumns{
        public static final String METRO_STATION_CODE = "station_code";
        public static final String METRO_STATION_NAME = "station_name";
        public static final String METRO_STATION_TRANSFERS = "transfer_list";
        public static final String METRO_LINE = "metro_line";
        public static final String ENTRANCE_ID = "entrance_id";
        public static final String NAME = "entrance_name";
        public static final String ADAPTED = "entrance_adapted";
        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
        public static final String NUM_ESCALATORS = "num_escalators";
        public static final String NUM_LIFTS = "num_lifts";
    }

    private interface MetroTransferColumns{
        public static final String METRO_STATION_CODE = "station_code";
        public static final String METRO_LINE_NAME = "metro_name";
        public static final String COMPANY = "company";
        public static final String TRANSER_LINE_CODE = "transfer_line_code";
    }

    private interface MetroScheduleColumns{
        public static final String DESCRIPTION = "description";
        public static final String HOUR_OPEN = "hour_open";
        public static final String HOUR_CLOSE = "hour_close";
        public static final String DAY_TYPE = "day_type";
    }

    /**
     * The TEXT_* columns hold one text per language; day type and position together with the bus
     * and stop codes identify a row's context.
     */
    private interface BusScheduleColumns{
        public static final String LINE_CODE = "bus_code";
        public static final String STOP_CODE = "stop_code";
        public static final String POSITION = "position";
        public static final String DAY_TYPE = "day_type";
        public static final String TEXT_ES = "text_ES";
        public static final String TEXT_CA = "text_CA";
        public static final String TEXT_EN = "text_EN";
        public static final String DIRECTION = "bus_direction";
    }

    /**
     * The MESSAGE_* constants are the per-language columns that Alterations.getLocalizedColumns
     * chooses between.
     */
    private interface AlterationColumns{
        public static final String ALTERATION_ID = "id";
        public static final String CODE = "code";
        public static final String TYPE = "type";
        public static final String LEVEL = "level";
        public static final String START_DATE = "start_date";
        public static final String END_DATE = "end_date";
        public static final String LINES_AFFECTED = "lines_affected";
        public static final String STOPS_AFFECTED = "stops_affected";
        public static final String MESSAGE_ES = "text_ES";
        public static final String MESSAGE_CA = "text_CA";
        public static final String MESSAGE_EN = "text_EN";
    }

    /**
     * Shares id, type, level, dates and the MESSAGE_* strings with AlterationColumns, and adds
     * type and cause ids and names.
     */
    private interface BusAlterationColumns{
        public static final String ALTERATION_ID = "id";
        public static final String TYPE = "type";
        public static final String LEVEL = "level";
        public static final String START_DATE = "start_date";
        public static final String END_DATE = "end_date";
        public static final String TYPE_ID = "type_id";
        public static final String TYPE_NAME = "type_name";
        public static final String CAUSE_ID = "cause_id";
        public static final String CAUSE_NAME = "cause_name";
        public static final String MESSAGE_ES = "text_ES";
        public static final String MESSAGE_CA = "text_CA";
        public static final String MESSAGE_EN = "text_EN";
    }

    /**
     * Its text columns are named TEXT_* rather than MESSAGE_*, which is why MetroAlterations has
     * its own locale helper.
     */
    private interface MetroAlterationColumns{
        public static final String ALTERATION_ID = "id";
        public static final String LINE_NUMBER = "metro_number";
        public static final String START_DATE = "start_date";
        public static final String END_DATE = "end_date";
        public static final String ALTERATION_CODE = "alteration_code";
        public static final String STATION_CODE = "station_code";
        public static final String IS_CIRCULATION = "is_circulation";
        public static final String LEVEL = "level";
        public static final String TEXT_ES = "text_ES";
        public static final String TEXT_CA = "text_CA";
        public static final String TEXT_EN = "text_EN";
    }

    /**
     * One column set for all favorite kinds, with ENTITY_TYPE telling them apart and LIST_ORDER
     * holding the position.
     */
    private interface FavoriteListColumns{
        public static final String CODE = "code";
        public static final String NUMBER = "number";
        public static final String CUSTOM_NAME = "custom_name";
        public static final String ENTITY_TYPE = "entityType";
        public static final String NAME = "name";
        public static final String LIST_ORDER = "list_order";
        public static final String ALTERATION_NUMBER = "alteration_number";
        public static final String ALTERATION_LEVEL = "alteration_level";
    }

    private interface MessageColumns{
        public static final String MESSAGE_CODE = "code";
        public static final String MESSAGE_ID = "id";
        public static final String START_DATE = "start_date";
        public static final String END_DATE = "end_date";
        public static final String TEXT_ES = "text_ES";
        public static final String TEXT_CA = "text_CA";
        public static final String TEXT_EN = "text_EN";
    }

    private interface TermsParagraphColumns{
        public static final String TITLE_ES = "title_ES";
        public static final String TITLE_CA = "title_CA";
        public static final String TITLE_EN = "title_EN";
        public static final String TEXT_ES = "text_ES";
        public static final String TEXT_CA = "text_CA";
        public static final String TEXT_EN = "text_EN";
        public static final String ORDER = "paragraph_order";
    }

    private interface TMBInfoPointColumns{
        public static final String CODE = "info_code";
        public static final String NAME = "info_name";
        public static final String TEXT_ES = "text_ES";
        public static final String TEXT_CA = "text_CA";
        public static final String TEXT_EN = "text_EN";
        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
        public static final String TRANSFERS = "transfers";
    }

    /**
     * CODE maps to "bus_code" and TYPE to "source", so search rows use those column names for
     * every result kind.
     */
    private interface SearchColumns{
        public static final String CODE = "bus_code";
        public static final String NAME = "name";
        public static final String TYPE = "source";
        public static final String ALTERATION_NUMBER = "alteration_number";
        public static final String ALTERATION_LEVEL = "alteration_level";
    }

    public static class Buses implements BusColumns, FavoriteColumns, BaseColumns, SyncColumns {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(DbContract.CONTENT_URI, "bus");
        /**
         * The dir type describes a set of rows and the item type a single row, following Android's
         * vnd.android.cursor convention.
         */
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.cat.tmbmobile.mobile.bus";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.cat.tmbmobile.mobile.bus";

        public static Uri getBusUri(long busId){
            return ContentUris.withAppendedId(CONTENT_URI, busId);
        }
    }

    public static class BusStops implements BusStopColumns, FavoriteColumns, BaseColumns {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(Buses.CONTENT_URI, "bus_stop");
        public static final Uri CONTENT_URI_MARKERS = Uri.withAppendedPath(DbContract.CONTENT_URI, "bus_stop/marker");
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.cat.tmbmobile.mobile.stop";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.cat.tmbmobile.mobile.stop";

        public static Uri getBusStopUri(long busStopId){
            return ContentUris.withAppendedId(CONTENT_URI, busStopId);
        }
    }

    public static class BusTransfers implements BusTransferColumns, BaseColumns{
        public static final Uri CONTENT_URI = Uri.withAppendedPath(Buses.CONTENT_URI, "bus_transfers");
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.cat.tmbmobile.mobile.bus_transfer";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.cat.tmbmobile.mobile.bus_transfer";
    }

    public static class Metros implements MetroColumns, BaseColumns, FavoriteColumns, SyncColumns {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(DbContract.CONTENT_URI, "metro");
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.cat.tmbmobile.mobile.metro";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.cat.tmbmobile.mobile.metro";

        public static Uri getMetroUri(long metroId){
            return ContentUris.withAppendedId(CONTENT_URI, metroId);
        }
    }

    public static class MetroStations implements MetroStationColumns, BaseColumns {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(Metros.CONTENT_URI, "metro_station");
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.cat.tmbmobile.mobile.station";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.cat.tmbmobile.mobile.station";

        public static Uri getMetroStationUri(long metroStationId){
            return ContentUris.withAppendedId(CONTENT_URI, metroStationId);
        }
    }

    public static class MetroEntrance implements MetroStationEntranceColumns, BaseColumns {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(MetroStations.CONTENT_URI, "metro_entrance");
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.cat.tmbmobile.mobile.entrance";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.cat.tmbmobile.mobile.entrance";

        public static Uri getMetroEntranceUri(long metroStationEntranceId){
            return ContentUris.withAppendedId(CONTENT_URI, metroStationEntranceId);
        }
    }

    public static class MetroTransfers implements MetroTransferColumns, BaseColumns{
        public static final Uri CONTENT_URI = Uri.withAppendedPath(MetroStations.CONTENT_URI, "metro_transfer");
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.cat.tmbmobile.mobile.transfer";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.cat.tmbmobile.mobile.transfer";

        public static Uri getMetroTransferUri(long metroTransferId){
            return ContentUris.withAppendedId(CONTENT_URI, metroTransferId);
        }
    }

    public static class MetroSchedules implements MetroScheduleColumns, BaseColumns{
        public static final Uri CONTENT_URI = Uri.withAppendedPath(Metros.CONTENT_URI, "metro_schedule");
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.cat.tmbmobile.mobile.metro_schedule";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.cat.tmbmobile.mobile.metro_schedule";
    }

    public static class BusSchedules implements BusScheduleColumns, BaseColumns{
        public static final Uri CONTENT_URI = Uri.withAppendedPath(Buses.CONTENT_URI, "bus_schedule");
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.cat.tmbmobile.mobile.schedule";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.cat.tmbmobile.mobile.schedule";

        public static Uri getBusSchedulesUri(long busStopId){
            return ContentUris.withAppendedId(CONTENT_URI, busStopId);
        }
    }

    public static class BusAlterations implements BusAlterationColumns, BaseColumns{
        public static final Uri CONTENT_URI = Alterations.CONTENT_URI;
        public static final Uri BUS_CONTENT_URI = Uri.withAppendedPath(Alterations.CONTENT_URI, "bus");
        public static final Uri STOP_CONTENT_URI = Uri.withAppendedPath(BusAlterations.CONTENT_URI, "bus_stop");
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.cat.tmbmobile.mobile.alteration";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.cat.tmbmobile.mobile.alteration";

        public static Uri getAlterationUri(long alterationId){
            return ContentUris.withAppendedId(CONTENT_URI, alterationId);
        }

        /**
         * Uses a substring test on the language code, with "ca" checked before "en" and Spanish as
         * the default. Locale("ca", "ES") gives "ca", so text_CA; Locale.ENGLISH gives text_EN;
         * Locale.FRENCH ("fr") matches neither, so text_ES. A null locale throws
         * NullPointerException at getLanguage.
         */
        public static String getLocalizedColumn(Locale locale){
            String lang = locale.getLanguage();
            String columnLocale = MESSAGE_ES;
            if(lang.contains("ca")) {
                columnLocale = MESSAGE_CA;
            } else if(lang.contains("en")) {
                columnLocale = MESSAGE_EN;
            }
            return columnLocale;
        }
    }

    public static class MetroAlterations implements MetroAlterationColumns, BaseColumns{
        public static final Uri CONTENT_URI = Uri.withAppendedPath(Alterations.CONTENT_URI, "metro_alterations");

        /**
         * Same choice as BusAlterations.getLocalizedColumn, but it returns the TEXT_* names; the
         * strings themselves are identical ("text_ES", "text_CA", "text_EN").
         */
        public static String getLocalizedColumn(Locale locale){
            String lang = locale.getLanguage();
            String columnLocale = TEXT_ES;
            if(lang.contains("ca")) {
                columnLocale = TEXT_CA;
            } else if(lang.contains("en")) {
                columnLocale = TEXT_EN;
            }
            return columnLocale;
        }
    }

    public static class Alterations implements AlterationColumns, BaseColumns{
        public static final Uri CONTENT_URI = Uri.withAppendedPath(DbContract.CONTENT_URI, "alterations");

        public static String getLocalizedColumns(Locale locale) {
            // Lowercases the language before the substring tests, so the match does not depend on
            // letter case.
            String lang = locale.getLanguage().toLowerCase();
            String columnLocale = MESSAGE_ES;
            if (lang.contains("ca")) {
                columnLocale = MESSAGE_CA;
            } else if (lang.contains("en")) {
                columnLocale = MESSAGE_EN;
            }
            return columnLocale;
        }
    }

    public static class Favorites implements FavoriteListColumns, BaseColumns{
        public static final Uri CONTENT_URI = Uri.withAppendedPath(DbContract.CONTENT_URI, "favorites");
    }

    public static class TermsParagraphs implements TermsParagraphColumns, BaseColumns{
        public static final Uri CONTENT_URI = Uri.withAppendedPath(DbContract.CONTENT_URI, "terms");
    }

    public static class Messages implements MessageColumns, BaseColumns{
        public static final Uri CONTENT_URI = Uri.withAppendedPath(DbContract.CONTENT_URI, "messages");
    }

    public static class BusBusStops implements BusBusStopRelationColumns, SyncColumns{
        public static final Uri CONTENT_URI = Uri.withAppendedPath(BusStops.CONTENT_URI, "junction");
    }

    public static class FMSchedules implements MetroColumns, BaseColumns{
        public static final Uri CONTENT_URI = Uri.withAppendedPath(Metros.CONTENT_URI, "fm_schedule");
    }

    public static class InfoPoints implements TMBInfoPointColumns, BaseColumns{
        public static final Uri CONTENT_URI = Uri.withAppendedPath(DbContract.CONTENT_URI, "infopoints");

        /**
         * Lowercases the language, then returns text_CA for a code containing "ca", text_EN for
         * one containing "en", and text_ES otherwise.
         */
        public static String getLocalizedColumns(Locale locale) {
            String lang = locale.getLanguage().toLowerCase();
            String columnLocale = TEXT_ES;
            if (lang.contains("ca")) {
                columnLocale = TEXT_CA;
            } else if (lang.contains("en")) {
                columnLocale = TEXT_EN;
            }
            return columnLocale;
        }
    }

    /**
     * Adds IS_FAVORITE to the search columns, so each result row can carry a favorite flag under
     * "favorite".
     */
    public static class Search implements FavoriteColumns, SearchColumns, BaseColumns{
        public static final Uri CONTENT_URI = Uri.withAppendedPath(DbContract.CONTENT_URI, "search");
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.cat.tmbmobile.mobile.search_result";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.cat.tmbmobile.mobile.search_result";

        public static Uri getSearchUri(String query, boolean onlyStops){
            return CONTENT_URI.buildUpon().appendQueryParameter("term", query)
                    .appendQueryParameter("onlyStops", String.valueOf(onlyStops)).build();
        }
    }
}
