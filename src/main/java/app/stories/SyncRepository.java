package app.stories;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface SyncRepository {
    void saveAll(List list);

    boolean hasPending();

    /**
     * Both fetches take an e_2 continuation and return an untyped Object.
     */
    Object fetchRemote(Continuation continuation);

    Object fetchLocal(Continuation continuation);
}
