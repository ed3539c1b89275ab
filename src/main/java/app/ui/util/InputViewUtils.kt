/*
 * Keyboard helpers for a view: one hides the soft keyboard from the view's window, and the other
 * reads the root window insets to tell whether the IME is showing.
 */
@file:JvmName("InputViewUtils")

package app.ui.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Returns what hideSoftInputFromWindow reports, or false if the call throws.
 */
fun View.hideKeyboard(): Boolean {
    return try {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    } catch (ignored: RuntimeException) {
        false
    }
}

fun View.isKeyboardVisible(): Boolean {
    val rootWindowInsets = ViewCompat.getRootWindowInsets(this)
    return rootWindowInsets != null && rootWindowInsets.isVisible(WindowInsetsCompat.Type.ime())
}
