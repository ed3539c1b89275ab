/*
 * Runs a select-active-pass operation in which a backend drives an NFC smart card step by step.
 * getRoutineAsync returns a lazily started coroutine that first opens a session, then requests the
 * operation. It passes each command batch the backend returns to the card through the batch proxy
 * and feeds the card's responses back, until a final execution result arrives. Subclasses supply
 * the order payload sent with each request and the parser that turns the final card content into
 * the output type. The outcome, or an EXECUTION_ERROR result after any exception, goes to the
 * listener on the main thread.
 */
package es.valsatra.smartcardoperationslibrary.tasks

import android.content.Context
import com.google.protobuf.InvalidProtocolBufferException
import es.valsatra.smartcardoperationslibrary.CommandBatchResult
import es.valsatra.smartcardoperationslibrary.Info
import es.valsatra.smartcardoperationslibrary.Iso14443Info
import es.valsatra.smartcardoperationslibrary.OperationStatus
import es.valsatra.smartcardoperationslibrary.OperationType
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The Int input is the pass index, which is passed through to getOrderInfo, and O is the output
 * type that parseResult produces.
 */
internal abstract class SetActivePassTask<O>(
    context: Context,
    val listener: TaskListener<O>,
    orderClientId: Int? = null
)
    : SmartCardOperationTask<Int, O>() {

    /**
     * The task builds this once, and openSession later writes its session state into it; the same
     * instance is passed to every repository call, so all requests share that state.
     */
    internal val info: Info = Info.create(context, orderClientId)

    override fun getRoutineAsync(
        smartTag: SmartTag,
        config: SmartCardOperationsConfig,
        passIndex: Int): Deferred<Unit>
    {
        return setActivePassAsync(smartTag, config, passIndex)
    }

    /**
     * Because of LAZY, nothing runs until the caller starts or awaits the Deferred, and the new
     * CoroutineScope gives the job its own parent rather than the caller's.
     */
    private fun setActivePassAsync(
        smartTag: SmartTag,
        config: SmartCardOperationsConfig,
        passIndex: Int
    ): Deferred<Unit> = CoroutineScope(Dispatchers.Default).async(start = CoroutineStart.LAZY) {
        var result: TaskResult? = null
        // This stays null unless a FINISHED_OK or CANCEL result is parsed successfully.
        var outPutData: O? = null
        try {
            val ats = smartTag.atsStructure
            Timber.i("${TAG}: Starting set active pass task. ATS -> $ats")
            val smartcardBatchProxy = AndroidSmartcardBatchProxy(AndroidProxy(smartTag))
            // Each command batch overwrites this, and smartCardResponse uses it to tell the
            // backend which operation the card responses belong to.
            var operationId = ""
            var commandBatchResponse: CommandBatchResult? = null
            // Open session
            deviceInfoRepo.openSession(info).also { info.state = it.sessionInfo }
            // The first request goes out only after openSession has filled info.state.
            var smartCardOperationResult =
                withContext(this@async.coroutineContext) {
                    Timber.i("${TAG}: Calling MotorCloud executeDirectOperation. TagUid -> ${smartTag.id.toLong()}")
                    smartCardRepo.executeDirectOperation(
                        info,
                        OperationType.SELECT_ACTIVE_PASS.code,
                        Iso14443Info(smartTag.id, ats.rawValue),
                        getOrderInfo(config.owner, passIndex)
                    )
                }
            // Each pass through the loop either runs a command batch and fetches the next backend
            // result with continue, or handles a final OperationExecutionResult and breaks. A
            // CommandBatch whose resultCode is not FINISHED_OK falls through to the cast below,
            // which throws, so the catch reports EXECUTION_ERROR.
            do {
                // Any result that is not an OperationExecutionResult is handled as a CommandBatch
                if(smartCardOperationResult.result !is SmartCardOperationResultData.OperationExecutionResult) {
                    // Get operation result from operationResult received from backend (CommandBatch)
                    val commandBatch = smartCardOperationResult.result as SmartCardOperationResultData.CommandBatch
                    operationId = smartCardOperationResult.operationId
                    // Execute CommandBatchRequest in SmartcardProxy
                    Timber.i("${TAG}: Sending commands to SmartCard proxy. TagUid -> ${smartTag.id.toLong()}")
                    Timber.d("${TAG}: Commands to execute in SmartCard proxy -> ${commandBatch.commandList.joinToString(",") { it.commandBytes.toHexString() }}")
                    // The batch is converted to the proxy's format, run against the tag, and
                    // mapped back, and the response is kept for the next backend call.
                    commandBatchResponse = SmartcardMapper.fromBatchResponse(smartcardBatchProxy.executeCommandBatch(SmartcardMapper.toCommandBatch(commandBatch)))
                    // The exchange only goes on while resultCode is FINISHED_OK
                    if (smartCardOperationResult.resultCode == OperationStatus.FINISHED_OK.code) {
                        // If sequenceId != 0 sendResult to backend endpoint to continue operation
                        if(commandBatch.sequenceId != 0) {
                            // Send CommandBatchResponse to backend endpoint
                            smartCardOperationResult = withContext(this@async.coroutineContext) {
                                Timber.i("${TAG}: Calling MotorCloud smartCardResponse. TagUid -> ${smartTag.id.toLong()}, OperationId -> $operationId")
                                Timber.d("${TAG}: Sending commands response to MotorCloud -> ${commandBatchResponse!!.responseList.joinToString(",") { it.response.toHexString() }}")
                                // commandBatchResponse was assigned from the batch execution just
                                // above on this same pass.
                                smartCardRepo.smartCardResponse(info, operationId, commandBatchResponse!!)
                            }
                            // In a do-while(true) loop, continue re-enters the body with the new
                            // backend result.
                            continue
                        } else {
                            // If sequenceId == 0 executeDirectOperation is called again
                            smartCardOperationResult = withContext(this@async.coroutineContext) {
                                Timber.i("${TAG}: Calling MotorCloud executeDirectOperation. TagUid -> ${smartTag.id.toLong()}")
                                smartCardRepo.executeDirectOperation(
                                    info,
                                    OperationType.SELECT_ACTIVE_PASS.code,
                                    Iso14443Info(smartTag.id, ats.rawValue),
                                    getOrderInfo(config.owner, passIndex)
                                )
                            }
                            // With sequenceId 0, the card response is not sent; instead the same
                            // direct-operation request, with a fresh order payload, starts the
                            // exchange again.
                            continue
                        }
                    }
                }
                // If operation has not finished with FINISHED_OK or it is of type OperationExecutionResult we check the result
                val operationExecution = smartCardOperationResult.result as SmartCardOperationResultData.OperationExecutionResult
                val resultCode = operationExecution.status
                // Every branch builds TaskResult from status and subStatus. Only FINISHED_OK and
                // CANCEL parse cardContent, so the other statuses leave outPutData null.
                if (resultCode == OperationStatus.FINISHED_OK.code) {
                    Timber.i(
                        "$TAG: Operation finished successfully, parsing result: [resultCode = ${resultCode}] [subStatus = ${operationExecution.subStatus}]"
                    )
                    // If parseResult throws, the catch replaces this outcome with EXECUTION_ERROR
                    // and outPutData stays null.
                    outPutData = parseResult(operationExecution.cardContent)
                    result = TaskResult(resultCode, operationExecution.subStatus)
                } else if(resultCode == OperationStatus.CANCEL.code) {
                    Timber.i(
                        "$TAG: Operation has been cancelled, parsing result: [resultCode = ${resultCode}] [subStatus = ${operationExecution.subStatus}]"
                    )
                    outPutData = parseResult(operationExecution.cardContent)
                    result = TaskResult(resultCode, operationExecution.subStatus)
                } else if(resultCode == OperationStatus.EXECUTION_ERROR.code) {
                    Timber.e(
                        "$TAG: An error occurred during read card execution. Retrievable : [resultCode = ${resultCode}] [subStatus = ${operationExecution.subStatus}]"
                    )
                    result = TaskResult(resultCode, operationExecution.subStatus)
                } else if (resultCode == OperationStatus.FINISHED_ERROR.code) {
                    Timber.e(
                        "$TAG: Read card task finished with error. Not retrievable : [resultCode = ${resultCode}] [subStatus = ${operationExecution.subStatus}] "
                    )
                    result = TaskResult(resultCode, operationExecution.subStatus)
                } else {
                    Timber.e(
                        "$TAG: Operation Error received : [resultCode = ${resultCode}] [subStatus = ${operationExecution.subStatus}] "
                    )
                    result = TaskResult(resultCode, operationExecution.subStatus)
                }
                // Any final execution result ends the loop, whatever its status.
                break
            } while (true)
        } catch (e: Exception) {
            Timber.e(
                e,
                "$TAG: An error occurred during task execution"
            )
            // Exceptions report subStatus 0, and a failed parse or any earlier failure leaves
            // outPutData null.
            result = TaskResult(OperationStatus.EXECUTION_ERROR.code, 0)
        }
        // Copying to a val gives the launched lambda a fixed value rather than the captured var.
        val taskResult = result
        // Invoke Command result on the main thread using launch builder.
        if (isActive) launch(Dispatchers.Main) {
            // The launch block runs only if the async job was not cancelled. As a child of async,
            // it makes the Deferred complete only after onComplete returns on the main thread.
            listener.onComplete(taskResult, outPutData)

        }
    }

    /**
     * Turns the cardContent of a FINISHED_OK or CANCEL result into the output. A protobuf parse
     * failure ends as EXECUTION_ERROR.
     */
    @Throws(InvalidProtocolBufferException::class)
    protected abstract fun parseResult(byte: ByteArray): O

    /**
     * This is called for every executeDirectOperation request, including the repeats after a
     * sequenceId of 0, with config.owner and the pass index.
     */
    protected abstract fun getOrderInfo(
        owner: Int,
        passId: Int
    ): GrpcSerializedData

    companion object {
        /**
         * This prefixes every log line from this task.
         */
        private const val TAG = "SetActivePassTask"
    }
}
