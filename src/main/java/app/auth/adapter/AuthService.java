package app.auth.adapter;

import android.content.Intent;

import com.melnenex.domain.usecase.models.login.AuthResponseTypeBO;

import g.c_2;

import j10.e_2;

public interface AuthService {
    Object handleAuthResult(Intent intent, e_2 continuation);

    Object fetchUserProfile(e_2 continuation);

    Object refreshToken(e_2 continuation);

    void resetState();

    /**
     * Returns the result type directly from the intent, with no continuation.
     */
    AuthResponseTypeBO parseAuthResponse(Intent intent);

    void clearSession();

    boolean isLoggedIn();

    String getAccessToken();

    void registerListener(c_2 listener);

    void unregisterListener(c_2 listener);
}
