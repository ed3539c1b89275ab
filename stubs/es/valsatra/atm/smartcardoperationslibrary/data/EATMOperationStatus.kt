// Stand-in for the smart-card reader SDK (es.valsatra), which can't be had: the NFC card device
// is not there, so tasks never complete and the reader finds no tag. Called members only.
package es.valsatra.atm.smartcardoperationslibrary.data

enum class EATMOperationStatus(val value: Int) {
    FINISHED_OK(0),
    FINISHED_ERROR(1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): EATMOperationStatus? = entries.firstOrNull { it.value == value }
    }
}
