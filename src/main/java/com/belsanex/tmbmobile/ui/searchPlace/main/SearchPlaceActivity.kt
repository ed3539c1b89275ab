package com.belsanex.tmbmobile.ui.searchPlace.main

import android.content.Intent
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.ui.search.main.SearchScreenVO as SearchMode

/**
 * The middle generation's name for the place search: the screen is this version's
 * ui.search.main.SearchPlaceActivity; this builds its intent for the flow named here
 * (each flow under the same name there).
 */
object SearchPlaceActivity {

    fun newIntent(baseActivity: BaseActivity, screenVO: SearchScreenVO): Intent =
        com.belsanex.tmbmobile.ui.search.main.SearchPlaceActivity.newIntent(baseActivity, SearchMode.valueOf(screenVO.name))
}
