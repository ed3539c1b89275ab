package app.remote;

import kotlin.coroutines.Continuation;

/**
 * Both reads take only a continuation, with no line or station argument.
 */
public interface MetroAlterationsApi {
    Object getMetroStatus(Continuation continuation);

    Object getMetroAlterations(Continuation continuation);
}
