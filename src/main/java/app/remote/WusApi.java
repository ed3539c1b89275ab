/*
 * Declares the Wus device layer: SDK setup and release with a Context, pairing and unpairing,
 * scanning, sync, status and history queries, and a queue of pending operations with retry. Most
 * calls suspend with a raw continuation. initWusSdk, releaseWus, isWusAvailable, isWusPaired,
 * getWusTimestamp, getWusErrorCode and getWusResultHandler are synchronous.
 */
package app.remote;

import android.content.Context;

import com.melnenex.domain.repositories.models.base.ResultHandler;
import com.melnenex.domain.repositories.models.dalbevan.wus.WusDTO;
import com.melnenex.domain.repositories.models.dalbevan.wus.WusPendingOperationDTO;
import com.melnenex.domain.repositories.models.dalbevan.wus.WusUnpairRequestDTO;
import com.melnenex.domain.repositories.models.dalbevan.wus.WusUnpairfromUserRequestDTO;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface WusApi {
    void initWusSdk(Context context);

    Object pairWusDevice(String deviceId, String userId, Continuation continuation);

    Object getWusPairingStatus(Continuation continuation);

    Object setWusLastSeen(long timestamp, Continuation continuation);

    Object disconnectWus(Continuation continuation);

    Object startWusScan(Continuation continuation);

    Object stopWusScan(Continuation continuation);

    Object getRemoteWusVersion(Continuation continuation);

    Object getUserPairing(Continuation continuation);

    Object getUserWusSuscriptionInfo(Continuation continuation);

    Object getWusOperationStatus(String operationId, Continuation continuation);

    Object getWusSubscriptionProductCode(Continuation continuation);

    long getWusTimestamp();

    Object syncWus(Continuation continuation);

    Object getWusDeviceInfo(String deviceId, Continuation continuation);

    void releaseWus();

    boolean isWusAvailable(Context context);

    boolean isWusPaired();

    Object sendWusCommands(List commands, Continuation continuation);

    Object getWusHistory(Continuation continuation);

    Object getWusStatus(Continuation continuation);

    Object enqueueWusOperation(WusPendingOperationDTO operation, Continuation continuation);

    /**
     * The error code is a boxed Integer, so it may be null.
     */
    Integer getWusErrorCode(Context context);

    /**
     * Returns a raw ResultHandler for an operation id without suspending.
     */
    ResultHandler getWusResultHandler(String operationId);

    Object setWusPairing(WusDTO wus, Continuation continuation);

    /**
     * A retry takes a Context, the pending operation, a timestamp and an operation id, in that
     * order.
     */
    Object retryWusOperation(Context context, WusPendingOperationDTO operation, long timestamp, String operationId, Continuation continuation);

    Object resetWus(Continuation continuation);

    /**
     * There are four unpair calls: unpairWus, unpairWusForced and unpairWusPush take a
     * WusUnpairRequestDTO, while unpairWusFromUser takes a WusUnpairfromUserRequestDTO.
     */
    Object unpairWus(WusUnpairRequestDTO request, Continuation continuation);

    Object unpairWusForced(WusUnpairRequestDTO request, Continuation continuation);

    Object unpairWusFromUser(WusUnpairfromUserRequestDTO request, Continuation continuation);

    Object unpairWusPush(WusUnpairRequestDTO request, Continuation continuation);

    Object fetchWusInfo(Continuation continuation);
}
