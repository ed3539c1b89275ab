package nearby

import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.nearby.NearbyElementTypeBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransportModeBO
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
 * The search screen's nearby lookup: the nearby repository (as the app's Koin graph binds it) asks
 * the stubs/ server for the points named like the query, of the element types and namespaces given,
 * and maps each feature to a nearby point (its type, namespace, mode, place and icon URL).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NearbyRepositorySearchTest {
    private var server: TransitStubServer? = null

    @After
    fun stop() {
        server?.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    @Test
    fun metroStationsNamedLikeTheQueryAreMapped() {
        AndroidKeyStoreStandIn.install()
        val stub = TransitStubServer.start(0).also { server = it }
        System.setProperty(TransitStubServer.PROPERTY, stub.url())
        RuntimeEnvironment.getApplication()
        val nearby: NearbyRepository = GlobalContext.get().get()

        val result = runBlocking { nearby.searchNearbyPois("diagonal", "estacions,parades", "metro") }

        @Suppress("UNCHECKED_CAST")
        val pois = (result as AppResultHandler.Success<*>).data as List<NearbyPoiBO>
        assertEquals(1, pois.size)
        val station = pois[0]
        assertEquals("325", station.code)
        assertEquals("Diagonal", station.name)
        assertEquals(NearbyElementTypeBO.STATIONS, station.elementType)
        assertEquals(NearbyTransitNamespaceBO.METRO, station.transitNamespace)
        assertEquals(NearbyTransportModeBO.SUBWAY, station.modeTransport)
        assertEquals(41.3948, station.latitude, 1e-9)
        assertEquals(2.1527, station.longitude, 1e-9)
        assertTrue(station.iconUrl, station.iconUrl.endsWith("/static/svg/METRO_STATION.svg"))
        assertTrue(station.accesibility)
        assertEquals(listOf("3", "5"), station.detallFills)
        assertEquals(1, stub.requests().count { it.contains("/itransit/nearby/search?") })
    }
}
