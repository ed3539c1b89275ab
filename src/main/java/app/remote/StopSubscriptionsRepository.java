/*
 * Declares suspending calls that send and fetch suggestions and history. The send calls take raw
 * lists, while the fetch calls yield lists of String.
 */
package app.remote;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface StopSubscriptionsRepository {
    Object sendSuggestions(List suggestions, Continuation continuation);

    Object sendHistory(List history, Continuation continuation);

    Object getSuggestions(Continuation<? super List<String>> continuation);

    Object getHistory(Continuation<? super List<String>> continuation);
}
