/*
 * Declares suspending calls that upload and delete a profile image, both passed as strings.
 */
package app.remote;

import kotlin.coroutines.Continuation;

public interface ProfileImageApi {
    Object uploadProfileImage(String image, Continuation continuation);

    Object deleteProfileImage(String imageId, Continuation continuation);
}
