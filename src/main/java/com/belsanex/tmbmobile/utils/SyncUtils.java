/*
 * Builds content-provider batch operations for a mark-and-sweep refresh. Existing rows are first
 * tagged SYNC_IN_PROGRESS, fresh rows get SYNC_COMPLETED through tagAsSynched, and
 * deleteNotSynched then removes every row still tagged in progress. The ops list is changed in
 * place and returned for chaining, and nothing happens until a caller applies the batch in the
 * order the operations were added. The group constants are name strings; those ending in an
 * underscore take a code appended to them.
 */
package com.belsanex.tmbmobile.utils;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.net.Uri;

import java.util.ArrayList;

public class SyncUtils {

    public static final String SYNC_GROUP_TOKEN = "token";
    public static final String SYNC_GROUP_FAVORITES = "Favorites";
    public static final String SYNC_GROUP_BUS = "bus";
    public static final String SYNC_GROUP_METRO = "metro";
    public static final String SYNC_GROUP_FM_SCHEDULE = "fm_schedule";
    public static final String SYNC_GROUP_BUS_ALTERATIONS = "bus_alterations";
    public static final String SYNC_GROUP_METRO_ALTERATIONS = "metro_alterations";

    public static final String SYNC_GROUP_BUS_LINE = "bus_";
    public static final String SYNC_GROUP_BUS_TRANSFERS = "bus_transfers_";
    public static final String SYNC_GROUP_METRO_LINE = "metro_";
    public static final String SYNC_GROUP_BUS_SHAPE = "shape_";
    public static final String SYNC_GROUP_BUS_SCHEDULES = "bus_schedule_";
    public static final String SYNC_GROUP_METRO_SCHEDULE = "metro_schedule_";

    public static final String SYNC_STATUS_SYNCHING = "SYNC_IN_PROGRESS";
    public static final String SYNC_STATUS_SYNCHED = "SYNC_COMPLETED";

    public static ArrayList<ContentProviderOperation> tagAsSynching(ArrayList<ContentProviderOperation> ops, Uri uri) {
        // The update has no selection, so every row under uri is tagged.
        ops.add(ContentProviderOperation.newUpdate(onFailIgnore(uri))
                .withValue("sync_status", SYNC_STATUS_SYNCHING).build());
        return ops;
    }

    /**
     * Tags only rows matching the selection, leaving rows outside it out of the sweep.
     */
    public static ArrayList<ContentProviderOperation> tagAsSynching(ArrayList<ContentProviderOperation> ops, Uri uri,
                                                                    String selection, String[] selectionArgs) {
        ops.add(ContentProviderOperation.newUpdate(onFailIgnore(uri))
                .withValue("sync_status", SYNC_STATUS_SYNCHING)
                .withSelection(selection, selectionArgs).build());
        return ops;
    }

    public static ArrayList<ContentProviderOperation> deleteNotSynched(ArrayList<ContentProviderOperation> ops, Uri uri) {
        // The delete uses the plain uri, without the onFailInsert parameter the updates carry.
        ops.add(ContentProviderOperation.newDelete(uri)
                .withSelection("sync_status = ? ", new String[] { SYNC_STATUS_SYNCHING })
                .build());
        return ops;
    }

    /**
     * Only sets the column. The row must still be written by an operation placed after the tagging
     * and before the delete, or the delete will remove it.
     */
    public static ContentValues tagAsSynched(ContentValues row) {
        row.put("sync_status", SYNC_STATUS_SYNCHED);
        return row;
    }

    private static Uri onFailIgnore(Uri uri) {
        // Adds onFailInsert=false to the query string. What it means is left to the provider
        // handling uri.
        return uri.buildUpon().appendQueryParameter("onFailInsert", "false").build();
    }
}
