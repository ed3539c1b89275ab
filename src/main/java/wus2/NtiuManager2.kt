/*
 * Wraps an NTIU repository behind the NtiuManager interface, turning its DTO callbacks and results
 * into BO types for callers. startNtiuSession, stopNtiuSession and addNtiuListener each note a
 * start time and register a DTO listener with the repository. On response or failure, that
 * listener launches a coroutine in the caller's scope to build and send a remote log with the
 * elapsed milliseconds, then forwards the result to the caller's listener. requestCount is the one
 * piece of shared mutable state: reads increment it, and a successful read, clearNtiuCache and
 * bindActivity reset it.
 */
package wus2

import android.app.Activity
import com.google.gson.Gson
import com.melnenex.domain.repositories.models.dalbevan.ntiu.NtiuListenerDTO
import com.melnenex.domain.repositories.models.dalbevan.ntiu.NtiuModeDTO
import com.melnenex.domain.repositories.models.dalbevan.supports.SusDataDTO
import com.melnenex.domain.usecase.models.ConfigBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogSupportTypeBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import com.melnenex.domain.usecase.models.dalbevan.tiu.NtiuListenerBO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.logs.AppLogBOMapper
import app.logs.AppLogDTOMapper
import modemapping.NtiuModeMapper
import app.remote.LogApi
import app.remote.NtiuManager as NtiuRepository
import app.remote.ServiceAlertPrefs
import app.remote.SessionStore
import app.mapping.SupportMapper

/**
 * Holds no session state of its own beyond the Gson instance and the read counter; every NTIU
 * operation is delegated to ntiuRepository.
 */
