/*
 * Activates a smart card by relaying commands between a remote operation service and the card over
 * NFC, then parses the outcome. A lazily started coroutine opens a session, requests a
 * PIN-verification operation and loops: each command batch the service returns is run on the card
 * and the card's answers go back to the service, until a final execution result arrives.
 * Subclasses supply the order payload through getOrderInfo and turn card content into the output
 * type through parseResult. The result and any parsed output reach the listener on the main
 * thread.
 */
package es.valsatra.smartcardoperationslibrary.tasks

import android.content.Context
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * ActivationCardTask represents the task to undertake to activate a given Smart Card.
 */

internal abstract class ActivationCardTask<O>(context: Context, protected val listener: TaskListener<O>, productId: Int? = null) : SmartCardOperationTask<Int, O>() {

	companion object {
		private const val TAG = "CardActivationTask"
	}

	/**
	 * Shared by every repository call in the task; its state is overwritten with the session info
	 * each time a routine runs.
	 */
	protected val info = Info.create(context, productId)

	/**
	 * Starts lazily in a fresh Default-dispatcher scope, so nothing runs until the returned
	 * Deferred is started or awaited. Failures never escape: the catch turns any exception into an
	 * EXECUTION_ERROR result for the listener.
	 */
	private fun cardActivationAsync(smartTag: SmartTag, smartCardOperationsConfig: SmartCardOperationsConfig, pinToVerify: Int) = CoroutineScope(Dispatchers.Default).async(start = CoroutineStart.LAZY) {
		var outPutData: O? = null
		var taskResult: TaskResult
		try {
			val ats = smartTag.atsStructure
			Timber.i("$TAG: Starting card activation task. ATS: $ats")

			val smartCardProxy = AndroidSmartcardBatchProxy(AndroidProxy(smartTag))
			var operationId = ""
			// The session must be opened first, since its session info is stored in info and info
			// is passed to every later repository call.
			val opResult = deviceInfoRepo.openSession(info)
			info.state = opResult.sessionInfo
			// Runs in the async block's own context, so cancelling the Deferred also cancels this
			// request.
			var smartCardOperationResponse = withContext(this@async.coroutineContext){
				Timber.i("$TAG: Calling MotorCloud executeDirectOperation. TagUid -> ${smartTag.id.toLong()}")
				val orderInfo = getOrderInfo(smartCardOperationsConfig.owner, pinToVerify)
				Timber.i("$TAG: Calling MotorCloud toGrpcSerializedData. TagUid -> ${smartTag.id.toLong()}")
				smartCardRepo.executeDirectOperation(info, OperationType.VERIFY_PIN.code, Iso14443Info(smartTag.id, ats.rawValue), orderInfo)
			}

			// Each pass handles one command batch; the loop ends on a final execution result or on
			// a batch whose result code is not FINISHED_OK.
			while (true) {
				if(smartCardOperationResponse.result is SmartCardOperationResultData.OperationExecutionResult) {
					break
				}

				operationId = smartCardOperationResponse.operationId
				// Any result that is not an execution result is treated as a command batch; a
				// different type would throw here and be reported through the catch.
				val commandBatch2 = smartCardOperationResponse.result as SmartCardOperationResultData.CommandBatch
				val sequenceId = commandBatch2.sequenceId
				Timber.i("$TAG: Sending commands to SmartCard proxy. TagUid -> ${smartTag.id.toLong()}")
				Timber.d("$TAG: Commands to execute in SmartCard proxy -> ${commandBatch2.commandList.joinToString(",") { it.commandBytes.toHexString() }}")
				// Commands are mapped to the reader's batch format, run on the card, and the
				// card's answers are mapped back for the service.
				val commandBatch = SmartcardMapper.toCommandBatch(commandBatch2)
				val response = smartCardProxy.executeCommandBatch(commandBatch)
				val commandBatchResponse = SmartcardMapper.fromBatchResponse(response)

				if (smartCardOperationResponse.resultCode == OperationStatus.FINISHED_OK.code) {
					// A sequence id of 0 makes the task request the whole operation again from
					// scratch; any other id sends the card's answers for the current operationId.
					smartCardOperationResponse = if (sequenceId == 0) {
						withContext(this@async.coroutineContext) {
							Timber.i("$TAG: Calling MotorCloud executeDirectOperation. TagUid -> ${smartTag.id.toLong()}")
							val orderInfo = getOrderInfo(smartCardOperationsConfig.owner, pinToVerify)
							Timber.i("$TAG: Calling MotorCloud toGrpcSerializedData. TagUid -> ${smartTag.id.toLong()}")
							smartCardRepo.executeDirectOperation(info, OperationType.VERIFY_PIN.code, Iso14443Info(smartTag.id, ats.rawValue), orderInfo)
						}
					} else {
						withContext(this@async.coroutineContext) {
							Timber.i("$TAG: Calling MotorCloud smartCardResponse. TagUid -> ${smartTag.id.toLong()}, OperationId -> $operationId")
							Timber.d("$TAG: Sending commands response to MotorCloud -> ${commandBatchResponse.responseList.joinToString(",") { it.response.toHexString() }}")
							smartCardRepo.smartCardResponse(info, operationId, commandBatchResponse)
						}
					}
				} else {
					// Leaves the loop while still holding a command batch, so the cast below
					// throws and the task reports EXECUTION_ERROR with subStatus 0.
					break
				}
			}

			val operationExecutionResult = smartCardOperationResponse.result as SmartCardOperationResultData.OperationExecutionResult

			val resultCode = operationExecutionResult.status
			val subStatus = operationExecutionResult.subStatus

			// Only FINISHED_OK and CANCEL parse card content; every other status leaves the output
			// null and passes just the status and subStatus.
			when (resultCode) {
				OperationStatus.FINISHED_OK.code -> {
					Timber.i("$TAG: Operation finished successfully, parsing result: [resultCode = $resultCode] [subStatus = $subStatus]")
					outPutData = parseResult(operationExecutionResult.cardContent)
					taskResult = TaskResult(resultCode, subStatus)
				}
				OperationStatus.CANCEL.code -> {
					Timber.i("$TAG: Operation has been cancelled, parsing result: [resultCode = $resultCode] [subStatus = $subStatus]")
					outPutData = parseResult(operationExecutionResult.cardContent)
					taskResult = TaskResult(resultCode, subStatus)
				}
				OperationStatus.EXECUTION_ERROR.code -> {
					Timber.e("$TAG:  An error occurred during activation card execution. Retrievable : [resultCode = $resultCode] [subStatus = $subStatus]")
					taskResult = TaskResult(resultCode, subStatus)
				}
				OperationStatus.FINISHED_ERROR.code -> {
					Timber.e("$TAG: Activation card task finished with error. Not retrievable : [resultCode = $resultCode] [subStatus = $subStatus] ")
					taskResult = TaskResult(resultCode, subStatus)
				}
				else -> {
					Timber.e("$TAG: Operation Error received : [resultCode = $resultCode] [subStatus = $subStatus] ")
					taskResult = TaskResult(resultCode, subStatus)
				}
			}
		} catch (ex: Exception) {
			Timber.e(ex, "$TAG: An error occurred during task execution")
			taskResult = TaskResult(OperationStatus.EXECUTION_ERROR.code, 0)
		}

		// The listener is skipped if the coroutine was cancelled; otherwise the callback is
		// launched on the main dispatcher.
		if (isActive) {
			launch(Dispatchers.Main) {
				listener.onComplete(taskResult, outPutData)
			}
		}

	}

	/**
	 * Entry point for the base task; it simply returns the lazy Deferred built above.
	 */
	override fun getRoutineAsync(smartTag: SmartTag, smartCardOperationsConfig: SmartCardOperationsConfig, pinToVerify: Int) = cardActivationAsync(smartTag, smartCardOperationsConfig, pinToVerify)

	/**
	 * Builds the serialized order sent with each direct VERIFY_PIN request, including the restart
	 * when sequenceId is 0.
	 */
	protected abstract fun getOrderInfo(owner:Int, pinToVerify: Int) : GrpcSerializedData
	/**
	 * Called only for FINISHED_OK and CANCEL results; an exception thrown here is caught and
	 * reported as EXECUTION_ERROR.
	 */
	protected abstract fun parseResult(data: ByteArray): O

}
