package com.belsanex.tmbmobile.ui.caldatro.notifyProblem

import androidx.annotation.Keep

/**
 * One-shot effects of the problem-report screen: close it (no categories to report), go back
 * after the report is sent, or show that sending failed.
 */
@Keep
sealed class CaldaTroNotifyProblemEffect {
    data object Dismiss : CaldaTroNotifyProblemEffect()
    data object NavigateBack : CaldaTroNotifyProblemEffect()
    data object ShowMessage : CaldaTroNotifyProblemEffect()
}
