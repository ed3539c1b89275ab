/*
 * Declares two suspending calls that insert or delete a push-messaging token, each taking its own
 * request DTO and a raw continuation.
 */
package app.remote;

import com.melnenex.domain.repositories.models.jotmbe.DeleteGCMTokenRequestDTO;
import com.melnenex.domain.repositories.models.jotmbe.InsertGCMTokenRequestDTO;

import kotlin.coroutines.Continuation;

public interface FcmTokenApi {
    Object deleteFCMToken(DeleteGCMTokenRequestDTO request, Continuation continuation);

    Object insertFCMToken(InsertGCMTokenRequestDTO request, Continuation continuation);
}
