package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import com.belsanex.tmbmobile.R

/**
 * The supports screen's NTIU (physical card) page, beside the WUS page. Plainest form: its title.
 * The card pages it would show (ntiu/landing, ntiu/card: NtiuLandingViewModel and the card
 * fragments) do not compile yet.
 */
class NtiuFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { Text(stringResource(R.string.supports_ntiu_title)) }
        }
}
