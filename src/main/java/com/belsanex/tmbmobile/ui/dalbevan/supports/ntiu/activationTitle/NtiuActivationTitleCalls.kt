package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.activationTitle

import android.graphics.Color
import androidx.appcompat.widget.Toolbar
import com.belsanex.tmbmobile.base.views.BaseActivity

/**
 * The screen's toolbar as its action bar with the title and the back arrow
 * (BaseActivity.setupToolbar); [whiteStyle] gives it the white background.
 */
internal fun BaseActivity.initToolbar(toolbar: Toolbar, title: String, whiteStyle: Boolean = false) {
    setupToolbar(toolbar, title, true)
    if (whiteStyle) toolbar.setBackgroundColor(Color.WHITE)
}
