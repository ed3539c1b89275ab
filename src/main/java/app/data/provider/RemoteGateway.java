/*
 * Declares four coroutine-style calls, each taking an endpoint and a Continuation for its result;
 * payloads are string pairs, string-Long pairs, a KClass, or a KClass with a header name and token
 * and payload arrays.
 */
package app.data.provider;

import kotlin.reflect.KClass;
import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Pair;

public interface RemoteGateway {
    Object postBatch(String endpoint, List<Pair<String, String>> queue, Continuation callback);

    Object postBody(String endpoint, KClass request, Continuation callback);

    Object postList(String endpoint, List<Pair<String, Long>> queue, Continuation callback);

    Object postWithHeaders(String endpoint, KClass request, String headerName, String[] token, String[] payload, Continuation callback);
}
