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
 * The supports screen's page while NFC is off: NfcErrorScreens' NFC-off screen, whose button opens
 * the system NFC settings.
 */
class SupportNfcNotActiveFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { NfcErrorScreens.nfcNotActiveScreen(currentComposer, 0) }
        }
}
