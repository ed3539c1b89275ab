/*
 * Drives the OpenID Connect session through the AppAuth library from a single shared instance, and
 * keeps the resulting state in the injected Session. Login builds an authorization-code request
 * with the openid scope and a locale parameter, and launches it either through
 * startActivityForResult with request code 1200 or through an ActivityResultLauncher. The matching
 * handleAuthorizationResponse exchanges the code for tokens, copies the uuid and typ claims of the
 * ID token into the session, saves the session and updates widgets. The isSSOTried flag makes an
 * attempt use prompt none, and if no authorization response comes back it retries once with prompt
 * login. refreshToken runs before authenticated requests here and in other wrappers, and logout
 * launches an end-session request whose result handleLogoutResponse turns into clearing local
 * data.
 */
package com.belsanex.tmbmobile.api.wrappers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.preferences.Session;

import com.auth0.android.jwt.JWT;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.TMBAuthApi;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.LocaleManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import widgets.WidgetUpdater;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.EndSessionRequest;
import net.openid.appauth.EndSessionResponse;

import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

public class AuthenticationWrapper {

    /**
     * Only the openid scope is requested, and the ID token from each token response is where the
     * uuid and typ claims are read.
     */
    private static final String SCOPE = "openid";
    /**
     * Prompt values sent to the authorization server: none asks for a session without showing a
     * login page, and login forces the login page.
     */
    private static final String PROMPT_SSO = "none";
    private static final String PROMPT_WITHOUT_SSO = "login";
    private static AuthenticationWrapper myInstance;
    @Inject
    Session mSession;
    @Inject
    TMBAuthApi tmbAuthApi;
    @Inject
    Context context;
    @Inject
    GoogleAnalyticsHelper googleAnalyticsHelper;
    @Inject
    AppPreferences mPreferences;
    /**
     * True means the next login uses prompt none. getInstance sets it on creation, every
     * token-exchange callback sets it back, and only a missing authorization response after a
     * silent attempt sets it to false.
     */
    private boolean isSSOTried;
    /**
     * Built on demand by getAuthorizationService and disposed by resetAuthService before each
     * token request.
     */
    private AuthorizationService authorizationService;

    private AuthenticationWrapper() {
        TMBApp.getInstance().getAppComponent().inject(this);
    }


    public static AuthenticationWrapper getInstance() {
        if (myInstance == null) {
            myInstance = new AuthenticationWrapper();
            // Start in silent mode so the first login tries to reuse an existing session at the
            // authorization server.
            myInstance.isSSOTried = true;
        }
        return myInstance;
    }

    /**
     * Builds a new service from the injected context whenever the field is null, that is on first
     * use and after each reset.
     */
    private AuthorizationService getAuthorizationService() {
        if (authorizationService == null) {
            authorizationService = new AuthorizationService(context);
        }
        return authorizationService;
    }

    /**
     * Reports success at once without contacting the server when there is no logged-in user or no
     * stored auth state, so callers go on with their request. Otherwise it sends a refresh request
     * built from the stored AuthState and answers from the AppAuth callback.
     */
    public void refreshToken(final ApiListener<Void> listener) {
        if (!mSession.isLoggedIn() || !mSession.hasAuthState()) {
            listener.onResponse(null);
            return;
        }
        // The previous service is disposed before a new one performs this request, so the wrapper
        // holds at most one instance.
        resetAuthService();
        getAuthorizationService().performTokenRequest(
                mSession.getAuthState().createTokenRefreshRequest(),
                (response, ex) -> {
                    if (ex == null) {
                        // A response without a non-empty response.idToken counts as a failure with code
                        // 401, not as success.
                        if (response != null && response.idToken != null && !TextUtils.isEmpty(response.idToken)) {
                            // The session's uuid and type are replaced from the new ID token
                            // before the stored auth state is updated.
                            JWT jwt = new JWT(response.idToken);
                            mSession.setUuid(jwt.getClaim("uuid").asString());
                            mSession.setType(jwt.getClaim("typ").asString());
                            AuthState authState = mSession.getAuthState();
                            if (authState != null) {
                                // Merging the token response into the AuthState replaces its
                                // tokens, and the state is then written back to the session.
                                authState.update(response, null);
                            }
                            mSession.setAuthState(authState);
                            listener.onResponse(null);
                        } else {
                            listener.onFailed("", 401);
                        }
                    } else {
                        // An AppAuth error passes its description and numeric code through to the
                        // caller.
                        listener.onFailed(ex.errorDescription, ex.code);
                    }
                });
    }


