// Stand-in for the smart-card reader SDK (es.valsatra), which can't be had: the NFC card device
// is not there, so tasks never complete and the reader finds no tag. Called members only.
package es.valsatra.smartcardreader.smartnfc

import android.app.Activity

object SmartNfc {
    private val listeners = mutableListOf<ITagEventListener>()
    private var mode: ENfcMode = ENfcMode.Off

    fun configure(configPackage: SmartNfcConfigPackage, enabled: Boolean) {}

    fun addTagListener(listener: ITagEventListener) {
        listeners.add(listener)
    }

    fun removeTagListener(listener: ITagEventListener) {
        listeners.remove(listener)
    }

    fun setNfcMode(mode: ENfcMode, activity: Activity) {
        this.mode = mode
    }
}
