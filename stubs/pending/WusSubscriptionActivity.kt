// PENDING (delete when the screen compiles): holds the name of the WUS part's screen
// `ui/dalbevan/orders/wusSubscription/main/WusSubscriptionActivity` (first commit, brought in by the WUS
// helper), which the payment screen opens after a paid WUS subscription, so that the payment part
// compiles on its own. Nothing in the payment part's jobs reaches it (no test pays an order).
package com.belsanex.tmbmobile.ui.dalbevan.orders.wusSubscription.main

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class WusSubscriptionActivity : AppCompatActivity() {
    companion object {
        fun createIntent(activity: Activity): Intent = Intent(activity, WusSubscriptionActivity::class.java)
    }
}
