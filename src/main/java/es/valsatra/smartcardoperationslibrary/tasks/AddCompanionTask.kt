/*
 * Builds a lazily started coroutine for the base task, which runs on the default dispatcher and
 * reports its outcome to a TaskListener. Any Throwable raised inside that coroutine is printed and
 * wrapped in a TaskResult. The result goes to the listener on the main thread, with a null output.
 * Subclasses supply getOrderInfo and parseResult.
 */
package es.valsatra.smartcardoperationslibrary.tasks

import android.content.Context
import com.google.protobuf.InvalidProtocolBufferException
import es.valsatra.smartcardoperationslibrary.Info
import es.valsatra.smartcardoperationslibrary.SmartCardOperationsConfig
import es.valsatra.smartcardoperationslibrary.data.models.AddCompanionData
import es.valsatra.smartcardoperationslibrary.data.models.GrpcSerializedData
import es.valsatra.smartcardoperationslibrary.data.models.TaskResult
import es.valsatra.smartcardoperationslibrary.tasks.listeners.TaskListener
import es.valsatra.smartcardreader.smartnfc.SmartTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class AddCompanionTask<O>(
    context: Context,
    private val listener: TaskListener<O>,
    deviceIndex: Int? = null
) : SmartCardOperationTask<AddCompanionData, O>() {
    private val info: Info = Info.create(context, deviceIndex)
    private var addCompanionRoutine: Deferred<*>? = null

    override fun getRoutineAsync(smartTag: SmartTag, config: SmartCardOperationsConfig, inputData: AddCompanionData): Deferred<Unit> {
        return addCompanionAsync(smartTag, config, inputData)
    }

    private fun addCompanionAsync(tag: SmartTag, config: SmartCardOperationsConfig, data: AddCompanionData): Deferred<Unit> {
        val scope = CoroutineScope(Dispatchers.Default)
        // LAZY start means nothing runs until the caller starts or awaits the returned Deferred.
        return scope.async(start = CoroutineStart.LAZY) {
            var output: O? = null
            try {
                throw NotImplementedError("Task not yet implemented")
            } catch (err: Throwable) {
                err.printStackTrace()
                val taskResult = TaskResult(1, 0)
                // The result is posted only while this coroutine is still active, so a cancelled
                // task never calls the listener.
                if (isActive)
                    // This launch is a child of the async block, so the Deferred completes only
                    // after the listener call has run on the main thread.
                    launch(Dispatchers.Main) {
                        listener.onComplete(taskResult, output)
                    }
            }
        }
    }

    protected abstract fun getOrderInfo(position: Int) : GrpcSerializedData

    @Throws(InvalidProtocolBufferException::class)
    protected abstract fun parseResult(data: ByteArray): O
}
