package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.card

import android.widget.LinearLayout
import app.ui.binding.OverlapCardScrollBinding

/** The card page's content above the card (the binding's linear_layout_one). */
internal val OverlapCardScrollBinding.contentLayout: LinearLayout
    get() = linearLayoutOne
