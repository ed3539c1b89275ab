/*
 * Reads a card by looping between a remote operation service and the NFC card, then reports the
 * outcome once to a listener on the main thread. The task opens a session, asks smartCardRepo for
 * the first step, and while each reply carries a command batch it runs those commands on the card
 * through the batch proxy and answers the service. The loop ends when a reply holds an execution
 * result. Subclasses supply the order data sent with every direct operation through getOrderInfo
 * and turn the returned card content into O through parseResult.
 */
package es.valsatra.smartcardoperationslibrary.tasks

import android.content.Context
import com.google.protobuf.InvalidProtocolBufferException
import es.valsatra.smartcardoperationslibrary.CommandBatchResult
import es.valsatra.smartcardoperationslibrary.Info
import es.valsatra.smartcardoperationslibrary.Iso14443Info
import es.valsatra.smartcardoperationslibrary.OperationStatus
import es.valsatra.smartcardoperationslibrary.OperationType
import es.valsatra.smartcardoperationslibrary.SmartCardOperationResult
import es.valsatra.smartcardoperationslibrary.SmartCardOperationResultData
import es.valsatra.smartcardoperationslibrary.SmartCardOperationsConfig
import es.valsatra.smartcardoperationslibrary.SmartcardMapper
import es.valsatra.smartcardoperationslibrary.data.models.GrpcSerializedData
import es.valsatra.smartcardoperationslibrary.data.models.TaskResult
import es.valsatra.smartcardoperationslibrary.tasks.listeners.TaskListener
import es.valsatra.smartcardoperationslibrary.toHexString
import es.valsatra.smartcardoperationslibrary.toLong
import es.valsatra.smartcardreader.AtsStructure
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
 * Operation to read content from cards. It does not need extra params, param is irrelevant
 */