    /**
     * Activity-result flow: the result comes back to the activity under request code 1200, and
     * handleAuthorizationResponse(Activity, Intent, ApiListener) is the method that processes that
     * intent.
     */
    public void login(Activity activity) {
        AuthorizationServiceConfiguration serviceConfiguration = new AuthorizationServiceConfiguration(
                Uri.parse("https://auth.transit.example/auth/realms/transit/protocol/openid-connect/auth"),
                Uri.parse("https://auth.transit.example/auth/realms/transit/protocol/openid-connect/token"),
                null,
                Uri.parse("https://auth.transit.example/auth/realms/transit/protocol/openid-connect/logout"));


        Uri redirectUri = Uri.parse("com.example.transit:/oauth2redirect");

        AuthorizationRequest.Builder authRequestBuilder =
                new AuthorizationRequest.Builder(
                        serviceConfiguration,
                        "YOUR_CLIENT_ID",
                        "code",
                        redirectUri);

        // kc_locale carries the interface language to the login page, limited by getKeycloakLocale
        // to es, ca or en.
        Map<String, String> additionalParameters = new HashMap<>();
        additionalParameters.put("kc_locale", getKeycloakLocale(activity));

        authRequestBuilder.setAdditionalParameters(additionalParameters);
        authRequestBuilder.setScope(SCOPE);

        // isSSOTried chooses the prompt: true sends none, false sends login.
        AuthorizationRequest authRequest = isSSOTried ? authRequestBuilder.setPrompt(PROMPT_SSO).build() : authRequestBuilder.setPrompt(PROMPT_WITHOUT_SSO).build();
        activity.startActivityForResult(getAuthorizationService().getAuthorizationRequestIntent(authRequest), 1200);
    }

    /**
     * Builds the same request as login(Activity) but launches it through the given launcher, whose
     * callback pairs with the launcher variant of handleAuthorizationResponse.
     */
    public void login(Activity activity, androidx.activity.result.ActivityResultLauncher<Intent> launcher) {
        AuthorizationServiceConfiguration serviceConfiguration = new AuthorizationServiceConfiguration(
                Uri.parse("https://auth.transit.example/auth/realms/transit/protocol/openid-connect/auth"),
                Uri.parse("https://auth.transit.example/auth/realms/transit/protocol/openid-connect/token"),
                null,
                Uri.parse("https://auth.transit.example/auth/realms/transit/protocol/openid-connect/logout"));


        Uri redirectUri = Uri.parse("com.example.transit:/oauth2redirect");

        AuthorizationRequest.Builder authRequestBuilder =
                new AuthorizationRequest.Builder(
                        serviceConfiguration,
                        "YOUR_CLIENT_ID",
                        "code",
                        redirectUri);

        Map<String, String> additionalParameters = new HashMap<>();
        additionalParameters.put("kc_locale", getKeycloakLocale(activity));

        authRequestBuilder.setAdditionalParameters(additionalParameters);
        authRequestBuilder.setScope(SCOPE);

        AuthorizationRequest authRequest = isSSOTried ? authRequestBuilder.setPrompt(PROMPT_SSO).build() : authRequestBuilder.setPrompt(PROMPT_WITHOUT_SSO).build();
        launcher.launch(getAuthorizationService().getAuthorizationRequestIntent(authRequest));
    }

