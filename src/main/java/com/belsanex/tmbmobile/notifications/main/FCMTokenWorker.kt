/*
 * Fetches the device's Firebase Messaging token in a WorkManager background job and, when the user
 * is logged in, registers or unregisters it through the injected repository. schedule turns a
 * TokenWorkerType into an action string, passes it as input data and enqueues one unique job.
 * doWork reads that string back, gets the token and hands both to dispatchToken, which picks the
 * repository call.
 */
package com.belsanex.tmbmobile.notifications.main

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.auth.adapter.AuthService
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import fcm.FcmTokenRepository as TokenRepository
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FCMTokenWorker(
    context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters), KoinComponent {

    private val tokenRepository: TokenRepository by inject()
    private val featureFlags: AuthService by inject()

    override fun doWork(): Result {
        // This literal must match KEY_FCM_TOKEN_WORKER_ACTION written by schedule, or the action
        // is always read as null.
        val fcmTokenWorkerAction: String? = inputData.getString("fcmTokenWorkerAction")

        val task = FirebaseMessaging.getInstance().token
        val token = try {
            // A finished task is read at once: Tasks.await refuses the main thread.
            if (task.isComplete) task.result else Tasks.await(task)
        } catch (e: Exception) {
            // Both a thrown exception and a null token reach the elvis, so either case asks
            // WorkManager to run the job again later.
            null
        } ?: return Result.retry()

        // A missing action, such as work enqueued without input data, is treated as a register
        // request.
        dispatchToken(token, fcmTokenWorkerAction ?: WORKER_ACTON_REGISTER_TOKEN)

        // This is returned after the token has been fetched and dispatched.
        return Result.success()
    }

    // Registers or unregisters the token in the background, only when allowed
    private fun dispatchToken(token: String, action: String) {
        // A skipped dispatch still ends in Result.success, so a logged-out user's job is not
        // retried.
        if (!featureFlags.isLoggedIn()) {
            return
        }
        // runBlocking keeps the worker thread busy until the repository call inside finishes, so
        // doWork returns only after it.
        runBlocking {
            when (action) {
                WORKER_ACTON_REGISTER_TOKEN -> {
                    val response = tokenRepository.registerToken(token)
                    println("registerFCMToken: $response")
                }
                else -> {
                    val response = tokenRepository.unregisterToken(token)
                    println("unregisterFCMToken : $response")
                }
            }
        }
    }

    enum class TokenWorkerType {
        REGISTER_TOKEN,
        UNREGISTER_TOKEN
    }

    companion object {

        private const val KEY_FCM_TOKEN_WORKER_ACTION = "fcmTokenWorkerAction"
        private const val WORKER_ACTON_REGISTER_TOKEN = "fcmTokenWorkerActionRegister"
        private const val WORKER_ACTION_UNREGISTER_TOKEN = "fcmTokenWorkerActionUnregister"

        fun schedule(
            fcmTokenWorkerType: TokenWorkerType,
            applicationContext: Context
        ) {
            val action: String = when (fcmTokenWorkerType) {
                TokenWorkerType.REGISTER_TOKEN -> WORKER_ACTON_REGISTER_TOKEN
                TokenWorkerType.UNREGISTER_TOKEN -> WORKER_ACTION_UNREGISTER_TOKEN
            }

            val data = Data.Builder()
                .putString(KEY_FCM_TOKEN_WORKER_ACTION, action)
                .build()

            val workRequest = OneTimeWorkRequest.Builder(FCMTokenWorker::class.java)
                .setInputData(data)
                .build()

            // REPLACE makes the latest scheduled action win over a pending or running one.
            WorkManager.getInstance(applicationContext).enqueueUniqueWork(
                "fcmTokenWorker",
                ExistingWorkPolicy.REPLACE,
               workRequest
            )
        }
    }
}
