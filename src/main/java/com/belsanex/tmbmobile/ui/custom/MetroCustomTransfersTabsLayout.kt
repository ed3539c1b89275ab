package com.belsanex.tmbmobile.ui.custom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.composables.CustomTransfersTabsScreenKt
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO

/**
 * A metro station's transfers, drawn by the first commit's transfers tabs of a stop
 * (CustomTransfersTabsScreenKt: the station's own lines' transfers on the first tab, the others a
 * walk away on the second); a badge opens its line (the tabs reach the activity through their context).
 */
class MetroCustomTransfersTabsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CustomTransfersTabsLayout(context, attrs) {

    fun setTransfers(transfers: List<CoreStopTransferBO>, activity: Activity) {
        tabs.setContent {
            CustomTransfersTabsScreenKt.transfersTabs(Modifier, transfers, null, currentComposer, 0, 4)
        }
    }
}
