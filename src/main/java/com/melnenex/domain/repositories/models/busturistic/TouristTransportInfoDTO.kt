package com.melnenex.domain.repositories.models.busturistic

import androidx.annotation.Keep

/**
 * A body the service sends or takes; nothing in the app reads or fills its fields yet.
 */
@Keep
class TouristTransportInfoDTO
