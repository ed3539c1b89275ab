package com.belsanex.tmbmobile.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.database.Cursor;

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
}
