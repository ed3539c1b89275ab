/*
 * Prints the outcome of the card read task. The numeric status is mapped to EATMOperationStatus.
 * FINISHED_OK prints the card data's susData, and any other status prints the sub-status instead.
 */
package com.belsanex.tmbmobile.ui.test.nfc

import es.valsatra.atm.smartcardoperationslibrary.data.ATMSmartCardOperationData
import es.valsatra.atm.smartcardoperationslibrary.data.EATMOperationStatus
import es.valsatra.smartcardoperationslibrary.data.models.TaskResult
import es.valsatra.smartcardoperationslibrary.tasks.listeners.TaskListener

class ReadCardListener : TaskListener<ATMSmartCardOperationData> {

    override fun onComplete(result: TaskResult, data: ATMSmartCardOperationData?) {
        when (EATMOperationStatus.fromValue(result.status)) {
            EATMOperationStatus.FINISHED_OK -> {
                println("ReadCardTask Success")
                // Data is force-unwrapped only on this branch, so a null payload reported with
                // FINISHED_OK throws here.
                println(data!!.susData)
            }
            else -> {
                println("ReadCardTask Error")
                println(result.subStatus)
            }
        }

    }
}
