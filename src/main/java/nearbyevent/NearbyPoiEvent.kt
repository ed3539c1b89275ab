package nearbyevent

import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO

/**
 * A point of the nearby screen chosen for the generic detail: its code and transport, by which the
 * nearby view model finds it again (NearbyMapViewModel.findPoi).
 */
class NearbyPoiEvent(val code: String, val transitNamespace: NearbyTransitNamespaceBO?)
