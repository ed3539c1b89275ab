package com.belsanex.tmbmobile.ui.custom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import app.stops.details.StopDetailsTransfersTabs
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO

/**
 * The transfers of a stop, in the view screens' layouts: drawn by the first commit's transfers
 * tabs (StopDetailsTransfersTabs, as the stop details draw them), a tab for each transport with a
 * badge for each line one can change to there; a badge opens its line.
 */
open class CustomTransfersTabsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    protected val tabs = ComposeView(context)

    init {
        orientation = VERTICAL
        addView(tabs)
    }

    fun setTransfers(transport: TransitNamespaceTypeBO, transfers: List<CoreStopTransferBO>, activity: Activity) {
        tabs.setContent {
            StopDetailsTransfersTabs.StopDetailsTransfersTabsCO(Modifier, transfers, transport, currentComposer, 0, 0)
        }
    }
}
