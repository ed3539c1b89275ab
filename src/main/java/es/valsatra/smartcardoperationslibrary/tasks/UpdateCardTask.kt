/*
 * Runs a smart-card update as a lazily started coroutine that alternates between a remote
 * operation service and the card over NFC. A session is opened first and an update request is
 * sent. Each command batch the service returns is run on the card, and the card's responses are
 * sent back, until the service returns a final execution result. That result's status decides what
 * is parsed and reported, and any exception becomes an execution-error result. Subclasses supply
 * the order data for each update request and the parsing of the final card content, and the
 * listener gets the outcome on the main dispatcher.
 */
package es.valsatra.smartcardoperationslibrary.tasks

import android.content.Context
import com.google.protobuf.InvalidProtocolBufferException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import es.valsatra.smartcardoperationslibrary.CommandBatchResult
import es.valsatra.smartcardoperationslibrary.Info
import es.valsatra.smartcardoperationslibrary.Iso14443Info
import es.valsatra.smartcardoperationslibrary.OperationException
import es.valsatra.smartcardoperationslibrary.OperationResult
import es.valsatra.smartcardoperationslibrary.OperationStatus
import es.valsatra.smartcardoperationslibrary.SmartCardOperationResultData
import es.valsatra.smartcardoperationslibrary.SmartCardOperationsConfig
import es.valsatra.smartcardoperationslibrary.SmartcardMapper
import es.valsatra.smartcardoperationslibrary.data.models.GrpcSerializedData
import es.valsatra.smartcardoperationslibrary.data.models.TaskResult
import es.valsatra.smartcardoperationslibrary.tasks.listeners.TaskListener
import es.valsatra.smartcardoperationslibrary.toHexString
import es.valsatra.smartcardoperationslibrary.toLong
import es.valsatra.smartcardreader.proxys.AndroidProxy
import es.valsatra.smartcardreader.proxys.AndroidSmartcardBatchProxy
import es.valsatra.smartcardreader.smartnfc.SmartTag
import java.util.Arrays
import timber.log.Timber

/**
 * The base for one update-card operation that yields output of type O. tagUid, when given, pins
 * the operation to a card seen earlier. parseResultOnError also lets EXECUTION_ERROR and
 * FINISHED_ERROR outcomes parse the card content.
 */
