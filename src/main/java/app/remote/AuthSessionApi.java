package app.remote;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.melnenex.domain.repositories.models.auth.AuthResponseType;
import com.melnenex.domain.repositories.models.auth.AuthResultHandler;

import kotlin.coroutines.Continuation;

public interface AuthSessionApi {
    /** Calls {@link #refreshToken} with the defaults for the arguments flagged in {@code mask}. */
    static Object refreshTokenWithDefaults(AuthSessionApi authSessionApi, boolean forceRefresh, Continuation continuation, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: refreshToken");
        }
        // Bit 1 of mask replaces forceRefresh with false. Mask 0 passes the caller's value
        // unchanged.
        if ((mask & 1) != 0) {
            forceRefresh = false;
        }
        return authSessionApi.refreshToken(forceRefresh, continuation);
    }

    String getAccessToken();

    boolean isLoggedIn();

    /**
     * Listeners are added and removed with the same ActivityResultLauncher type.
     */
    void addAuthListener(ActivityResultLauncher<Intent> listener);

    AuthResponseType parseAuthResponse(Intent intent);

    Object getAuthState(Continuation<? super AuthResultHandler> continuation);

    Object handleAuthIntent(Intent intent, Continuation<? super AuthResponseType> continuation);

    void removeAuthListener(ActivityResultLauncher<Intent> listener);

    /**
     * Its defaults are applied only through refreshTokenWithDefaults.
     */
    Object refreshToken(boolean forceRefresh, Continuation<? super AuthResponseType> continuation);

    void clearSession();

    void resetAuthState();

    /**
     * The session's language code (the WUS use case's commerce language for a pending operation).
     */
    String isRemoteLoggingEnabled();
}
