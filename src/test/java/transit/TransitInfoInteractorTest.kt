package transit

import android.graphics.Color
import com.melnenex.domain.usecase.models.AppResultHandler
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.TransitStubServer

/**
 * The Lines tab's metro lines: the lines use case (TransportInfoApi, as the app's Koin graph binds
 * it) reads the core lines through the transit lines repository (app.remote.TransitApi) from the
 * stubs/ server, keeps the metro ones, in line order, in their own colours.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TransitInfoInteractorTest {
    private var server: TransitStubServer? = null

    @After
    fun stop() {
        server?.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    @Test
    fun metroLinesComeFromTheCoreLinesInLineOrder() {
        AndroidKeyStoreStandIn.install()
        val stub = TransitStubServer.start(0).also { server = it }
        System.setProperty(TransitStubServer.PROPERTY, stub.url())
        RuntimeEnvironment.getApplication()
        val linesUseCase: TransportInfoApi = GlobalContext.get().get()

        val result = runBlocking { linesUseCase.getMetroCoreLines() }

        val lines = (result as AppResultHandler.Success).data
        assertEquals(listOf("L1", "L2", "L3"), lines.map { it.number })
        assertEquals(Color.parseColor("#DC241F"), lines[0].color)
        assertTrue(stub.requests().toString(), stub.requests().any { it.substringBefore("?").endsWith("/transit/core/linies") })
    }
}
