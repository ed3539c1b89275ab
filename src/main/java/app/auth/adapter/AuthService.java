/*
 * Declares an authentication contract. The Continuation-taking methods are Kotlin suspend
 * functions seen from Java, so they return Object: either the result or the coroutine-suspended
 * marker, with the result arriving later through the continuation.
 */
package app.auth.adapter;

import android.content.Intent;

import com.melnenex.domain.usecase.models.login.AuthAppResultHandler;
import com.melnenex.domain.usecase.models.login.AuthResponseTypeBO;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.coroutines.Continuation;

public interface AuthService {
    Object handleAuthResult(Intent intent, Continuation<? super AuthResponseTypeBO> continuation);

    Object fetchUserProfile(Continuation<? super AuthResponseTypeBO> continuation);

    Object refreshToken(Continuation<? super AuthAppResultHandler> continuation);

    void resetState();

    /**
     * The synchronous form of reading an Intent into an AuthResponseTypeBO, with no continuation
     * involved.
     */
    AuthResponseTypeBO parseAuthResponse(Intent intent);

    void clearSession();

    boolean isLoggedIn();

    String getAccessToken();

    void registerListener(ActivityResultLauncher<Intent> listener);

    void unregisterListener(ActivityResultLauncher<Intent> listener);
}
