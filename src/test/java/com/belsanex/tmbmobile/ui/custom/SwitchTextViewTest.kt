/*
 * Checks that setChecked on a SwitchTextView calls the listener once with the new state and leaves
 * the row checked. The row is built from the application wrapped in an AppCompat theme.
 */
package com.belsanex.tmbmobile.ui.custom

import android.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The settings switch row (the notification screen's all-day switch): checking it tells the
 * row's listener the new state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SwitchTextViewTest {

    @Test
    fun checkingTheRowTellsItsListener() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        val row = SwitchTextView(context, null)
        val heard = mutableListOf<Boolean>()
        row.setOnCheckedChangeListener { _, isChecked -> heard.add(isChecked) }

        // The listener is set first, so the list records exactly the one change this call makes.
        row.setChecked(true)

        assertEquals(listOf(true), heard)
        assertTrue(row.isChecked)
    }
}
