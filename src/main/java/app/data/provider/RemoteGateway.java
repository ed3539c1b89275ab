package app.data.provider;

import kotlin.reflect.KClass;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Posting operations to a named endpoint, each finishing through the supplied Continuation.
 */
public interface RemoteGateway {
    Object postBatch(String endpoint, List queue, Continuation callback);

    Object postBody(String endpoint, KClass request, Continuation callback);

    Object postList(String endpoint, List queue, Continuation callback);

    Object postWithHeaders(String endpoint, KClass request, String headerName, String[] token, String[] payload, Continuation callback);
}
