/*
 * Single coroutine-style operation. execute takes a Continuation and returns either its result or
 * the suspension marker.
 */
package app.news;

import kotlin.coroutines.Continuation;

public interface Task {
    Object execute(Continuation continuation);
}
