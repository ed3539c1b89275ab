/*
 * Prints the outcome of the card update task in the same way as the read listener. The numeric
 * status is mapped to EATMOperationStatus. FINISHED_OK prints the returned susData, and every
 * other status prints the result's sub-status.
 */
package com.belsanex.tmbmobile.ui.test.nfc

import es.valsatra.atm.smartcardoperationslibrary.data.ATMSmartCardOperationData
import es.valsatra.atm.smartcardoperationslibrary.data.EATMOperationStatus
import es.valsatra.smartcardoperationslibrary.data.models.TaskResult
import es.valsatra.smartcardoperationslibrary.tasks.listeners.TaskListener

class UpdateCardListener : TaskListener<ATMSmartCardOperationData> {

    override fun onComplete(result: TaskResult, data: ATMSmartCardOperationData?) {
        when (EATMOperationStatus.fromValue(result.status)) {
            EATMOperationStatus.FINISHED_OK -> {
                println("UpdateCardTask Success")
                // Data is force-unwrapped only when the status is FINISHED_OK, so a null payload
                // with that status throws here.
                println(data!!.susData)
            }
            else -> {
                println("UpdateCardTask Error")
                println(result.subStatus)
            }
        }

    }
}
