package com.belsanex.tmbmobile.ui.lines.details

/** The one-off events LineDetailsViewModel sends its screens. */
sealed class LineDetailsEffect {
    /** The state was saved (Refresh). */
    object ShowToast : LineDetailsEffect()

    /** A subscription change failed: the screen goes back. */
    object NavigateBack : LineDetailsEffect()

    /** The line could not be loaded: the screen closes. */
    object Finish : LineDetailsEffect()
}