abstract class ReadCardTask<O>(
    context: Context,
    private val listener: TaskListener<O>,
    numericId: Int? = null,
    private val operationType: Int = OperationType.QUERY.type,
    androidId: ByteArray? = null,
    instanceId: ByteArray? = null
) : SmartCardOperationTask<Unit, O>() {

    /**
     * Built once per task instance from the context and optional ids; the same object goes to the
     * session call and to every repository call, and its state is replaced when the session opens.
     */
    private val info = Info.create(context, numericId, androidId, instanceId)

    companion object {
        private const val TAG = "ReadCardTask"
    }

    /**
     * The Unit input is ignored; reading needs only the tag and the config.
     */
    override fun getRoutineAsync(smartTag: SmartTag, config: SmartCardOperationsConfig, inputData: Unit): Deferred<Unit> {
        return readCardAsync(smartTag, config)
    }

    private fun readCardAsync(smartTag: SmartTag, config: SmartCardOperationsConfig): Deferred<Unit> {
        // Lazy start means nothing runs until the returned Deferred is started or awaited; the
        // Deferred carries no value, since the result reaches the caller only through the
        // listener.
        return CoroutineScope(Dispatchers.Default).async(start = CoroutineStart.LAZY) {
            var resultCode: Int
            var subStatus: Int
            // Stays null unless a FINISHED_OK or CANCEL result parses without throwing, so the
            // listener can receive null data with an error code.
            var outPutData: O? = null
            try {
                val atsStructure: AtsStructure = smartTag.atsStructure
                Timber.i("$TAG: Starting read card task. ATS -> $atsStructure")
                val batch = AndroidSmartcardBatchProxy(AndroidProxy(smartTag))
                var readCardAddPassResponse: SmartCardOperationResult
                var commandBatchResponse: CommandBatchResult? = null
                // Updated from each command batch reply and sent with the next smartCardResponse
                // call.
                var operationId: String = ""
                // Must run before the first executeDirectOperation, because info.state is taken
                // from the opened session and info travels with every request.
                deviceInfoRepo.openSession(info).also { info.state = it.sessionInfo }

                readCardAddPassResponse = withContext(coroutineContext) {
                    Timber.i("$TAG: Calling MotorCloud executeDirectOperation. TagUid -> ${smartTag.id.toLong()}")
                    smartCardRepo.executeDirectOperation(
                        info,
                        operationType = operationType,
                        Iso14443Info(smartTag.id, atsStructure.rawValue),
                        getOrderInfo(config.owner)
                    )
                }
                while (true) {
                    val result = readCardAddPassResponse.result
                    if (result !is SmartCardOperationResultData.OperationExecutionResult) {
                        // A result that is neither an execution result nor a command batch throws
                        // ClassCastException here, which the catch reports as EXECUTION_ERROR.
                        val commandBatchResult = result as SmartCardOperationResultData.CommandBatch
                        operationId = readCardAddPassResponse.operationId
                        Timber.i("$TAG: Sending commands to SmartCard proxy. TagUid -> ${smartTag.id.toLong()}")
                        Timber.d(
                            "$TAG: Commands to execute in SmartCard proxy -> ${commandBatchResult.commandList.map { c -> c.commandBytes.toHexString() }
                                .joinToString(",")}"
                        )
                        // Runs the batch on the card; the mapped responses are kept for the
                        // smartCardResponse call below.
                        commandBatchResponse = SmartcardMapper.fromBatchResponse(
                            batch.executeCommandBatch(
                                SmartcardMapper.toCommandBatch(commandBatchResult)
                            )
                        )
                        if (readCardAddPassResponse.resultCode == OperationStatus.FINISHED_OK.code) {
                            // Example: a batch with sequenceId 0 starts over with a fresh
                            // executeDirectOperation and its card responses are not sent, while a
                            // batch with sequenceId 2 sends the responses under operationId and
                            // the reply becomes the next loop input.
                            readCardAddPassResponse = if (commandBatchResult.sequenceId == 0) {
                                Timber.i("$TAG: Calling MotorCloud executeDirectOperation. TagUid -> ${smartTag.id.toLong()}")
                                withContext(coroutineContext) {
                                    smartCardRepo.executeDirectOperation(
                                        info,
                                        operationType = operationType,
                                        Iso14443Info(smartTag.id, atsStructure.rawValue),
                                        getOrderInfo(config.owner)
                                    )
                                }
                            } else {
                                Timber.i("$TAG: Calling MotorCloud smartCardResponse. TagUid -> ${smartTag.id.toLong()}, OperationId -> $operationId")
                                withContext(coroutineContext) {
                                    // A null response throws, which the catch turns into
                                    // EXECUTION_ERROR with subStatus 0.
                                    commandBatchResponse?.let { cbtResponse ->
                                        Timber.d("$TAG: Sending commands response to MotorCloud -> ${cbtResponse.responseList.map { r -> r.response.toHexString() }.joinToString(",")}")
                                        smartCardRepo.smartCardResponse(
                                            info,
                                            operationId,
                                            cbtResponse
                                        )
                                    } ?: throw NullPointerException()
                                }
                            }
                            // Goes back to inspect the new reply, which may be another batch or
                            // the final result.
                            continue
                        }
                    }
                    // A command batch whose result code is not FINISHED_OK fails this cast and ends as an execution error
                    val executionResult = result as SmartCardOperationResultData.OperationExecutionResult
                    // Status and subStatus are passed unchanged to the listener on every path that
                    // leaves the loop by break.
                    resultCode = executionResult.status
                    subStatus = executionResult.subStatus
                    //Check result code
                    if (resultCode == OperationStatus.FINISHED_OK.code) {
                        Timber.i("$TAG: Operation finished successfully, parsing result: [resultCode = $resultCode] [subStatus = $subStatus]")
                        // parseResult may throw; the catch then reports EXECUTION_ERROR with
                        // subStatus 0 and null data instead of FINISHED_OK.
                        outPutData = parseResult(executionResult.cardContent)
                        break
                    } else if (resultCode == OperationStatus.CANCEL.code) {
                        Timber.i("$TAG: Operation has been cancelled, parsing result: [resultCode = $resultCode] [subStatus = $subStatus]")
                        // A cancelled operation still parses its card content, so the listener
                        // gets data together with the CANCEL code.
                        outPutData = parseResult(executionResult.cardContent)
                        break
                    } else if (resultCode == OperationStatus.EXECUTION_ERROR.code) {
                        // Error codes and unknown codes break without parsing, leaving outPutData
                        // null.
                        Timber.e("$TAG: An error occurred during read card execution. Retrievable : [resultCode = $resultCode] [subStatus = $subStatus]")
                        break
                    } else if (resultCode == OperationStatus.FINISHED_ERROR.code) {
                        Timber.e("$TAG: Read card task finished with error. Not retrievable : [resultCode = $resultCode] [subStatus = $subStatus] ")
                        break
                    } else {
                        Timber.e("$TAG: Operation Error received : [resultCode = $resultCode] [subStatus = $subStatus] ")
                        break
                    }
                }
            } catch (e: Exception) {
                // Catches failures from the session, the service calls, card I/O, the casts and
                // parsing alike; a CancellationException is also caught here, and the isActive
                // check below then keeps the listener from being called.
                Timber.e(e, "$TAG: An error occurred during task execution")
                // subStatus 0 marks a local failure, as opposed to a subStatus that came from the
                // service.
                resultCode = OperationStatus.EXECUTION_ERROR.code
                subStatus = 0
            }
            if (isActive) {
                // This is a child of the async coroutine, so the Deferred completes only after the
                // listener call on the main thread has finished.
                launch(Dispatchers.Main) {
                    listener.onComplete(TaskResult(resultCode, subStatus), outPutData)
                }
            }
        }
    }

    /**
     * Called with config.owner for each executeDirectOperation, including the restarts made for
     * sequenceId 0.
     */
    protected abstract fun getOrderInfo(type: Int): GrpcSerializedData

    /**
     * Receives the card content of a finished or cancelled result; any exception it throws is
     * reported as EXECUTION_ERROR.
     */
    @Throws(InvalidProtocolBufferException::class)
    protected abstract fun parseResult(cardContentBytes: ByteArray): O
}
