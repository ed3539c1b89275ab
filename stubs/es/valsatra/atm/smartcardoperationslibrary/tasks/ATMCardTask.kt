// Stand-in for the pieces of the smart-card SDK (es.valsatra) that the first commit lacks: the
// ATM (NTIU card) tasks, run by the first commit's operations library (its tasks, gRPC client and
// card proxies) against the card operator's server. Called members only.
package es.valsatra.atm.smartcardoperationslibrary.tasks

import android.content.Context
import com.google.protobuf.MessageLite
import es.valsatra.atm.ntiu.`ATMNtiuApi$ATMOperationResult`
import es.valsatra.atm.ntiu.`ATMNtiuApi$ATMQueryOrderInfo`
import es.valsatra.atm.ntiu.`ATMNtiuApi$ATMSelectActivePassOrderInfo`
import es.valsatra.atm.ntiu.`ATMNtiuApi$ATMUpdateOrderInfo`
import es.valsatra.atm.ntiu.`ATMNtiuApi$ATMVerifyPinOrderInfo`
import es.valsatra.atm.smartcardoperationslibrary.data.ATMSmartCardOperationData
import es.valsatra.smartcardoperationslibrary.OperationType
import es.valsatra.smartcardoperationslibrary.data.models.GrpcSerializedData
import es.valsatra.smartcardoperationslibrary.tasks.ActivationCardTask
import es.valsatra.smartcardoperationslibrary.tasks.ReadCardTask
import es.valsatra.smartcardoperationslibrary.tasks.SetActivePassTask
import es.valsatra.smartcardoperationslibrary.tasks.UpdateCardTask
import es.valsatra.smartcardoperationslibrary.tasks.listeners.TaskListener

/** The order data's schema type for each ATM order, as the card operator reads it. */
object ATMOrderSchema {
    const val QUERY = 1
    const val VERIFY_PIN = 2
    const val SELECT_ACTIVE_PASS = 3
    const val UPDATE = 4

    fun serialize(type: Int, message: MessageLite) = GrpcSerializedData(type, message.toByteArray())

    /** The card content the operator sends back: the card's SUS data, as JSON. */
    fun parse(bytes: ByteArray) = ATMSmartCardOperationData(`ATMNtiuApi$ATMOperationResult`.parseFrom(bytes).susData)
}

/** Reads the card: its SUS data (holder, titles and balances, trips). */
class ATMReadCardTask(context: Context, listener: TaskListener<ATMSmartCardOperationData>) :
    ReadCardTask<ATMSmartCardOperationData>(context, listener, operationType = OperationType.QUERY.type) {
    override fun getOrderInfo(type: Int): GrpcSerializedData =
        ATMOrderSchema.serialize(ATMOrderSchema.QUERY, `ATMNtiuApi$ATMQueryOrderInfo`.newBuilder().setOwner(type).build())

    override fun parseResult(cardContentBytes: ByteArray) = ATMOrderSchema.parse(cardContentBytes)
}

/** Activates the card with its PIN. */
internal class ATMActivateCardTask(context: Context, listener: TaskListener<ATMSmartCardOperationData>) :
    ActivationCardTask<ATMSmartCardOperationData>(context, listener) {
    override fun getOrderInfo(owner: Int, pinToVerify: Int): GrpcSerializedData =
        ATMOrderSchema.serialize(ATMOrderSchema.VERIFY_PIN, `ATMNtiuApi$ATMVerifyPinOrderInfo`.newBuilder().setOwner(owner).setPin(pinToVerify).build())

    override fun parseResult(data: ByteArray) = ATMOrderSchema.parse(data)
}

/** Makes one of the card's titles the active one. */
internal class ATMSetActivePassTask(context: Context, listener: TaskListener<ATMSmartCardOperationData>) :
    SetActivePassTask<ATMSmartCardOperationData>(context, listener) {
    override fun getOrderInfo(owner: Int, passId: Int): GrpcSerializedData =
        ATMOrderSchema.serialize(ATMOrderSchema.SELECT_ACTIVE_PASS, `ATMNtiuApi$ATMSelectActivePassOrderInfo`.newBuilder().setOwner(owner).setCode(passId).build())

    override fun parseResult(byte: ByteArray) = ATMOrderSchema.parse(byte)
}

/** Writes to the card what the operator has pending for it (loads bought online). */
class ATMUpdateCardTask(context: Context, listener: TaskListener<ATMSmartCardOperationData>) :
    UpdateCardTask<ATMSmartCardOperationData>(context, listener) {
    /** As the old generation's NtiuWrapper builds it, with the tag's id: the task runs on the tag start() is given. */
    constructor(context: Context, listener: TaskListener<ATMSmartCardOperationData>, @Suppress("UNUSED_PARAMETER") tagId: ByteArray?) :
        this(context, listener)

    override fun getOrderInfo(owner: Int): GrpcSerializedData =
        ATMOrderSchema.serialize(ATMOrderSchema.UPDATE, `ATMNtiuApi$ATMUpdateOrderInfo`.newBuilder().setOwner(owner).build())

    override fun parseResult(result: ByteArray) = ATMOrderSchema.parse(result)
}
