/*
 * WUS features as calls made from coroutines. Most take a Continuation and deliver their result
 * through it, typed as an AppResultHandler where the signature names it. getWusLastUpdate,
 * isWusAvailable, isWusEnabled, initWus and resetWus answer synchronously, and several calls also
 * take a Context.
 */
package wus2;

import android.content.Context;

import com.belsanex.tmbmobile.model.dalbevan.DalbeVanWusUser;
import com.melnenex.domain.usecase.models.AppResultHandler;
import com.melnenex.domain.usecase.models.dalbevan.supports.WusCardContentBO;
import com.melnenex.domain.usecase.models.dalbevan.wus.WusBO;
import com.melnenex.domain.usecase.models.dalbevan.wus.WusPendingOperationBO;
import com.melnenex.domain.usecase.models.dalbevan.wus.WusVersionStateBO;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public interface WusRepository {
    /**
     * Operation ids are long here and in executeWusOperation but String in confirmWusOperation and
     * getWusOperationStatus, so callers must convert between the two forms.
     */
    Object cancelWusOperation(long operationId, Continuation continuation);

    Object cancelWusPairing(String pairingId, Continuation continuation);

    Object confirmWusOperation(String operationId, Continuation continuation);

    Object deleteWusUser(String userId, Continuation continuation);

    Object fetchWusSubscription(Continuation continuation);

    Object getUserPairing(Continuation continuation);

    Object getUserWusSuscriptionInfo(Continuation<? super AppResultHandler<DalbeVanWusUser>> continuation);

    Object getWusBalance(Continuation continuation);

    long getWusLastUpdate();

    Object getWusOperationStatus(String operationId, Continuation continuation);

    Object getWusPairingInfo(Continuation continuation);

    Object getWusUserStatus(Continuation continuation);

    /**
     * The result is an AppResultHandler of Integer, the same type removeWusDevice gives; both
     * calls take a String deviceId.
     */
    Object registerWusUser(String userId, String deviceId, Continuation<? super AppResultHandler<Integer>> continuation);

    Object savePendingOperation(WusPendingOperationBO wusPendingOperationBO, Continuation continuation);

    /**
     * Saving WUS data yields a WusPairingBO rather than the saved WusBO; syncWusData is the call
     * that yields a WusBO.
     */
    Object saveWusData(WusBO wusBO, Continuation<? super AppResultHandler<com.melnenex.domain.usecase.models.dalbevan.wus.WusPairingBO>> continuation);

    Object startWusPairing(Continuation continuation);

    Object syncWusData(Continuation<? super AppResultHandler<WusBO>> continuation);

    boolean isWusAvailable(Context context);

    boolean isWusEnabled();

    Object checkWusEligibility(Continuation continuation);

    /**
     * Besides the Context, this call takes the caller's CoroutineScope, as
     * DalbeVanCustomerApi.updateCustomer and NtiuManager's session calls do.
     */
    Object activateWus(Context context, CoroutineScope coroutineScope, Continuation continuation);

    Object updateWusPlan(String planId, Continuation continuation);

    /**
     * Takes both a numeric operationId and a String operationCode, along with the
     * pending-operation type that savePendingOperation also accepts.
     */
    Object executeWusOperation(Context context, WusPendingOperationBO wusPendingOperationBO, long operationId, String operationCode, Continuation continuation);

    Object getWusHistory(Continuation continuation);

    /**
     * The active virtual card: the result code, the active support's id and the supports.
     */
    Object getWusPendingOperations(Continuation<? super AppResultHandler<WusCardContentBO>> continuation);

    /**
     * The card as getWusPendingOperations gives it, read from the named bundled JSON file instead
     * of the WUS app (the debug flag's card source).
     */
    Object getWusCardMock(String fileName, Continuation<? super AppResultHandler<WusCardContentBO>> continuation);

    Object removeWusDevice(String deviceId, Continuation<? super AppResultHandler<Integer>> continuation);

    Object getWusSubscriptionProductCode(Continuation<? super com.melnenex.domain.usecase.models.AppResultHandler<com.melnenex.domain.usecase.models.dalbevan.wus.WusSubscriptionProductCodeBO>> continuation);

    /**
     * Synchronous and takes only a Context, unlike loadWusPlan, which takes a Context and a
     * Continuation and yields a WusVersionStateBO.
     */
    void initWus(Context context);

    Object loadWusPlan(Context context, Continuation<? super AppResultHandler<WusVersionStateBO>> continuation);

    void resetWus();

    /** Makes the WUS app's virtual card with this uid the active one. */
    Object updateActiveVirtualCard(long susUid, Continuation<? super AppResultHandler<Object>> continuation);
}
