/*
 * Declares one suspending call that fetches configuration through a raw continuation.
 */
package app.remote;

import kotlin.coroutines.Continuation;

public interface ConfigApi {
    Object fetchConfig(Continuation continuation);
}
