package constants;

/**
 * The names the app and the companion wallet app (WUS) exchange: the wallet's content provider,
 * and the actions the app hands the wallet as "OnExecuted", under which the wallet answers once it
 * has run the pending operations.
 */
public final class BroadcastConstants {

    /** The wallet app's content provider; the paths (virtual-cards/active, wus-pairing) follow. */
    public static final String BASE_URI = "content://cat.tmob.wus.provider/";

    /** The wallet's answer to the supports screen's refresh of the pending operations. */
    public static final String PENDING_OPERATIONS_EXECUTED_ACTION = "com.belsanex.tmbmobile.wus.PENDING_OPERATIONS_EXECUTED";

    /** The wallet's answer to the operations the wallet screen sends. */
    public static final String REFRESH_ACTION = "com.belsanex.tmbmobile.wus.REFRESH";

    /** The wallet's answer to the operations the payment success screen sends. */
    public static final String ACTION_ON_EXECUTED = "com.belsanex.tmbmobile.wus.ON_EXECUTED";

    /** The answer asked for by the pending operation a recharge payment leaves. */
    public static final String PENDING_OPERATION_ORIGIN = "com.belsanex.tmbmobile.wus.PENDING_OPERATION_ORIGIN";

    /** The answer asked for by the operations a support payment leaves. */
    public static final String OPERATION_ORIGIN = "com.belsanex.tmbmobile.wus.OPERATION_ORIGIN";

    private BroadcastConstants() {
    }
}
