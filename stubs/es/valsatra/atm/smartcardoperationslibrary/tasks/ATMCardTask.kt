// Stand-in for the smart-card reader SDK (es.valsatra), which can't be had: the NFC card device
// is not there, so tasks never complete and the reader finds no tag. Called members only.
package es.valsatra.atm.smartcardoperationslibrary.tasks

import android.content.Context
import es.valsatra.atm.smartcardoperationslibrary.data.ATMSmartCardOperationData
import es.valsatra.smartcardoperationslibrary.tasks.listeners.TaskListener
import es.valsatra.smartcardreader.smartnfc.SmartTag

/** A card operation on a tag; with no card device it never completes. */
abstract class ATMCardTask<P>(val context: Context, val listener: TaskListener<ATMSmartCardOperationData>) {
    var cancelled = false
        private set

    fun start(tag: SmartTag, params: P) {}

    fun cancel() {
        cancelled = true
    }
}

class ATMActivateCardTask(context: Context, listener: TaskListener<ATMSmartCardOperationData>) : ATMCardTask<Int>(context, listener)

class ATMSetActivePassTask(context: Context, listener: TaskListener<ATMSmartCardOperationData>) : ATMCardTask<Int>(context, listener)

class ATMReadCardTask(context: Context, listener: TaskListener<ATMSmartCardOperationData>) : ATMCardTask<Unit>(context, listener)

class ATMUpdateCardTask(context: Context, listener: TaskListener<ATMSmartCardOperationData>) : ATMCardTask<Unit>(context, listener)