    /**
     * Builds an end-session request with the stored ID token as hint and the app's redirect URI.
     * Any exception while building or launching, including one from a missing auth state, is
     * printed and nothing is launched.
     */
    public void logout(androidx.activity.result.ActivityResultLauncher<Intent> launcher) {
        try {
            AuthorizationServiceConfiguration serviceConfiguration = new AuthorizationServiceConfiguration(
                    Uri.parse("https://auth.transit.example/auth/realms/transit/protocol/openid-connect/auth"),
                    Uri.parse("https://auth.transit.example/auth/realms/transit/protocol/openid-connect/token"),
                    null,
                    Uri.parse("https://auth.transit.example/auth/realms/transit/protocol/openid-connect/logout"));


            Uri redirectUri = Uri.parse("com.example.transit:/oauth2redirect");

            EndSessionRequest endSessionRequest = new EndSessionRequest.Builder(serviceConfiguration)
                    .setIdTokenHint(mSession.getAuthState().getIdToken())
                    .setPostLogoutRedirectUri(redirectUri)
                    .build();

            launcher.launch(getAuthorizationService().getEndSessionRequestIntent(endSessionRequest));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the authorization response or error from the result intent. When there is a response,
     * the AuthState is built from it before the code exchange so that the token response can be
     * merged into it afterwards.
     */
    public void handleAuthorizationResponse(Activity activity, Intent intent,
                                            final ApiListener<Void> listener) {

        AuthorizationResponse response = AuthorizationResponse.fromIntent(intent);
        AuthorizationException ex = AuthorizationException.fromIntent(intent);
        AuthState authState = response != null ? new AuthState(response, ex) : null;

        if (response != null) {
            resetAuthService();
            getAuthorizationService().performTokenRequest(
                    response.createTokenExchangeRequest(),
                    (response1, ex1) -> {
                        // Back to silent mode whatever the outcome of the exchange, so the next
                        // login starts with prompt none again.
                        isSSOTried = true;
                        if (ex1 == null) {
                            if (response1 != null && response1.idToken != null && !TextUtils.isEmpty(response1.idToken)) {
                                JWT jwt = new JWT(response1.idToken);
                                mSession.setUuid(jwt.getClaim("uuid").asString());
                                mSession.setType(jwt.getClaim("typ").asString());
                                // authState cannot be null here, since this branch runs only when
                                // response was non-null.
                                authState.update(response1, null);
                                mSession.setAuthState(authState);
                                // The session is saved before widgets are updated, the analytics
                                // event is recorded and the listener is called.
                                mSession.save();
                                WidgetUpdater.updateAll(context);
                                googleAnalyticsHelper.trackEvent("loguejat", "si");
                                listener.onResponse(null);
                            } else {
                                // An exchange that returns no ID token fails with code 0, whereas
                                // refreshToken uses 401 for the same case.
                                listener.onFailed("", 0);
                            }
                        } else {
                            listener.onFailed(ex1.errorDescription, ex1.code);
                        }
                    });
        } else {
            // A failed silent SSO attempt is retried once with an explicit login prompt.
            if (isSSOTried) {
                // Example: a silent attempt returns no response, so the flag goes from true to
                // false and login runs again with prompt login. If that also returns nothing, the
                // flag goes back to true and the listener gets the error, or an empty message and
                // code 0 when the intent carries no exception.
                isSSOTried = false;
                login(activity);
            } else {
                isSSOTried = true;
                listener.onFailed(ex != null ? ex.error : "", ex != null ? ex.code : 0);
            }
        }
    }

    /**
     * Launcher variant of the method above, and its retry calls login(activity, launcher) so the
     * second result returns to the same launcher.
     */
    public void handleAuthorizationResponse(Activity activity, androidx.activity.result.ActivityResultLauncher<Intent> launcher, Intent intent,
                                            final ApiListener<Void> listener) {

        AuthorizationResponse response = AuthorizationResponse.fromIntent(intent);
        AuthorizationException ex = AuthorizationException.fromIntent(intent);
        AuthState authState = response != null ? new AuthState(response, ex) : null;

        if (response != null) {
            resetAuthService();
            getAuthorizationService().performTokenRequest(
                    response.createTokenExchangeRequest(),
                    (response1, ex1) -> {
                        isSSOTried = true;
                        if (ex1 == null) {
                            if (response1 != null && response1.idToken != null && !TextUtils.isEmpty(response1.idToken)) {
                                JWT jwt = new JWT(response1.idToken);
                                mSession.setUuid(jwt.getClaim("uuid").asString());
                                mSession.setType(jwt.getClaim("typ").asString());
                                authState.update(response1, null);
                                mSession.setAuthState(authState);
                                mSession.save();
                                WidgetUpdater.updateAll(context);
                                googleAnalyticsHelper.trackEvent("loguejat", "si");
                                listener.onResponse(null);
                            } else {
                                listener.onFailed("", 0);
                            }
                        } else {
                            listener.onFailed(ex1.errorDescription, ex1.code);
                        }
                    });
        } else {
            // A failed silent SSO attempt is retried once with an explicit login prompt.
            if (isSSOTried) {
                isSSOTried = false;
                login(activity, launcher);
            } else {
                isSSOTried = true;
                listener.onFailed(ex != null ? ex.error : "", ex != null ? ex.code : 0);
            }
        }
    }

    /**
     * Disposing releases the service, and clearing the field makes getAuthorizationService build a
     * new one on next use.
     */
    private void resetAuthService() {
        if (authorizationService != null) {
            authorizationService.dispose();
            authorizationService = null;
        }
    }

    /**
     * Any end-session response counts as a completed logout and clears local data. No response
     * reports false and leaves the session untouched.
     */
    public void handleLogoutResponse(Intent intent, final ApiListener<Boolean> listener) {
        EndSessionResponse response = EndSessionResponse.fromIntent(intent);
        if (response != null) {
            clearSessionData(listener);
        } else {
            listener.onResponse(false);
        }
    }

    /**
     * Puts the next login back into silent mode with prompt none.
     */
    public void resetSSOTried() {
        isSSOTried = true;
    }

    /**
     * Local data is cleared and true is reported whether or not push-token unregistration
     * succeeds, so this method never reports failure.
     */
    public void clearSessionData(final ApiListener<Boolean> listener) {
        FCMNotificationsWrapper.getInstance().unregisterToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                forceClearSessionData();
                listener.onResponse(true);
            }

            @Override
            public void onFailed(String errMsg, int code) {
                forceClearSessionData();
                listener.onResponse(true);
            }
        });
    }


    /**
     * Refreshes the token, changes the password, refreshes again so the session holds tokens
     * issued after the change, then removes the cached customer entry. The first failure in the
     * chain goes to the listener and stops the chain.
     */
    public void changePassword(String password, final ApiListener<Void> listener) {
        refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                tmbAuthApi.changePasswordAccount(password, new ApiListener<Void>() {

                    @Override
                    public void onResponse(Void response) {
                        refreshToken(new ApiListener<Void>() {
                            @Override
                            public void onResponse(Void response) {
                                clearCustomerCache();
                                listener.onResponse(null);
                            }

                            @Override
                            public void onFailed(String errMsg, int code) {
                                listener.onFailed(errMsg, code);
                            }
                        });
                    }

                    @Override
                    public void onFailed(String errMsg, int code) {
                        listener.onFailed(errMsg, code);
                    }
                });
            }

            @Override
            public void onFailed(String errMsg, int code) {
                listener.onFailed(errMsg, code);
            }
        });
    }

    /**
     * Same chain as changePassword, for the e-mail address, and the cached customer entry is
     * removed after the second refresh.
     */
    public void changeEmail(String email, final ApiListener<Void> listener) {
        refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                tmbAuthApi.changeEmailAccount(email, new ApiListener<Void>() {

                    @Override
                    public void onResponse(Void response) {
                        refreshToken(new ApiListener<Void>() {
                            @Override
                            public void onResponse(Void response) {
                                clearCustomerCache();
                                listener.onResponse(null);
                            }

                            @Override
                            public void onFailed(String errMsg, int code) {
                                listener.onFailed(errMsg, code);
                            }
                        });
                    }

                    @Override
                    public void onFailed(String errMsg, int code) {
                        listener.onFailed(errMsg, code);
                    }
                });
            }

            @Override
            public void onFailed(String errMsg, int code) {
                listener.onFailed(errMsg, code);
            }
        });
    }

    /**
     * Clears the session and the preferences without contacting any server.
     */
    public void forceClearSessionData() {
        mSession.clear();
        mPreferences.clear();
    }

    private void clearCustomerCache() {
        if (mSession != null) {
            // Removes this one cached entry, and the rest of the session stays.
            mSession.remove("jotmbe/clients/v1/customer");
        }
    }

    private String getKeycloakLocale(Activity activity) {
        String currentLang = LocaleManager.getLanguage(activity);
        // Only es and ca pass through, matched ignoring case and returned as given. Any other
        // language, such as fr, becomes en.
        return (currentLang.equalsIgnoreCase("es") || currentLang.equalsIgnoreCase("ca")) ? currentLang : "en";

    }

    /**
     * After the token refresh, the caller's listener is handed straight to the delete call, so its
     * result reaches the caller unchanged.
     */
    public void deleteUser(final ApiListener<Void> listener) {
        refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                tmbAuthApi.delete(listener);
            }

            @Override
            public void onFailed(String errMsg, int code) {
                listener.onFailed(errMsg, code);
            }
        });
    }
}
