package com.belsanex.tmbmobile.notifications.main

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.model.Session
import com.belsanex.tmbmobile.model.User
import com.belsanex.tmbmobile.net.GCMBroadcastReceiver
import com.belsanex.tmbmobile.net.GCMIntentService
import com.squareup.otto.Bus
import androidx.core.app.NotificationCompat
import com.belsanex.tmbmobile.ui.home.activity.HomeActivity
import androidx.work.testing.WorkManagerTestInitHelper
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import com.belsanex.tmbmobile.ui.tripPlanner.main.TripPlannerActivity
import com.google.firebase.messaging.FirebaseMessaging
import keystore.AndroidKeyStoreStandIn
import mapsengine.MapsEngineStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.TransitStubServer

/**
 * Push messages and tokens handed to the app's messaging service as the push service (Google Play
 * services) hands them: the intents Firebase Messaging's own service reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PushMessagesTest {
    private var server: TransitStubServer? = null

    @After
    fun stop() {
        server?.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    private fun service() = Robolectric.buildService(NotificationFirebaseMessagingService::class.java).create().get()

    /** A message naming the trip planner, while the app is open: its notification, and its tap opens the planner. */
    @Test
    fun aMessageShowsItsNotificationAndItsTapOpensTheScreenItNames() {
        server = TransitStubServer.start(0).also { System.setProperty(TransitStubServer.PROPERTY, it.url()) }
        AndroidKeyStoreStandIn.install()
        MapsEngineStandIn.install()
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        service().handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", "m-1")
            .putExtra("gcm.n.e", "1")
            .putExtra("gcm.notification.title", "Plan your trip")
            .putExtra("gcm.notification.body", "New night buses on your way home")
            .putExtra("scope", "tripPlanner"))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).getNotification(1)
        assertEquals(listOf("Plan your trip", "New night buses on your way home", "com.belsanex.tmbmobile.default"),
            listOf(shown.extras.getString(NotificationCompat.EXTRA_TITLE), shown.extras.getString(NotificationCompat.EXTRA_TEXT), shown.channelId))

        val tap = shadowOf(shown.contentIntent).savedIntent
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        Robolectric.buildActivity(HomeActivity::class.java, tap).setup()
        MenuScreens.idle()
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), TripPlannerActivity::class.java.name in started)
    }

    /**
     * A new token handed to the service, the customer signed in: the token worker (run by
     * WorkManager's test executor) registers the device's token with the backend.
     */
    @Test
    fun aNewTokenIsRegisteredWithTheBackend() {
        val stub = MenuScreens.signIn().also { server = it }
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
        service().handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t-1"))

        val token = FirebaseMessaging.getInstance().token.result
        repeat(20) { if (token !in stub.pushTokens()) { MenuScreens.idle(); Thread.sleep(250) } }
        assertEquals(setOf(token), stub.pushTokens())
    }

    /**
     * A GCM message (the older generations' push) as GCM delivers it to the receiver the manifest
     * declares, an old-generation user signed in (as its login stores the user): the receiver hands it
     * to its service, which shows it (the app's name, the message).
     */
    @Test
    fun aGcmMessageIsHandedToTheOldServiceWhichShowsIt() {
        val app = RuntimeEnvironment.getApplication()
        Session(app, Bus(), null).updateCurrentUser(User().apply { id = 7; name = "Laia" })
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setClassName(app, GCMBroadcastReceiver::class.java.name)
            .putExtra("message", "Line 24 diverted"), "com.google.android.c2dm.permission.SEND")
        shadowOf(Looper.getMainLooper()).idle()

        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == GCMIntentService::class.java.name }
        Robolectric.buildIntentService(GCMIntentService::class.java, started).create().handleIntent()
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(GCMIntentService.NOTIFICATION_ID)
        assertEquals(listOf(app.getString(R.string.app_name), "Line 24 diverted"),
            listOf(NotificationCompat.EXTRA_TITLE, NotificationCompat.EXTRA_TEXT).map { shown.extras.getCharSequence(it)?.toString() })
    }
}
