/*
 * Captures the generic List<String?> type so Gson can deserialize the ramp access code list.
 */
package com.melnenex.datamodule.repositories

import com.google.gson.reflect.TypeToken

class RampAccessCodeListTypeToken: TypeToken<List<String?>?>()
