/*
 * Sends pending operation ids to the package named by config.WUS_PACKAGE as a broadcast and
 * suspends until a reply broadcast arrives, the timeout expires or the caller is cancelled. Each
 * call stores two receivers in instance fields: one for the caller's callback action and one for
 * the fixed executed channel. unregisterReceivers clears those fields, and every exit path calls
 * it. A Status of 1 maps to SuccessEmpty and any other value maps to GenericError. Because the
 * fields are shared and each call first unregisters the previous receivers, a new call on the same
 * instance drops the receivers of one still waiting.
 */
package wus

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.dalbevan.wus.WusPendingOperationDTO
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import kotlin.coroutines.resume

/**
 * Implementación concreta de [WusBroadcastApi] que se comunica con WUS via sendBroadcast.
 */
class WusBroadcastApiImpl : WusBroadcastApi, KoinComponent {

    companion object {
        // Constantes WUS
        const val PENDING_OPERATIONS_CHANNEL = "cat.tmob.wus.PENDING_OPERATIONS"
        /**
         * Any broadcast on this fixed action completes the pending call, whatever callbackAction
         * was given.
         */
        const val OPERATIONS_EXECUTED_CHANNEL = "cat.tmob.wus.OPERATIONS_EXECUTED"
    }

    private val config: ConfigDTO by inject(named("config"))

    /**
     * Both fields hold the receivers of the most recent call, so later cleanup can find them.
     */
    private var callbackReceiver: BroadcastReceiver? = null
    private var operationsExecutedReceiver: BroadcastReceiver? = null

    /**
     * Safe to call repeatedly. An already removed receiver throws IllegalArgumentException, which
     * is ignored, and each field is nulled even when unregistering fails.
     */
    override fun unregisterReceivers(context: Context) {
        callbackReceiver?.let {
            try {
                context.unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                // Ya estaba desregistrado
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        callbackReceiver = null

        operationsExecutedReceiver?.let {
            try {
                context.unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                // Ya estaba desregistrado
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        operationsExecutedReceiver = null
    }

    override suspend fun sendPendingOperations(
        context: Context,
        pendingOperationsDTO: WusPendingOperationDTO,
        timeoutMillis: Long,
        callbackAction: String
    ): ResultHandler<Unit> {

        return try {
            // When timeoutMillis runs out, withTimeout cancels the block and throws
            // TimeoutCancellationException, which is handled below.
            withTimeout(timeoutMillis) {
                // Suspends until one of the two receivers resumes cont.
                suspendCancellableCoroutine { cont ->

                    // Limpiar receivers de una llamada anterior
                    unregisterReceivers(context)

                    // Registrar callback receiver
                    callbackReceiver = object : BroadcastReceiver() {
                        override fun onReceive(context: Context, intent: Intent) {
                            println("WusBroadcastApi: onReceive en acción ${intent.action}")

                            if (intent.action == callbackAction) {
                                // A reply without a Status extra reads as -1 and so yields
                                // GenericError.
                                val status = intent.getIntExtra("Status", -1)
                                unregisterReceivers(context)

                                // The check avoids resuming a continuation that the timeout or
                                // cancellation has already completed.
                                if (cont.isActive) {
                                    if (status == 1) {
                                        cont.resume(ResultHandler.SuccessEmpty)
                                    } else {
                                        println("WusBroadcastApi: onReceive error $status")
                                        cont.resume(ResultHandler.GenericError())
                                    }
                                }
                            }
                        }
                    }

                    // Registrar operations executed receiver
                    operationsExecutedReceiver = object : BroadcastReceiver() {
                        override fun onReceive(context: Context, intent: Intent) {
                            // Without extras the broadcast is ignored. A missing Status reads as 0
                            // and yields GenericError.
                            if (intent.action == OPERATIONS_EXECUTED_CHANNEL && intent.extras != null) {
                                val result = intent.extras!!.getInt("Status")
                                println("WusBroadcastApi: onReceive Operations Executed result: $result")
                                // Unregisters both receivers, so only the first reply on either
                                // channel counts.
                                unregisterReceivers(context)

                                if (result == 1) {
                                    cont.resume(ResultHandler.SuccessEmpty)
                                } else {
                                    println("WusBroadcastApi: onReceive error $result")
                                    cont.resume(ResultHandler.GenericError())
                                }
                                operationsExecutedReceiver = null
                            }
                        }
                    }

                    // Registrar receivers de forma compatible con API 33+
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // From API 33, receivers registered at runtime must declare an export
                        // flag. RECEIVER_EXPORTED lets the other app's broadcasts reach them.
                        operationsExecutedReceiver?.let {
                            context.registerReceiver(
                                it,
                                IntentFilter(OPERATIONS_EXECUTED_CHANNEL),
                                Context.RECEIVER_EXPORTED
                            )
                        }
                    } else {
                        operationsExecutedReceiver?.let {
                            context.registerReceiver(
                                it,
                                IntentFilter(OPERATIONS_EXECUTED_CHANNEL)
                            )
                        }
                    }

                    // callbackReceiver was assigned just above, so it is non-null here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        context.registerReceiver(
                            callbackReceiver,
                            IntentFilter(callbackAction),
                            Context.RECEIVER_EXPORTED
                        )
                    } else {
                        context.registerReceiver(
                            callbackReceiver,
                            IntentFilter(callbackAction)
                        )
                    }


                    // Preparar y enviar broadcast
                    val operationIdList = ArrayList(pendingOperationsDTO.operationsIdList)

                    val intent = Intent(PENDING_OPERATIONS_CHANNEL).apply {
                        // Limits delivery to the configured package.
                        setPackage(config.WUS_PACKAGE)
                        putExtra("AppId", context.packageName)
                        putExtra("SusNumber", pendingOperationsDTO.numericSusNumber)
                        putExtra("TokenId", pendingOperationsDTO.tokenId)
                        putStringArrayListExtra("OperationIdList", operationIdList)
                        // Tells the other side which action to reply on, matching the filter of
                        // callbackReceiver.
                        putExtra("OnExecuted", callbackAction)
                        // Delivers the broadcast even when the target app is in the stopped state.
                        addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                    }

                    println("WusBroadcastApi: Enviando broadcast a $PENDING_OPERATIONS_CHANNEL con callback $callbackAction")
                    context.sendBroadcast(intent)

                    // Cleanup si la coroutine es cancelada
                    cont.invokeOnCancellation {
                        // Covers cancellation from the timeout or the caller while waiting. The
                        // catch blocks below clean up as well.
                        unregisterReceivers(context)
                    }
                }
            }
        } catch (ex: TimeoutCancellationException) {
            // This clause must stay before the CancellationException clause because
            // TimeoutCancellationException is a subclass of it. Reversed, a timeout would be
            // rethrown instead of returned as Timeout.
            println("WusBroadcastApi: Timeout después de $timeoutMillis ms")
            unregisterReceivers(context)
            ResultHandler.Timeout(ex.toString())
        } catch (ex: CancellationException) {
            // Rethrowing keeps cancellation propagating to the caller after cleanup.
            unregisterReceivers(context)
            throw ex
        } catch (ex: Exception) {
            // Other failures, such as a registerReceiver or sendBroadcast exception, become
            // GenericError with the exception message.
            println("WusBroadcastApi: Error enviando broadcast - ${ex.message}")
            unregisterReceivers(context)
            ResultHandler.GenericError(ex.message)
        }
    }
}
