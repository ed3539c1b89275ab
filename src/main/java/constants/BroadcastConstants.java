package constants;

/**
 * The names shared with the companion card (WUS) app: the base of its content provider's URIs,
 * the actions this app asks it to broadcast back when operations have run ("OnExecuted"), among them those
 * written as a pending-operations request's origin. Other spellings (v2.BroadcastConstants) point
 * at it.
 */
public final class BroadcastConstants {

    /** The companion app's content provider; paths such as "virtual-cards/active" follow. */
    public static final String BASE_URI = "content://wus.provider.example/";

    /** Answer to the pending operations started after a payment. */
    public static final String ACTION_ON_EXECUTED = "com.belsanex.tmbmobile.wus.ON_EXECUTED";
    /** Answer that makes the wallet screen reload its cards. */
    public static final String REFRESH_ACTION = "com.belsanex.tmbmobile.wus.REFRESH";
    /** Answer to the pending operations the supports screen sends. */
    public static final String PENDING_OPERATIONS_EXECUTED_ACTION = "com.belsanex.tmbmobile.wus.PENDING_OPERATIONS_EXECUTED";

    /** Answer to the operations sent right after a purchase (a request's "OnExecuted"). */
    public static final String OPERATION_ORIGIN = "com.belsanex.tmbmobile.wus.OPERATION_EXECUTED";
    /** Answer to the operations still pending from an earlier purchase. */
    public static final String PENDING_OPERATION_ORIGIN = "com.belsanex.tmbmobile.wus.PENDING_OPERATION_EXECUTED";

    private BroadcastConstants() {
    }
}
