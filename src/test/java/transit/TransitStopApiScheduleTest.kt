package transit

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
 * The line schedule's metro timetable: the stops use case (TransitStopApi, as the app's Koin graph
 * binds it) reads the "horaris" journal in the asked language through the metro catalogue from the
 * stubs/ server and answers its first entry's content.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TransitStopApiScheduleTest {
    private var server: TransitStubServer? = null

    @After
    fun stop() {
        server?.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    @Test
    fun metroScheduleIsTheJournalsFirstContent() {
        AndroidKeyStoreStandIn.install()
        val stub = TransitStubServer.start(0).also { server = it }
        System.setProperty(TransitStubServer.PROPERTY, stub.url())
        RuntimeEnvironment.getApplication()
        val stopsUseCase: TransitStopApi = GlobalContext.get().get()

        val result = runBlocking { stopsUseCase.getStopInfo("es") }

        val content = (result as AppResultHandler.Success<*>).data as String
        assertTrue(content, content.startsWith("<p>Metro: de domingo a jueves"))
        assertEquals(1, stub.requests().count { it.substringBefore("?").endsWith("/journals/es/tmb/horaris") })
    }
}
