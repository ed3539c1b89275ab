package com.belsanex.tmbmobile.ui.dalbevan.supports.nfcStatus

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belsanex.tmbmobile.R

/**
 * The supports screen's page when the phone has no NFC: it says so, and its underlined link opens
 * the web page about it.
 */
class SupportNfcNotAvailableFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_dalbevan_nfc_not_available_content, container, false)
        val link = view.findViewById<TextView>(R.id.tv_nfc_not_available_link)!!
        link.text = SpannableString(link.text).apply { setSpan(UnderlineSpan(), 0, length, 0) }
        link.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.dalbevan_nfc_not_available_link_url))))
        }
        return view
    }
}
