package com.belsanex.tmbmobile.ui.search.searchMapActivity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import searchmap.SearchMapScreenCO

/**
 * The search's map (the first commit's SearchMapScreenCO): the point the user taps and confirms goes
 * back to the search as the result's latitude and longitude.
 */
class SearchMapActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { SearchMapScreenCO() }
    }

    companion object {
        fun createIntent(activity: Activity): Intent = Intent(activity, SearchMapActivity::class.java)
    }
}
