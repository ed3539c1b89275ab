package app.stories;

import j10.e_2;

import java.util.List;

public interface SyncRepository {
    void saveAll(List list);

    boolean hasPending();

    /**
     * Both fetches take an e_2 continuation and return an untyped Object.
     */
    Object fetchRemote(e_2 continuation);

    Object fetchLocal(e_2 continuation);
}
