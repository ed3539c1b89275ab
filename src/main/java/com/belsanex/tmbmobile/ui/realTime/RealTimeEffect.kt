package com.belsanex.tmbmobile.ui.realTime

import androidx.annotation.Keep

/**
 * What the real-time view model asks the screen to do once: NoEffect opens the screen's
 * load-error dialog.
 */
@Keep
sealed class RealTimeEffect {

    object NoEffect : RealTimeEffect()
}
