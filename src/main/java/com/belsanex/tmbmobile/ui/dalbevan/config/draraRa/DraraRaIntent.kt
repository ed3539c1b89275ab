package com.belsanex.tmbmobile.ui.dalbevan.config.draraRa

import android.content.Context
import androidx.annotation.Keep

/**
 * What the WUS (phone card) screen asks of DraraRaViewModel: the portability check, or unlinking the
 * phone card (sent from DraraRaScreen's confirmation dialog).
 */
@Keep
abstract class DraraRaIntent {
    class CheckPortability(val context: Context) : DraraRaIntent()
    class Unlink(val context: Context) : DraraRaIntent()
}
