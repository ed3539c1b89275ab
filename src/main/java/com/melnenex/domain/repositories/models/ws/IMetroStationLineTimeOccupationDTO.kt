package com.melnenex.domain.repositories.models.ws

import androidx.annotation.Keep

/**
 * A body the service sends or takes; nothing in the app reads or fills its fields yet.
 */
@Keep
class IMetroStationLineTimeOccupationDTO
