package com.belsanex.tmbmobile.ui.subscriptions

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.subscriptions.SubscriptionRepository
import app.transit.model.TransitInfoType
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import com.belsanex.tmbmobile.ui.subscriptions.main.SubscriptionsActivity
import com.belsanex.tmbmobile.ui.subscriptions.main.SubscriptionsIntent
import com.belsanex.tmbmobile.ui.subscriptions.main.SubscriptionsViewModel
import com.belsanex.tmbmobile.ui.subscriptions.edit.SubscriptionEditActivity
import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActionMode
import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActivity
import com.belsanex.tmbmobile.ui.subscriptions.sort.SubscriptionsSortActivity
import com.google.gson.JsonParser
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionContainerBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import com.melnenex.domain.usecase.models.transportInfo.LineBOKt
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.TransitStubServer
import java.net.URL

/**
 * The screens that change the signed-in customer's subscriptions: the sort screen the list's
 * action sheet opens, the notification settings of a subscribed line, and the edit screen of a
 * subscribed bus stop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SubscriptionEditScreensTest {
    private lateinit var server: TransitStubServer

    @Before
    fun signIn() {
        server = MenuScreens.signIn()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    private fun lines(list: Activity) = MenuScreens.texts(list).filter { it == "L1" || it == "L3" }.distinct()

    /** Every window's root view (a dialog's is a window of its own). */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>).filterIsInstance<View>()
    }

    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> texts(view.semanticsOwner.rootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> = MenuScreens.texts(node) + node.children.flatMap { texts(it) }

    private fun subscribedLines(): List<LineBO> = subscriptions().lineSubcriptions

    /** The subscribed lines and stops, loaded through the app's subscriptions use case as the screens load them. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun subscriptions(): JotmbeSubscriptionContainerBO {
        val repository = GlobalContext.get().get<SubscriptionRepository>()
        // Loaded off the main looper, which goes on running the app's callbacks meanwhile.
        val loading = CoroutineScope(Dispatchers.IO).async { repository.getSubscriptionsContainer(forceRefresh = true) }
        while (!loading.isCompleted) MenuScreens.settle()
        return (loading.getCompleted() as AppResultHandler.Success<JotmbeSubscriptionContainerBO>).data
    }

    /**
     * Sorting the lines (the sort screen opened with the list's lines, as the list's action sheet
     * opens it) saves their order: the list shows it after.
     */
    @Test
    fun sortingTheLinesSavesTheirOrder() {
        val list = MenuScreens.open(SubscriptionsActivity::class.java).also { MenuScreens.settle() }
        assertEquals(listOf("L3", "L1"), lines(list))
        val intent = SubscriptionsSortActivity.launcher.createIntent(list,
            subscribedLines().map { LineBOKt.getIJotmbeSubscription(it) }, JotmbeSubscriptionElementTypeBO.ROUTE)
        val sort = Robolectric.buildActivity(SubscriptionsSortActivity::class.java, intent).setup().get().also { MenuScreens.idle() }
        // L1 dragged above L3, through the screen's own drag callback.
        val rows = sort.findViewById<RecyclerView>(R.id.rv_subscriptions)!!
        val drag = (0 until rows.itemDecorationCount).map { rows.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(drag) as ItemTouchHelper.Callback
        callback.onMove(rows, rows.findViewHolderForAdapterPosition(1)!!, rows.findViewHolderForAdapterPosition(0)!!)
        sort.findViewById<View>(R.id.btn_save)!!.performClick()
        assertTrue(sort.isFinishing)
        val again = MenuScreens.open(SubscriptionsActivity::class.java).also { MenuScreens.settle() }
        assertEquals(listOf("L1", "L3"), lines(again))
    }

    /**
     * Removing the subscribed L3 as the list's action sheet removes it, which the server confirms,
     * shows no error: the list shows L1 alone.
     */
    @Test
    fun removingALineFromTheListShowsNoError() {
        val list = MenuScreens.open(SubscriptionsActivity::class.java).also { MenuScreens.settle() }
        val viewModel = ViewModelProvider(list)[SubscriptionsViewModel::class.java]
        val l3 = viewModel.stateFlow.value.lineSubscriptions!!.first { it.jotmbeSubscription?.code == "SUB-L3" }
        // What the sheet's remove row sends for the line it was opened on (the sheet's animation
        // does not end under Robolectric).
        viewModel.handleIntent(SubscriptionsIntent.ProcessSubscription(LineBOKt.getIJotmbeSubscription(l3), true))
        MenuScreens.settle()
        val shown = windows().flatMap { texts(it) }
        assertTrue(shown.toString(), list.getString(R.string.errorLoadInfo) !in shown)
        assertEquals(listOf("L1"), lines(list))
    }

    /**
     * The notification settings of the subscribed L3, opened as the service status opens them,
     * save a weekday switched on: the server keeps the line's alerts with Saturday on.
     */
    @Test
    fun theNotificationsSaveAChangedDay() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val l3 = subscribedLines().first { it.jotmbeSubscription?.code == "SUB-L3" }
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = NotificationsActivity.createIntent(caller, LineBOKt.getIJotmbeSubscription(l3),
            NotificationsActionMode.EDIT_NOTIFICATIONS, TransitInfoType.SERVICE_STATUS)
        val screen = Robolectric.buildActivity(NotificationsActivity::class.java, intent).setup().get()
        MenuScreens.idle()
        screen.findViewById<View>(R.id.saturday)!!.performClick()
        screen.findViewById<View>(R.id.notificationActionButton)!!.performClick()
        MenuScreens.settle()
        assertTrue(screen.isFinishing)
        val saved = JsonParser.parseString(URL(server.url() + "/jotmbe/clients/preferencies/v1/preferences").readText())
            .asJsonArray.map { it.asJsonObject }.first { it["code"].asString == "SUB-L3" }
        val alert = saved["alerts"].asJsonArray[0].asJsonObject
        assertTrue(alert.toString(), alert["saturday"].asBoolean && alert["monday"].asBoolean && !alert["sunday"].asBoolean)
    }

    /**
     * The edit screen of the subscribed bus stop 1275, opened by the intent the real-time tab's
     * action sheet builds for it, saves a changed name: the subscriptions list shows it after.
     */
    @Test
    fun theEditScreenSavesAStopsNewName() {
        val stop: LineStopBO = subscriptions().stopSubscriptions.first { it.code == "1275" }
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = SubscriptionEditActivity.createIntent(caller, LineStopKt.getIJotmbeSubscription(stop))
        val edit = Robolectric.buildActivity(SubscriptionEditActivity::class.java, intent).setup().get().also { MenuScreens.idle() }
        assertTrue(MenuScreens.texts(edit).toString(), "Feina (1275)" in MenuScreens.texts(edit))
        MenuScreens.type(edit, "Casa")
        MenuScreens.click(edit, edit.getString(R.string.editButtonText))
        MenuScreens.settle()
        val list = MenuScreens.open(SubscriptionsActivity::class.java).also { MenuScreens.settle() }
        MenuScreens.click(list, list.getString(R.string.stopsTab))
        val shown = MenuScreens.texts(list)
        assertTrue(shown.toString(), "Casa (1275)" in shown && "Feina (1275)" !in shown)
    }
}
