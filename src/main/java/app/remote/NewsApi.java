/*
 * Declares one suspending call that fetches the list of news items.
 */
package app.remote;

import kotlin.coroutines.Continuation;

public interface NewsApi {
    Object getNewsItemList(Continuation continuation);
}
