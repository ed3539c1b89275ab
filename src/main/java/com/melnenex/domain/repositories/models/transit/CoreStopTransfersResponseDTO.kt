package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

/**
 * A response body of the service; nothing in the app reads its fields yet.
 */
@Keep
class CoreStopTransfersResponseDTO
