package com.belsanex.tmbmobile.ui.custom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO

/** A metro station's transfers, shown as CustomTransfersTabsLayout shows a stop's. */
class MetroCustomTransfersTabsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CustomTransfersTabsLayout(context, attrs) {

    fun setTransfers(transfers: List<CoreStopTransferBO>, activity: Activity) =
        setTransfers(TransitNamespaceTypeBO.metro, transfers, activity)
}
