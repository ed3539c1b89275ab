package com.belsanex.tmbmobile.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belsanex.tmbmobile.provider.helpers.FavoriteEntityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Set;
import java.util.TreeSet;

/** The old content provider, declared in the phone's manifest and created with the app. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TMBContentProviderTest {

    /** The watch's near-stops query, as the phone's side asks it: the asset's stops in the box. */
    @Test
    public void aQueryThroughTheResolverReturnsTheAssetsStops() {
        Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(DbContract.BusStops.CONTENT_URI,
                null, "latitude >= ? and latitude <= ? and longitude >= ? and longitude <= ?",
                new String[]{"41.37800000", "41.39000000", "2.17400000", "2.18200000"}, null);
        assertNotNull(cursor);
        Set<String> names = new TreeSet<>(); // a stop comes once per line direction
        while (cursor.moveToNext()) {
            FavoriteEntityModel stop = FavoriteEntityModel.withStopCursor(cursor);
            names.add(stop.getCode() + " " + stop.getDisplayName());
        }
        cursor.close();
        assertEquals(Set.of("1265 Pg. Colom - Via Laietana", "1275 Via Laietana - Jonqueres"), names);
    }

    /** A stop added to line V15's way out, as the line's stops sync adds it, with foreign keys on: the link is kept. */
    @Test
    public void aLinesStopIsLinkedWithForeignKeysOn() {
        SQLiteDatabase db = new DbOpenHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.execSQL(DbSchema.PRAGMA_FK_ON);
        ContentValues stop = new ContentValues();
        stop.put("stop_code", "1300");
        stop.put("stop_name", "Pl. Urquinaona");
        db.insertOrThrow(DbSchema.TABLE_BUS_STOP, null, stop);
        ContentValues link = new ContentValues();
        link.put("bus_code", "V15");
        link.put("bus_direction", 0);
        link.put("position", 4);
        link.put("stop_code", "1300");
        db.insertOrThrow(DbSchema.JUNCTION_BUS_STOPS, null, link);
        Cursor links = db.query(DbSchema.JUNCTION_BUS_STOPS, null, "bus_code = ? AND bus_direction = 0", new String[]{"V15"}, null, null, null);
        assertEquals(4, links.getCount());
        links.close();
        db.close();
    }

    /** The lines list, for a line with no alterations (the asset's V15): it counts none. */
    @Test
    public void aBusLineWithoutAlterationsCountsNone() {
        Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(DbContract.Buses.CONTENT_URI,
                new String[]{"alteration_number"}, "bus_code = ?", new String[]{"V15"}, null);
        assertNotNull(cursor);
        assertTrue(cursor.moveToFirst());
        assertEquals(0, cursor.getInt(0));
        cursor.close();
    }

    /** The metro lines list, for a line with a level 7 alteration of its own and a level 5 one of the whole network: level 7. */
    @Test
    public void aMetroLineShowsItsHighestAlterationLevel() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues line = new ContentValues();
        line.put("metro_code", "1");
        line.put("metro_number", "L1");
        resolver.insert(DbContract.Metros.CONTENT_URI, line);
        for (String[] alteration : new String[][]{{"L1", "2"}, {"ALL", "5"}, {"L1", "7"}}) {
            ContentValues values = new ContentValues();
            values.put("metro_number", alteration[0]);
            values.put("is_circulation", 1);
            values.put("level", Integer.valueOf(alteration[1]));
            resolver.insert(DbContract.MetroAlterations.CONTENT_URI, values);
        }
        Cursor cursor = resolver.query(DbContract.Metros.CONTENT_URI, new String[]{"level"}, "metro_code = ?", new String[]{"1"}, null);
        assertNotNull(cursor);
        assertTrue(cursor.moveToFirst());
        assertEquals(7, cursor.getInt(0));
        cursor.close();
    }
}
