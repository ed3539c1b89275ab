package app.data.provider;

import network.RequestPayload;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Posting operations to a named endpoint, each finishing through the supplied Continuation.
 */
public interface RemoteGateway {
    Object postBatch(String endpoint, List queue, Continuation callback);

    Object postBody(String endpoint, RequestPayload request, Continuation callback);

    Object postList(String endpoint, List queue, Continuation callback);

    Object postWithHeaders(String endpoint, RequestPayload request, String headerName, String[] token, String[] payload, Continuation callback);
}
