/*
 * Captures the generic List<FgcColor?> type so Gson can deserialize FgcColor lists.
 */
package com.melnenex.datamodule.repositories

import com.google.gson.reflect.TypeToken
import com.melnenex.domain.usecase.models.transportInfo.FgcColor

class FgcColorListTypeToken: TypeToken<List<FgcColor?>?>()
