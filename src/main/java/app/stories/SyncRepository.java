/*
 * Storage contract for stories: saveAll stores a list, hasPending reports whether anything is
 * pending, and the two suspending fetches return story lists from remote or local storage.
 */
package app.stories;

import com.melnenex.domain.usecase.models.stories.StorieBO;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface SyncRepository {
    void saveAll(List<StorieBO> list);

    boolean hasPending();

    /**
     * Both fetches are suspending and give the stories.
     */
    Object fetchRemote(Continuation<? super List<StorieBO>> continuation);

    Object fetchLocal(Continuation<? super List<StorieBO>> continuation);
}
