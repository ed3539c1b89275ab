/*
 * Gives screens one static entry point for account work. Session, token, logout, account-change
 * and browser-based login calls go straight to the AuthenticationWrapper singleton, which holds
 * whatever state they share. Email login, registration and password recovery instead fetch TmbAPI
 * from the JoTMBe object graph and turn its Callback into the caller's ApiListener. Any failure
 * from those three reports the throwable's message with code 0. Facebook and Google login never
 * make a network call.
 */
package com.belsanex.tmbmobile.api.managers;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.api.wrappers.AuthenticationWrapper;
import com.belsanex.tmbmobile.net.Callback;
import com.belsanex.tmbmobile.net.TmbAPI;

public class AuthenticationManager {


    /**
     * Forwards the Intent and listener to the wrapper's handler of the same name; the outcome
     * comes back as a Boolean.
     */
    public static void handleLogoutResponse(Intent data, ApiListener<Boolean> listener){
        AuthenticationWrapper.getInstance().handleLogoutResponse(data,listener);
    }
    public static void clearSessionData(ApiListener<Boolean> listener){
        AuthenticationWrapper.getInstance().clearSessionData(listener);
    }

    public static void resetSSOTried(){
        AuthenticationWrapper.getInstance().resetSSOTried();
    }

    /**
     * Email and password login through the old API (its authenticate request): the user it
     * answers with is not kept here, the listener only hears that the login went through.
     */
    public static void login(String email, String password, final ApiListener<Void> listener) {
        // TmbAPI is looked up in the object graph on each call; this class does not cache it.
        com.belsanex.tmbmobile.JoTMBe.getObjectGraph().get(com.belsanex.tmbmobile.net.TmbAPI.class)
                .authenticateUser(email, password, new com.belsanex.tmbmobile.net.Callback<com.belsanex.tmbmobile.model.User>() {
                    @Override
                    public void success(com.belsanex.tmbmobile.model.User user) {
                        listener.onResponse(null);
                    }

                    @Override
                    public void failure(Throwable throwable) {
                        // Failures always carry code 0 and the throwable's message, which
                        // Throwable allows to be null.
                        listener.onFailed(throwable.getMessage(), 0);
                    }
                });
    }

    /** Registers a new account through the old API (its register request), the email as user name. */
    public static void signin(String email, String password, final ApiListener<Void> listener) {
        com.belsanex.tmbmobile.JoTMBe.getObjectGraph().get(com.belsanex.tmbmobile.net.TmbAPI.class)
                .registerUser(email, email, password, new com.belsanex.tmbmobile.net.Callback<Void>() {
                    @Override
                    public void success(Void response) {
                        // A Void value can only be null, so the listener always receives null on
                        // success.
                        listener.onResponse(response);
                    }

                    @Override
                    public void failure(Throwable throwable) {
                        listener.onFailed(throwable.getMessage(), 0);
                    }
                });
    }

    /**
     * Facebook and Google sign-in: no social account SDK is in this build (see README, Stand-ins),
     * so the login fails at once and the screen shows its error.
     */
    public static void loginFacebook(Activity host, ApiListener<Void> listener) {
        // host is used only to read the generic error string; nothing else runs.
        listener.onFailed(host.getString(com.belsanex.tmbmobile.R.string.error_generic), 0);
    }

    public static void loginGoogle(Activity host, ApiListener<Void> listener) {
        listener.onFailed(host.getString(com.belsanex.tmbmobile.R.string.error_generic), 0);
    }
    public static void refreshToken(ApiListener<Void> listener){
        AuthenticationWrapper.getInstance().refreshToken(listener);
    }

    public static void logout(ActivityResultLauncher<Intent> startForResult){
        AuthenticationWrapper.getInstance().logout(startForResult);
    }
    /**
     * Unlike clearSessionData, this takes no listener, so the caller gets no result.
     */
    public static void forceClearSessionData(){
        AuthenticationWrapper.getInstance().forceClearSessionData();
    }

    public static void changeUserEmail(String newEmail, ApiListener<Void> listener) {
        AuthenticationWrapper w = AuthenticationWrapper.getInstance();
        w.changeEmail(newEmail,listener);
    }

    public static void changeUserPassword(String newPassword, ApiListener<Void> listener) {
        AuthenticationWrapper w = AuthenticationWrapper.getInstance();
        w.changePassword(newPassword,listener);
    }

    public static void deleteUser(ApiListener<Void> listener){
        AuthenticationWrapper w = AuthenticationWrapper.getInstance();
        w.deleteUser(listener);
    }

    /**
     * Both overloads forward to the wrapper's handleAuthorizationResponse and differ only in
     * whether the caller's launcher goes along, as the two login(Activity...) overloads also do.
     */
    public static void handleLoginResponse(Activity host, ActivityResultLauncher<Intent> startForResult, Intent data, ApiListener<Void> listener){
        AuthenticationWrapper.getInstance().handleAuthorizationResponse(host, startForResult, data,listener);
    }
    public static void handleLoginResponse(Activity host, Intent data, ApiListener<Void> listener){
        AuthenticationWrapper.getInstance().handleAuthorizationResponse(host, data,listener);
    }

    /**
     * Unlike login(email, password, listener), this overload takes no listener and starts the
     * wrapper's flow from the host Activity instead of calling TmbAPI.
     */
    public static void login(Activity host){
        AuthenticationWrapper.getInstance().login(host);
    }

    public static void login(Activity host, ActivityResultLauncher<Intent> startForResult){
        AuthenticationWrapper.getInstance().login(host, startForResult);
    }

    /**
     * Asks the server to send a password reset to the given email, through the old API (its
     * recover password request).
     */
    public static void recoverPassword(String email, final ApiListener<Void> listener) {
        // Uses the same adapter as signin: on success the Void response is null, and failures
        // carry code 0.
        JoTMBe.getObjectGraph().get(TmbAPI.class).recoverPassword(email, new Callback<Void>() {
            @Override
            public void success(Void response) {
                listener.onResponse(response);
            }

            @Override
            public void failure(Throwable throwable) {
                listener.onFailed(throwable.getMessage(), 0);
            }
        });
    }
}
