package com.belsanex.tmbmobile.wear

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import com.belsanex.tmbmobile.application.TMBApp
import keystore.AndroidKeyStoreStandIn
import org.koin.core.context.GlobalContext

/**
 * The phone, beside the watch in one process: its app object started as the phone starts it
 * (TMBApp.onCreate: Koin and the old generation's graph) over the same context, so that the
 * phone's listener service, which the data layer creates, answers from the app's own code.
 */
object PhoneSide {
    fun start(context: Application) {
        AndroidKeyStoreStandIn.install()
        // both apps keep process-wide singletons on the event bus of the graph they first met
        forget("com.belsanex.tmbmobile.wearsupport.WearSupportManager", "mWearSupportManager")
        forget("com.belsanex.tmbmobile.wear.classes.communication.ArrivalTimesManager", "mArrivalTimesManager")
        val phone = TMBApp()
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(phone, context.baseContext)
        phone.onCreate()
    }

    fun stop() {
        GlobalContext.stopKoin()
    }

    private fun forget(className: String, field: String) {
        Class.forName(className).getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    }
}
