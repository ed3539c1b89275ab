/*
 * Implements DataSource by delegating to ProfileImageApi: fetch calls uploadProfileImage and send
 * calls deleteProfileImage, each passing the image and continuation straight through.
 */
package app.repository;

import kotlin.coroutines.Continuation;

import app.remote.ProfileImageApi;

public final class RepositoryDataSource implements DataSource {

    private final ProfileImageApi repository;

    private final String dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    public RepositoryDataSource(ProfileImageApi repository) {
        this.repository = repository;
    }

    /**
     * The returned Object is either the suspend call's result or the coroutine suspension marker,
     * returned unchanged.
     */
    @Override
    public Object fetch(String image, Continuation continuation) {
        return repository.uploadProfileImage(image, continuation);
    }

    @Override
    public Object send(String image, Continuation continuation) {
        return repository.deleteProfileImage(image, continuation);
    }
}
