/*
 * Declares two Kotlin suspend-style operations, each taking an image string and a coroutine
 * continuation.
 */
package app.repository;

import kotlin.coroutines.Continuation;

public interface DataSource {
    Object fetch(String image, Continuation continuation);

    Object send(String image, Continuation continuation);
}
