package com.melnenex.domain.repositories.models.dalbevan.wus

import androidx.annotation.Keep

/**
 * A body the service sends or takes; nothing in the app reads or fills its fields yet.
 */
@Keep
class WusUserDTO
