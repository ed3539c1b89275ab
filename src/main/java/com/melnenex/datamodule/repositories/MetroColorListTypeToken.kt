/*
 * Captures the generic List<MetroColor?> type so Gson can deserialize MetroColor lists.
 */
package com.melnenex.datamodule.repositories

import com.google.gson.reflect.TypeToken
import com.melnenex.domain.usecase.models.transportInfo.MetroColor

class MetroColorListTypeToken: TypeToken<List<MetroColor?>?>()
