/*
 * One load call that takes a Continuation and returns an Object.
 */
package data.source;

import kotlin.coroutines.Continuation;

public interface DataSource {
    Object load(Continuation continuation);
}
