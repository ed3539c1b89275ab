/*
 * Callbacks for login and registration: credential submission, switching between screens, and
 * Facebook or Google sign-in.
 */
package com.belsanex.tmbmobile.ui.listeners;

public interface LoginRegisterListener {
    void onLogin(String username, String password);

    void onGoToRegister();

    void onSignIn(String username, String password);

    void onGoToLogin();

    void onLoginFacebook();

    void onLoginGoogle();
}
