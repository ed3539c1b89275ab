/*
 * Captures List<? extends CatalogTextDTO> as a runtime Type, so Gson can deserialize catalog text
 * lists despite erasure.
 */
package com.melnenex.datamodule.repositories;

import com.google.gson.reflect.TypeToken;
import com.melnenex.domain.repositories.models.ecommerce.CatalogTextDTO;

import java.util.List;

public final class CatalogTextListType extends TypeToken<List<? extends CatalogTextDTO>> {
    CatalogTextListType() {}
}
