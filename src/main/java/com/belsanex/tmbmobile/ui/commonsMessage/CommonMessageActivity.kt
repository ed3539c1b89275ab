/*
 * Shows one message on a screen of its own. createIntent stores a CommonMessageVO as a
 * serializable extra, and onCreate builds a bare container and, on first creation only, puts a
 * CommonMessageFragment for that message into it.
 */
package com.belsanex.tmbmobile.ui.commonsMessage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.commonmessage.CommonMessageFragment
import app.resources.ResourceIds

/**
 * A message screen on its own (the payment's ecommerce error): the common message fragment showing
 * the message the intent carries.
 */
class CommonMessageActivity : AppCompatActivity() {

    companion object {
        /**
         * The key is private, so createIntent is the only way to put a message in.
         */
        private const val EXTRA_MESSAGE = "extra_common_message"

        fun createIntent(activity: Activity, vo: CommonMessageVO): Intent =
            Intent(activity, CommonMessageActivity::class.java).putExtra(EXTRA_MESSAGE, vo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container gets the same id the transaction below targets, so it must exist before
        // the replace.
        setContentView(FrameLayout(this).apply { id = ResourceIds.fragmentContainer })
        // On recreation the fragment manager restores the fragment itself, and adding it again
        // would stack a second one.
        if (savedInstanceState == null) {
            // A missing extra, or one of another type, falls back to the default message instead
            // of failing.
            @Suppress("DEPRECATION")
            val vo = intent.getSerializableExtra(EXTRA_MESSAGE) as? CommonMessageVO ?: CommonMessageVO.defaultMessage(this)
            supportFragmentManager.beginTransaction()
                .replace(ResourceIds.fragmentContainer, CommonMessageFragment.COMPANION.newInstance(vo))
                .commit()
        }
    }
}
