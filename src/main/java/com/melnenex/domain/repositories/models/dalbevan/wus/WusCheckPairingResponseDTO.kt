package com.melnenex.domain.repositories.models.dalbevan.wus

import androidx.annotation.Keep

/**
 * A response body of the service; nothing in the app reads its fields yet.
 */
@Keep
class WusCheckPairingResponseDTO
