package nearby3

import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO

/** A line a nearby stop transfers to, as the core stop transfers list it (the lines use case maps them so). */
typealias NearbyTransferLineBO = CoreStopTransferBO