class NtiuManager2(
    private val ntiuRepository: NtiuRepository,
    private val logsRepository: LogApi,
    private val generalRepository: ServiceAlertPrefs,
    private val config: ConfigBO,
    private val analyticsRepository: SessionStore
) : NtiuManager {

    /**
     * Serializes either the mapped BO or the raw DTO into the message field of success logs.
     */
    private var gson = Gson()

    // Read attempts since the last successful read, reported in the read logs
    private var requestCount: Int = 0

    /**
     * Failure text for logs, e.g. status 3 and substatus 7 give "-Error- Status: 3 Substatus: 7".
     */
    private fun buildErrorMessage(status: Int, substatus: Int): String {
        return "-Error- Status: $status Substatus: $substatus"
    }

    /**
     * The enabled flag is read from generalRepository's favorite setting, not from the NTIU
     * repository.
     */
    override fun isNtiuEnabled(): Boolean {
        return generalRepository.isFavorite()
    }

    /**
     * Writes the same favorite setting that isNtiuEnabled reads.
     */
    override fun setNtiuEnabled(boolean: Boolean){
        return generalRepository.setFavorite(boolean)
    }

    override fun isNtiuActive(): Boolean {
        return ntiuRepository.isNtiuActive()
    }

    /**
     * Returns the repository timestamp unchanged, with no conversion to a duration here.
     */
    override fun getNtiuDuration(): Long {
        return ntiuRepository.getNtiuTimestamp()
    }

    /**
     * Mode responses are mapped to BO through NtiuModeMapper, while tag bytes pass through as is;
     * failures forward status and substatus unchanged.
     */
    override fun updateNtiuListener(listener: NtiuListenerBO<Any>, tagListener: NtiuListenerBO<Any>) {
        ntiuRepository.replaceNtiuListener(
            object : NtiuListenerDTO<NtiuModeDTO> {
                override fun onResponse(response: NtiuModeDTO) = listener.onResponse(NtiuModeMapper.toNtiuModeBO(response))
                override fun onFailed(status: Int, substatus: Int) = listener.onFailed(status, substatus)
            },
            object : NtiuListenerDTO<ByteArray> {
                override fun onResponse(response: ByteArray) = tagListener.onResponse(response)
                override fun onFailed(status: Int, substatus: Int) = tagListener.onFailed(status, substatus)
            })
    }

    /**
     * The time is captured before registering, so timespent in either callback covers the span
     * from this call to that callback.
     */
    override fun startNtiuSession(mode: Int, listener: NtiuListenerBO<Any>, scope: CoroutineScope) {
        val timeStamp = System.currentTimeMillis()
        ntiuRepository.removeNtiuListener(mode, object : NtiuListenerDTO<SusDataDTO> {

            override fun onResponse(response: SusDataDTO) {
                // Mapped once so the same BO is both serialized into the log and handed to the
                // listener.
                val ntiuData = SupportMapper.toSusDataBO(response)
                val timespent = System.currentTimeMillis() - timeStamp
                // Logging runs asynchronously; the listener call below does not wait for the send,
                // and nothing is logged if the scope is already cancelled.
                scope.launch {
                    val appLog = AppLogBOMapper.buildAppLogBO(
                        config.NAME_APP,
                        config.APP_VERSION,
                        analyticsRepository.getSessionId(),
                        TmbAppLogOperationTypeBO.ACTIVATE_NFC_CARD,
                        TmbAppLogSupportTypeBO.NTIU,
                        null,
                        "",
                        gson.toJson(ntiuData),
                        "Card Activation",
                        timespent,
                        null
                    )
                    val appLogDTO = AppLogDTOMapper.toAppLogDTO(appLog)
                    logsRepository.sendRemoteLog(appLogDTO)
                }
                listener.onResponse(ntiuData)
            }

            override fun onFailed(status: Int, substatus: Int) {
                val timespent = System.currentTimeMillis() - timeStamp
                scope.launch {
                    // Built the same way as the success log, except the message is the formatted
                    // error string.
                    val appLog = AppLogBOMapper.buildAppLogBO(
                        config.NAME_APP,
                        config.APP_VERSION,
                        analyticsRepository.getSessionId(),
                        TmbAppLogOperationTypeBO.ACTIVATE_NFC_CARD,
                        TmbAppLogSupportTypeBO.NTIU,
                        null,
                        "",
                        buildErrorMessage(status, substatus),
                        "Card Activation",
                        timespent,
                        null
                    )
                    val appLogDTO = AppLogDTOMapper.toAppLogDTO(appLog)
                    logsRepository.sendRemoteLog(appLogDTO)
                }
                listener.onFailed(status, substatus)
            }

        })
    }


    /**
     * Registers through addNtiuListenerAt with the given mode and logs under ACTIVATE_INSTANCE
     * with "Instance Activation" as the operation text.
     */
    override fun stopNtiuSession(mode: Int, listener: NtiuListenerBO<Any>, scope: CoroutineScope) {
        val timeStamp = System.currentTimeMillis()
        ntiuRepository.addNtiuListenerAt(mode, object : NtiuListenerDTO<SusDataDTO> {

            override fun onResponse(response: SusDataDTO) {
                val timespent = System.currentTimeMillis() - timeStamp
                scope.launch {
                    // Unlike startNtiuSession, this success log serializes the raw DTO, and
                    // mapping to BO happens only when forwarding to the listener.
                    val appLog = AppLogBOMapper.buildAppLogBO(
                        config.NAME_APP,
                        config.APP_VERSION,
                        analyticsRepository.getSessionId(),
                        TmbAppLogOperationTypeBO.ACTIVATE_INSTANCE,
                        TmbAppLogSupportTypeBO.NTIU,
                        null,
                        "",
                        gson.toJson(response),
                        "Instance Activation",
                        timespent,
                        null
                    )
                    val appLogDTO = AppLogDTOMapper.toAppLogDTO(appLog)
                    logsRepository.sendRemoteLog(appLogDTO)
                }
                listener.onResponse(SupportMapper.toSusDataBO(response))
            }

            override fun onFailed(status: Int, substatus: Int) {
                val timespent = System.currentTimeMillis() - timeStamp
                scope.launch {
                    val appLog = AppLogBOMapper.buildAppLogBO(
                        config.NAME_APP,
                        config.APP_VERSION,
                        analyticsRepository.getSessionId(),
                        TmbAppLogOperationTypeBO.ACTIVATE_INSTANCE,
                        TmbAppLogSupportTypeBO.NTIU,
                        null,
                        "",
                        buildErrorMessage(status, substatus),
                        "Instance Activation",
                        timespent,
                        null
                    )
                    val appLogDTO = AppLogDTOMapper.toAppLogDTO(appLog)
                    logsRepository.sendRemoteLog(appLogDTO)
                }
                listener.onFailed(status, substatus)
            }

        })
    }

    override fun addNtiuListener(listener: NtiuListenerBO<Any>, scope: CoroutineScope) {
        val timeStamp = System.currentTimeMillis()
        // Incremented before registering, so the first read after a reset reports 1 attempt.
        requestCount += 1
        ntiuRepository.addNtiuListener(object : NtiuListenerDTO<SusDataDTO> {

            override fun onResponse(response: SusDataDTO) {
                val ntiuData = SupportMapper.toSusDataBO(response)
                val timespent = System.currentTimeMillis() - timeStamp
                // Snapshot taken before launch because requestCount is reset right after the
                // listener call, possibly before the coroutine runs. Example: two failed reads
                // then a success give requestCount 3 here, so the log reports 3 even though the
                // field is 0 by the time the send runs.
                val attempts = requestCount
                scope.launch {
                    val appLog = AppLogBOMapper.buildAppLogBO(
                        config.NAME_APP,
                        config.APP_VERSION,
                        analyticsRepository.getSessionId(),
                        TmbAppLogOperationTypeBO.READ_CARD,
                        TmbAppLogSupportTypeBO.NTIU,
                        "",
                        "",
                        gson.toJson(ntiuData),
                        "Read Card",
                        timespent,
                        attempts
                    )
                    val appLogDTO = AppLogDTOMapper.toAppLogDTO(appLog)
                    logsRepository.sendRemoteLog(appLogDTO)
                }
                listener.onResponse(ntiuData)
                // Reset only on success; failures leave the count growing, so the next successful
                // read reports all attempts since the last success.
                requestCount = 0
            }

            override fun onFailed(status: Int, substatus: Int) {
                val timespent = System.currentTimeMillis() - timeStamp
                scope.launch {
                    // This log reads requestCount inside the coroutine, so it reports the field's
                    // value when the coroutine runs, not a snapshot.
                    val appLog = AppLogBOMapper.buildAppLogBO(
                        config.NAME_APP,
                        config.APP_VERSION,
                        analyticsRepository.getSessionId(),
                        TmbAppLogOperationTypeBO.READ_CARD,
                        TmbAppLogSupportTypeBO.NTIU,
                        null,
                        "",
                        buildErrorMessage(status, substatus),
                        "Read Card",
                        timespent,
                        requestCount
                    )
                    val appLogDTO = AppLogDTOMapper.toAppLogDTO(appLog)
                    logsRepository.sendRemoteLog(appLogDTO)
                }

                listener.onFailed(status, substatus)
            }

        })
    }


    override fun clearNtiuCache() {
        // Clearing the counter before startNtiu makes the next read's attempt count start from 1.
        requestCount = 0
        ntiuRepository.startNtiu()
    }

    /**
     * Delegates to stopNtiu; the read counter is left as is.
     */
    override fun releaseNtiu() {
        ntiuRepository.stopNtiu()
    }

    override fun bindActivity(activity: Activity) {
        // Binding an activity starts a fresh attempt count for reads made from it.
        requestCount = 0
        ntiuRepository.bindNtiu(activity)
    }

    /**
     * Unbinding leaves requestCount untouched; only bindActivity and clearNtiuCache reset it
     * outside a successful read.
     */
    override fun unbindActivity(activity: Activity) {
        ntiuRepository.unbindNtiu(activity)
    }
    /**
     * Calls the repository's releaseNtiu, separate from releaseNtiu here, which calls stopNtiu.
     */
    override fun unbindNtiu(){
        ntiuRepository.releaseNtiu()
    }

    override suspend fun getNtiuStatus(data:String): SusDataBO? {
        // A null status gives null; a non-null result is cast to SusDataDTO before mapping, so any
        // other type throws ClassCastException.
        return ntiuRepository.getNtiuStatus(data)?.let { SupportMapper.toSusDataBO(it as SusDataDTO) }
    }

}
