/*
 * Captures List<? extends SuperProductDTO> as a runtime Type, so Gson can deserialize super
 * product lists despite erasure.
 */
package com.melnenex.datamodule.repositories;

import com.google.gson.reflect.TypeToken;
import com.melnenex.domain.repositories.models.ecommerce.SuperProductDTO;

import java.util.List;

public final class SuperProductListType extends TypeToken<List<? extends SuperProductDTO>> {
    SuperProductListType() {}
}
