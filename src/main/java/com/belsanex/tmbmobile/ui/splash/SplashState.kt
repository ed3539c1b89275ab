/*
 * Immutable splash screen state: loading and navigation flags, app version state, and the
 * background image and animation sources, all unset by default.
 */
package com.belsanex.tmbmobile.ui.splash

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.appversion.AppVersionStateEnum

@Keep
data class SplashState(
    val isLoading: Boolean = false,
    val navigateToNextScreen: Boolean? = null,
    val versionAppState: AppVersionStateEnum? = null,
    val backgroundImageUrl: String = "",
    val playAnimation: Boolean = false,
    val splashLottieAnimation: String = ""
)
