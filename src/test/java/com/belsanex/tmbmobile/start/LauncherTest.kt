package com.belsanex.tmbmobile.start

import android.content.Intent
import android.os.Looper
import app.session.AppSessionState
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.home.activity.HomeActivity
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import com.belsanex.tmbmobile.ui.onBoarding.OnBoardingActivity
import keystore.AndroidKeyStoreStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.TransitStubServer
import java.io.File
import java.time.Duration

/**
 * The manifest's launcher, through the app's own Application and Koin graph, against the stubs/
 * server: with the server's version equal to the app's it goes on to the home screen; with a
 * newer forced version it shows the blocking update dialog and stays; a first run goes through the
 * onboarding.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LauncherTest {
    @get:Rule
    val folder = TemporaryFolder()
    private var server: TransitStubServer? = null

    @After
    fun stop() {
        server?.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    @Test
    fun sameVersionReachesHome() {
        val app = RuntimeEnvironment.getApplication()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName!!
        // A returning user: the onboarding's last button has marked the tutorial as seen.
        AndroidKeyStoreStandIn.install()
        GlobalContext.get().get<AppSessionState>().clearCache()
        val started = launch(latest = version, minimum = version)
        assertEquals(HomeActivity::class.java.name, started?.component?.className)
    }

    /** A first run opens the onboarding, whose pages pressed through lead home; the next start goes straight home. */
    @Test
    fun firstRunGoesThroughTheOnboardingToHome() {
        val app = RuntimeEnvironment.getApplication()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName!!
        val first = launch(latest = version, minimum = version)!!
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, first).setup().get()
        for (press in 0 until 10) {
            if (shadowOf(app).peekNextStartedActivity() != null) break
            val start = app.getString(R.string.start)
            MenuScreens.click(onboarding, if (start in MenuScreens.texts(onboarding)) start else app.getString(R.string.actions_continue))
        }
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        server?.stop()
        assertEquals(HomeActivity::class.java.name, launch(latest = version, minimum = version)?.component?.className)
    }

    @Test
    fun newerForcedVersionShowsTheUpdateDialogAndStays() {
        assertNull(launch(latest = "99.0.0", minimum = "99.0.0"))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
    }

    /** Launches the launcher activity; returns the screen it went on to, if any. */
    private fun launch(latest: String, minimum: String): Intent? {
        File("stubs/stubserver/data").copyRecursively(folder.root, overwrite = true)
        File(folder.root, "app-versions.json").writeText(
            """{"TMBAPP": {"latest": "$latest", "minimum": "$minimum", "ts": 1765843200000}}"""
        )
        server = TransitStubServer.start(0, folder.root.toPath())
        System.setProperty(TransitStubServer.PROPERTY, server!!.url())
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className)
            .asSubclass(android.app.Activity::class.java), intent).setup().get()
        for (i in 0 until 60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            shadowOf(app).peekNextStartedActivity()?.let { return it }
            Thread.sleep(50)
        }
        assertFalse(activity.isFinishing)
        return null
    }
}
