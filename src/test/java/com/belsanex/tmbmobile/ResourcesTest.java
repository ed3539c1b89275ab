/*
 * Checks two resources against Robolectric's application: a schedule format string and the
 * recycler list layout with its binding.
 */
package com.belsanex.tmbmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.RecyclerListBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ResourcesTest {

    /** BaseScheduleProperties.getSchedule formats this string with the first and last hours. */
    @Test
    public void scheduleTextCarriesBothHoursInOrder() {
        String text = RuntimeEnvironment.getApplication()
                .getString(R.string.want_to_go_schedule_from_to, "05:30", "23:45");
        // indexOf returns -1 when a value is missing, so `open >= 0` checks that the first hour is
        // present, and `close > open` checks that the last hour is present and comes after it.
        int open = text.indexOf("05:30");
        int close = text.indexOf("23:45");
        // The formatted text is the failure message, so a failed run shows what the string
        // produced.
        assertTrue(text, open >= 0 && close > open);
    }

    /** The recycler list layout holds every view its binding looks up, under the root it casts to. */
    @Test
    public void recyclerListLayoutInflatesWithItsBoundViews() {
        // Inflating under AppTheme lets the layout's theme attributes resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // With a null parent and no attaching, the returned root is the layout's own top view.
        RecyclerListBinding binding = RecyclerListBinding.inflate(LayoutInflater.from(context), null, false);
        assertTrue(binding.getRoot() instanceof NestedScrollView);
        assertNotNull(binding.recyclerView);
        assertNotNull(binding.button);
        assertEquals(R.id.recyclerListTitleText, binding.titleText.getId());
        assertEquals(R.id.recyclerListEmptyText, binding.emptyText.getId());
    }
}
