package com.belsanex.tmbmobile.ui.dalbevan.supports.nfcStatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import nfc.status.ui.NfcErrorScreens

/**
 * The supports screen's page when the phone has no NFC: NfcErrorScreens' screen that says so.
 */
class SupportNfcNotAvailableFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { NfcErrorScreens.deviceWithoutNfcScreen(currentComposer, 0) }
        }
}
