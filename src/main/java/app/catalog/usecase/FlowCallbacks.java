package app.catalog.usecase;

import kotlin.coroutines.Continuation;

/**
 * Reads and writes a flag, each finishing through the given Continuation.
 */
public interface FlowCallbacks {
    Object updateFlag(boolean flag, Continuation callback);

    Object loadState(Continuation callback);

    Object resetFlag(boolean flag, Continuation callback);
}
