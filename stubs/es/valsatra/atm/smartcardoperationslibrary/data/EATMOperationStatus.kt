// Stand-in for the pieces of the smart-card SDK (es.valsatra) that the first commit lacks.
// Called members only.
package es.valsatra.atm.smartcardoperationslibrary.data

import es.valsatra.smartcardoperationslibrary.OperationStatus

/** How an ATM card operation ended: the operations library's status codes (OperationStatus). */
enum class EATMOperationStatus(val value: Int) {
    FINISHED_OK(OperationStatus.FINISHED_OK.code),
    EXECUTION_ERROR(OperationStatus.EXECUTION_ERROR.code),
    FINISHED_ERROR(OperationStatus.FINISHED_ERROR.code),
    CANCEL(OperationStatus.CANCEL.code);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): EATMOperationStatus? = entries.firstOrNull { it.value == value }
    }
}
