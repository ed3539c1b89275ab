package com.belsanex.tmbmobile.base.views

import androidx.lifecycle.LiveData
import app.login.ViewModelContract

/**
 * The session as the middle generation's tabs read it, from their activity's session (the login
 * view model): whether the user is logged in, and the outcome of a login they asked for.
 */
class SessionState(private val session: ViewModelContract) {

    fun isLoggedIn(): Boolean = session.isEnabled()

    fun getIsAuthenticated(): Boolean = isLoggedIn()

    fun isLogged(): Boolean = isLoggedIn()

    /** True once a login succeeded, false after one that failed. */
    fun loginResult(): LiveData<Boolean> = session.loginSuccess()

    fun getLoginSuccess(): LiveData<Boolean> = loginResult()

    // The service status tabs' names (isUserLogged/isReady; loginCompleted/isFutureDatesLiveData)
    fun isUserLogged(): Boolean = isLoggedIn()

    fun isReady(): Boolean = isLoggedIn()

    val loginCompleted: LiveData<Boolean> get() = loginResult()

    val isFutureDatesLiveData: LiveData<Boolean> get() = loginResult()

    // The metro and bus real-time tabs' names.
    @get:JvmName("loginSuccessState")
    val loginSuccess: LiveData<Boolean> get() = loginResult()

    val loginStatus: LiveData<Boolean> get() = loginResult()
}
