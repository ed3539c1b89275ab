/*
 * Gson type token that captures List<Object> for generic deserialization.
 */
package com.melnenex.datamodule.datasources.contentProvider.remoteCofig;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ObjectListTypeToken extends TypeToken<List<Object>> {
}
