package app.remote;

import kotlin.coroutines.Continuation;

/**
 * The only call takes no arguments besides the continuation.
 */
public interface CatalogApi {
    Object refreshCatalog(Continuation continuation);
}
