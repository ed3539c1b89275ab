package com.belsanex.tmbmobile.start

import app.remote.ConfigApi
import appversion.AppVersionUseCaseImpl
import com.belsanex.tmbmobile.application.TMBApp
import com.melnenex.domain.repositories.models.appversion.AppVersionDTO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.ConfigBO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.TransitStubServer
import java.io.File
import keystore.AndroidKeyStoreStandIn

/**
 * The launcher's update check through the app's own Application (TMBApp's Koin graph), the
 * version use case, AppUpdateRepositoryImpl and IWSApi, against the stubs/ server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartupVersionCheckTest {
    @get:Rule
    val folder = TemporaryFolder()
    private var server: TransitStubServer? = null

    @After
    fun stop() {
        server?.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    /** The version the app reports to the server is the one the manifest declares. */
    @Test
    fun applicationStartsKoinWithTheManifestVersion() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is TMBApp)
        val config = GlobalContext.get().get<ConfigBO>(named("configUseCase"))
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName, config.APP_VERSION)
    }

    @Test
    fun sameVersionOnTheServerIsNotForced() {
        val version = fetch(latest = appVersion(), minimum = "1.0.0")
        assertEquals(appVersion(), version.data.version.version)
        assertTrue(!version.data.version.forceUpdate)
        val request = server!!.requests().single()
        assertTrue(request, request.substringBefore("?").endsWith("/appcode/TMBAPP/version/${appVersion()}"))
    }

    @Test
    fun newerMinimumVersionIsForced() {
        val version = fetch(latest = "99.0.0", minimum = "99.0.0")
        assertEquals("99.0.0", version.data.version.version)
        assertTrue(version.data.version.forceUpdate)
    }

    private fun appVersion(): String = GlobalContext.get().get<ConfigBO>(named("configUseCase")).APP_VERSION

    private fun fetch(latest: String, minimum: String): AppVersionDTO {
        File(folder.root, "app-versions.json").writeText(
            """{"TMBAPP": {"latest": "$latest", "minimum": "$minimum", "ts": 1765843200000}}"""
        )
        server = TransitStubServer.start(0, folder.root.toPath())
        System.setProperty(TransitStubServer.PROPERTY, server!!.url())
        AndroidKeyStoreStandIn.install()
        val useCase = AppVersionUseCaseImpl(GlobalContext.get().get<ConfigApi>())
        val result = runBlocking { useCase.fetchAppVersion() }
        assertTrue(result.toString(), result is AppResultHandler.Success)
        return (result as AppResultHandler.Success).data
    }
}