abstract class UpdateCardTask<O>(
    context: Context,
    internal val listener: TaskListener<O>,
    internal val tagUid: ByteArray? = null,
    internal val parseResultOnError: Boolean = false,
    numericId: Int? = null,
    firstBytes: ByteArray? = null,
    secondBytes: ByteArray? = null
) : SmartCardOperationTask<Long, O>() {
    /**
     * Built once per task and passed to every repository call; its state is replaced with the
     * opened session's info before any update request.
     */
    internal val info: Info = Info.create(context, numericId, firstBytes, secondBytes)
    companion object {
        private const val TAG = "UpdateCardTask"
    }

    private fun updateCardAsync(
        smartTag: SmartTag,
        config: SmartCardOperationsConfig,
        susNumber: Long
    ): Deferred<Unit> {
        // CoroutineStart.LAZY means nothing runs until the caller starts or awaits the returned
        // Deferred; the fresh scope has no parent, so only that Deferred can cancel the work.
        return CoroutineScope(Dispatchers.Default).async(start = CoroutineStart.LAZY) {
            // Every path through the try and both catches assigns taskResult, which is required
            // before it is read when notifying the listener.
            var taskResult: TaskResult
            var outputData: O? = null

            try {
                val ats = smartTag.atsStructure
                Timber.i("$TAG: Starting update card task. ATS: $ats")

                //If We have the card UID from the previous step we will check if it has changed
                tagUid?.also {
                    // Compares the array contents, not the references; a mismatch throws
                    // OperationException, which the first catch turns into EXECUTION_ERROR with
                    // subStatus 10001.
                    if (!Arrays.equals(smartTag.uid, it)) {
                        throw OperationException("Different tag id detected during update card task execution. Detected -> ${smartTag.uid.toLong()}, CardChipUid -> $tagUid")
                    }
                }

                // One proxy wraps the tag and is reused for every command batch in the loop below.
                val nfcProxy = AndroidSmartcardBatchProxy(AndroidProxy(smartTag))
                var commandBatchResponse: CommandBatchResult? = null
                var operationId = ""

                //Open a session Motor cloud
                val openSessionResult = deviceInfoRepo.openSession(info)
                // Must run before updateCard, because the later repository calls carry the session
                // through info.
                info.state = openSessionResult.sessionInfo

                val updateCardResult: OperationResult = withContext(coroutineContext) {
                    Timber.i("$TAG: Calling MotorCloud updateCard. TagId -> ${smartTag.uid.toLong()} SusNumber -> $susNumber")
                    //prepare data for operation
                    val isoInfo = Iso14443Info(smartTag.id, ats.rawValue)
                    val owner = config.owner
                    val orderInfo = getOrderInfo(owner)
                    smartCardRepo.updateCard(info, susNumber, isoInfo, orderInfo)
                }

                // Commands iteration in order to fulfill update card operation
                var updateCardCommandResponse = updateCardResult
                // Any result that is not final is treated as a CommandBatch by the cast below;
                // another subtype would throw ClassCastException and end as EXECUTION_ERROR with
                // subStatus 0.
                while (updateCardCommandResponse.result !is SmartCardOperationResultData.OperationExecutionResult) {
                    // Kept from each batch response so the card's replies are sent back under the
                    // operation that issued them.
                    operationId = updateCardCommandResponse.operationId
                    val result = updateCardCommandResponse.result as SmartCardOperationResultData.CommandBatch
                    val sequenceId = result.sequenceId

                    Timber.i("$TAG: Sending commands to SmartCard proxy. SusNumber -> $susNumber, TagUid -> ${smartTag.id.toLong()}")
                    Timber.d("$TAG: Commands to execute in SmartCard proxy -> ${result.commandList.joinToString(",") { it.commandBytes.toHexString() }}")

                    // Runs the whole batch on the card before the service is contacted again; an
                    // NFC failure here goes to the generic catch.
                    commandBatchResponse = SmartcardMapper.fromBatchResponse(
                        nfcProxy.executeCommandBatch(
                            SmartcardMapper.toCommandBatch(result)
                        )
                    )
                    // Checks the code of the service response that delivered this batch, not the
                    // card's replies. A non-OK code breaks out with a command-batch result, so the
                    // cast after the loop throws and the task reports EXECUTION_ERROR with
                    // subStatus 0.
                    updateCardCommandResponse = if (updateCardCommandResponse.resultCode != OperationStatus.FINISHED_OK.code) {
                        break
                    } else if (sequenceId != 0) {
                        // A non-zero sequenceId continues the current operation by sending the
                        // card responses, and the service's answer drives the next loop pass.
                        withContext(coroutineContext) {
                            Timber.i("$TAG: Calling MotorCloud smartCardResponse. SusNumber -> $susNumber, TagUid -> ${smartTag.id.toLong()}, OperationId -> $operationId")
                            Timber.d("$TAG: Sending commands response to MotorCloud -> ${commandBatchResponse!!.responseList.joinToString(",") { it.response.toHexString() } }")
                            smartCardRepo.smartCardResponse(info, operationId, commandBatchResponse!!)
                        }
                    } else {
                        // With sequenceId 0 the card responses are not sent; a new update request
                        // is built exactly as the first one, including a fresh getOrderInfo call.
                        withContext(coroutineContext) {
                            Timber.i("$TAG: Calling MotorCloud updateCard. TagId -> ${smartTag.uid.toLong()} SusNumber -> $susNumber")
                            //prepare data for operation
                            val isoInfo = Iso14443Info(smartTag.id, ats.rawValue)
                            val owner = config.owner
                            val orderInfo = getOrderInfo(owner)
                            smartCardRepo.updateCard(info, susNumber, isoInfo, orderInfo)
                        }
                    }
                }

                // Parsing result
                val operationResult = updateCardCommandResponse.result as SmartCardOperationResultData.OperationExecutionResult
                // Reached only once the loop has produced an OperationExecutionResult.
                Timber.d("$TAG: Operation status -> ${operationResult.status}")

                val resultCode = operationResult.status
                val subStatus = operationResult.subStatus

                // Only FINISHED_OK always parses cardContent; the two error codes parse it only
                // when parseResultOnError is set, and CANCEL and unknown codes leave outputData
                // null.
                when (resultCode) {
                    OperationStatus.FINISHED_OK.code -> {
                        //Task completed successfully
                        Timber.i("$TAG: Operation finished successfully, parsing result: [resultCode = $resultCode] [subStatus = $subStatus]")
                        // If parseResult throws, outputData stays null and the generic catch
                        // replaces the status with EXECUTION_ERROR, subStatus 0.
                        outputData = parseResult(operationResult.cardContent)
                        taskResult = TaskResult(resultCode, subStatus)
                    }
                    OperationStatus.EXECUTION_ERROR.code -> {
                        if (parseResultOnError)
                            outputData = parseResult(operationResult.cardContent)
                        Timber.e("$TAG: An error occurred during update card execution. Retrievable : [resultCode = $resultCode] [subStatus = $subStatus]")
                        taskResult = TaskResult(resultCode, subStatus)
                    }
                    // No card content is parsed for a cancelled operation.
                    OperationStatus.CANCEL.code -> {
                        //Operation cancelled
                        Timber.i("$TAG: Operation has been cancelled, parsing result: [resultCode = $resultCode] [subStatus = $subStatus]")
                        taskResult = TaskResult(resultCode, subStatus)
                    }
                    OperationStatus.FINISHED_ERROR.code -> {
                        if (parseResultOnError)
                            outputData = parseResult(operationResult.cardContent)
                        Timber.e("$TAG: Update card task finished with error. Not retrievable : [resultCode = $resultCode] [subStatus = $subStatus] ")
                        taskResult = TaskResult(resultCode, subStatus)
                    }

                    else -> {
                        // Unknown status codes are passed to the listener unchanged.
                        Timber.e("$TAG: Operation Error received : [resultCode = $resultCode] [subStatus = $subStatus] ")
                        taskResult = TaskResult(resultCode, subStatus)
                    }
                }

            } catch (e: OperationException) {
                Timber.e(e)
                taskResult = TaskResult(OperationStatus.EXECUTION_ERROR.code, 10001)
            } catch (e: Exception) {
                Timber.e(e, "$TAG: An error occurred during task execution")
                taskResult = TaskResult(OperationStatus.EXECUTION_ERROR.code, 0)
            }

            //Notify parsed result to listener
            if (isActive) {
                launch(Dispatchers.Main) {
                    listener.onComplete(taskResult, outputData)
                }
            }
        }
    }

    /**
     * Returns the not-yet-started Deferred; the caller decides when the update runs.
     */
    override fun getRoutineAsync(
        smartTag: SmartTag,
        config: SmartCardOperationsConfig,
        susNumber: Long
    ): Deferred<Unit> {
        return updateCardAsync(smartTag, config, susNumber)
    }

    /**
     * Retrieves required information from the description of the order
     */
    protected abstract fun getOrderInfo(owner: Int): GrpcSerializedData

    /**
     * Parse the result obtained after ending the update card operation and return
     * obtained value typed with the specific reference type.
     */
    @Throws(InvalidProtocolBufferException::class)
    protected abstract fun parseResult(result: ByteArray): O

}
