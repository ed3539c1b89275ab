package com.belsanex.tmbmobile.ui.custom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO

/**
 * The transfers of a stop: a row for each line one can change to there, with its name, in the
 * order given (the stop's own transport first, as the detail lists them).
 */
open class CustomTransfersTabsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setTransfers(transport: TransitNamespaceTypeBO, transfers: List<CoreStopTransferBO>, activity: Activity) {
        removeAllViews()
        transfers.forEach { transfer ->
            addView(TextView(activity).apply { text = transfer.name })
        }
    }
}
