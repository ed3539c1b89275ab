/*
 * Drives HomeActivity under Robolectric against a TransitStubServer started for each test, opening
 * it with an optional Deeplink extra and then switching tabs by setting the bottom bar's selected
 * item. Assertions read the Compose semantics tree: roots walks the window's views to every
 * RootForTest, and texts and click search their unmerged semantics nodes. Screens the home starts
 * are taken from its shadow's started-activity queue through started and are then built on their
 * own, so their content can be checked too. Each step that changes the UI is followed by idle,
 * which runs the main looper so loads from the server and recompositions land before the next
 * read.
 */
package com.belsanex.tmbmobile.ui.home.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.deeplink.DeepLinkTarget
import app.deeplink.Deeplink
import app.network.ApiModule
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.lines.bad.map.BadMapActivity
import com.belsanex.tmbmobile.ui.stories.StoriesActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melnenex.domain.repositories.models.stories.StorieDTO
import keystore.AndroidKeyStoreStandIn
import mapsengine.MapsEngineStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNfcAdapter
import stubserver.TransitStubServer
import java.time.Duration

/**
 * The home screen against the stubs/ server, each tab selected through the bottom bar as a tap
 * selects it: what each shows (Compose texts of the window); and the screens its links open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTabsTest {
    private lateinit var server: TransitStubServer
    /**
     * Set only by open; the tests that never call open (the zones map without zones, the signup
     * link, the Gson read) must not touch it, as an unset lateinit throws on read.
     */
    private lateinit var home: HomeActivity

    @Before
    fun start() {
        server = TransitStubServer.start(0)
        System.setProperty(TransitStubServer.PROPERTY, server.url())
        AndroidKeyStoreStandIn.install()
        MapsEngineStandIn.install()
    }

    /**
     * The intent is built by hand so that a deeplink can ride in the NOTIFICATION_DATA extra; with
     * null the extra is left out and the home opens plainly. setup() takes the activity through
     * create, start and resume before idle lets its first loads settle.
     */
    private fun open(deeplink: Deeplink? = null) {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
        deeplink?.let { intent.putExtra(HomeActivity.NOTIFICATION_DATA, it) }
        home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        idle()
    }

    /**
     * The NFC hardware flag is put back to false, so a test that switched it on does not carry it
     * into the next one.
     */
    @After
    fun stop() {
        ShadowNfcAdapter.setNfcHardwareExists(false)
        server.stop()
        // Cleared so that no address of a stopped server outlives the test.
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    @Test
    fun homeTabShowsTheNoticeAndTheNews() {
        open()
        val shown = listOf("Strike", "New bus line X2", "More trains on L5")
        // The notice and the news come from the server and may land after open's idle: up to ten
        // more idle rounds run, each only while any of the three texts is still missing.
        repeat(10) { if (!texts().containsAll(shown)) idle() }
        // The message lists everything shown, so a failure tells which text was missing.
        assertTrue(texts().toString(), texts().containsAll(shown))
    }

    @Test
    fun realTimeTabOpensOnTheEmptyFavourites() {
        open()
        // Setting the selected item runs the bottom bar's listener, so the tab switches as if
        // tapped.
        select(R.id.realTimeScreen)
        assertTrue("Favorites empty message" in texts())
    }

    @Test
    fun linesTabListsTheMetroLinesOnTheMetroFilter() {
        open()
        select(R.id.linesScreen)
        // click matches this against a clickable node's texts or its content descriptions,
        // whichever names it.
        click("Filter metro")
        assertTrue(texts().containsAll(listOf("L1", "Hospital de Bellvitge - Fondo", "L3")))
    }

    @Test
    fun onDemandZonesMapOpensTheZonesOnTheFullMap() {
        open()
        select(R.id.linesScreen)
        click("Filter bus on demand")
        // The tap on the Lines tab's map starts BadMapActivity; started() hands back that intent,
        // and the activity built from it draws its zones through the maps engine.
        MapsEngineStandIn.tap(LatLng(41.455, 2.166))
        Robolectric.buildActivity(BadMapActivity::class.java, started()).setup()
        idle()
        // Only each polygon's first point is kept; containsAll needs both expected corners among
        // them, in any order and alongside any other polygons.
        val corners = MapsEngineStandIn.polygons().map { it.points.first() }
        assertTrue(corners.toString(), corners.containsAll(listOf(LatLng(41.45, 2.16), LatLng(41.39, 2.105))))
    }

    /** Opened without zones (the screen's fallback when none are passed), the zones map shows an empty map: no crash. */
    @Test
    fun onDemandZonesMapWithoutZonesOpensEmpty() {
        // What reaches the main thread's crash handler (a failed composition effect does).
        val main = Thread.currentThread()
        // Only throwables raised on the test's own thread are kept; the main looper runs on that
        // thread, so a crash during setup or idle ends up here.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> if (thread === main) crashes += e }
        try {
            Robolectric.buildActivity(BadMapActivity::class.java, Intent(RuntimeEnvironment.getApplication(), BadMapActivity::class.java)).setup()
            idle()
        } finally {
            // Restored in finally, so later tests keep the previous handler even when setup
            // throws.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // Compared with an empty list, so a failure prints whatever was caught.
        assertEquals(emptyList<Throwable>(), crashes)
        assertTrue(MapsEngineStandIn.polygons().isEmpty())
    }

    @Test
    fun serviceStatusTabShowsItsTabsAndFilters() {
        open()
        select(R.id.alertsScreen)
        assertTrue(texts().containsAll(listOf("Now tab label", "Future tab label", "Filter metro", "Service status empty title")))
    }

    @Test
    fun serviceStatusMetroFilterListsTheLinesWithAlertsNow() {
        open()
        select(R.id.alertsScreen)
        click("Filter metro")
        val shown = texts()
        // L1 has an alert now and L2 none: the metro filter must list the first, leave out the
        // second and not fall back to the empty title.
        assertTrue(shown.toString(), "L1" in shown && "L2" !in shown && "Service status empty title" !in shown)
    }

    @Test
    fun supportsTabOnAPhoneWithoutNfcSaysSo() {
        open()
        // Robolectric's default device has no NFC feature, which is the case this tab must report.
        select(R.id.myCaldatroMenu)
        assertTrue(texts().toString(), "Device without nfc message" in texts())
    }

    @Test
    fun supportsTabWithNfcOffOpensTheNfcSettings() {
        // The feature, the hardware flag and the disabled adapter are all set before open, so the
        // home is built on a device with NFC present but switched off.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(false)
        open()
        select(R.id.myCaldatroMenu)
        assertTrue(texts().toString(), "Nfc not active title" in texts())
        click("Nfc settings button")
        // The button's intent is the next one started, and its action must be the system's NFC
        // settings.
        assertEquals(Settings.ACTION_NFC_SETTINGS, started().action)
    }

    @Test
    fun storiesLinkOpensTheStoriesScreenOnTheServerStory() {
        // The home acts on the stories link by starting StoriesActivity, which started() then
        // returns.
        open(Deeplink.fromUri(Uri.parse("cat.tmb://tmbapp/stories")))
        val intent = started()
        assertEquals(StoriesActivity::class.java.name, intent.component?.className)
        // Built from the very intent the home started, so it loads the story the server sends.
        val stories = Robolectric.buildActivity(StoriesActivity::class.java, intent).setup().get()
        idle()
        assertTrue("Night bus" in texts(stories))
    }

    @Test
    fun signupLinkResolvesToTheSignupTarget() {
        // No activity is needed: the check is only that this path maps to the signup target.
        assertEquals(DeepLinkTarget.DALBEVAN_SIGNUP, Deeplink.fromUri(Uri.parse("cat.tmb://tmbapp/altatmobilitat")).destination)
    }

    /** A story the portal sends with a null version is read all the same (the app's Gson, ApiModule.createGson). */
    @Test
    fun storyWithANullVersionIsRead() {
        val json = """{"version": null, "id": 7, "data": [{"title": {"contentData": "Night bus"}}]}"""
        // The safe call covers fromJson giving null, in which case the assertion fails on null
        // rather than throwing.
        assertEquals("Night bus", ApiModule.createGson().fromJson(json, StorieDTO::class.java)?.title)
    }

    @Test
    fun webViewLinkShowsThePageInTheWebViewScreen() {
        val page = "https://www.transit.example/en/strike"
        // Built by hand rather than parsed from a URI, so the target and the page are set
        // directly; the web view screen must load exactly this URL.
        open(Deeplink().apply { destination = DeepLinkTarget.WEBVIEW; url = page })
        val web = Robolectric.buildActivity(HomeDeepLinkWebViewActivity::class.java, started()).setup().get()
        assertEquals(page, shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    /** The next screen the home screen started (permission requests aside). */
    private fun started() = generateSequence { shadowOf(home).nextStartedActivity }
        .first { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }

    private fun select(item: Int) {
        // The !! fails at once if the home layout has no bottom bar; setting the item goes through
        // the same listener as a tap.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = item
        idle()
    }

    /** Taps the clickable whose texts or description name [label]. */
    private fun click(label: String) {
        // Children are searched before the node itself, so the innermost clickable naming the
        // label wins over an outer one whose texts include its children's. A text must equal one
        // of the node's texts, while a description need only contain the label.
        fun find(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull { find(it) }
            ?: n.takeIf { SemanticsActions.OnClick in it.config && (label in texts(it) ||
                it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { d -> label in d }) }
        // firstNotNullOf throws when no Compose root has such a node, which fails the test there.
        roots(home.window.decorView).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * Each of the ten rounds advances the main looper by 500 ms of scheduled time, 5 s in all, and
     * sleeps 50 ms of real time, so work on other threads, such as calls to the server, can post
     * its results back.
     */
    private fun idle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(50)
    }

    /**
     * Defaults to the home, so this overload needs open first unless a screen is passed.
     */
    private fun texts(screen: Activity = home) =
        roots(screen.window.decorView).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }

    /**
     * A node's own Text values come first, then its children's in order; on the unmerged tree each
     * text sits on its own node, so none is counted twice.
     */
    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }

    /**
     * The descent stops at the first RootForTest on each branch; other views that are not groups
     * add nothing.
     */
    private fun roots(v: View): List<RootForTest> = when (v) {
        is RootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
}
