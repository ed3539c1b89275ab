/*
 * Captures ArrayList<StorieBO> as a runtime Type, so Gson can deserialize story lists even though
 * generic types are erased.
 */
package com.melnenex.datamodule.extensions;

import com.google.gson.reflect.TypeToken;
import com.melnenex.domain.usecase.models.stories.StorieBO;

import java.util.ArrayList;

public final class StorieListType extends TypeToken<ArrayList<StorieBO>> {
    StorieListType() {}
}
