package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.historic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import ntiu.historic.composables.NtiuHistoricScreenKt
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The card's history (ntiu/historic/composables/NtiuHistoricScreenKt, which reads the card's serial
 * number from this activity's intent, "arg_serial_number"), as the last trip's history row opens it.
 */
class NtiuHistoricActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = getViewModel<NtiuHistoricViewModel>()
        setContent { NtiuHistoricScreenKt.NtiuHistoricScreen(viewModel, currentComposer, 0) }
    }

    companion object {
        const val ARG_SERIAL_NUMBER = "arg_serial_number"

        /** The history of the card whose serial number is [serialNumber]. */
        fun createIntent(activity: Activity, serialNumber: String): Intent =
            Intent(activity, NtiuHistoricActivity::class.java).putExtra(ARG_SERIAL_NUMBER, serialNumber)
    }
}
