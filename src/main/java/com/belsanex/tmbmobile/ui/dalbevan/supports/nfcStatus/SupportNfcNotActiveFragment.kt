package com.belsanex.tmbmobile.ui.dalbevan.supports.nfcStatus

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belsanex.tmbmobile.R

/**
 * The supports screen's page while NFC is off: its only action opens the system NFC settings.
 */
class SupportNfcNotActiveFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_dalbevan_nfc_not_active_content, container, false)
        view.findViewById<View>(R.id.bt_start)!!.setOnClickListener {
            startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
        }
        return view
    }
}
