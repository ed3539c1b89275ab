package constants;

/**
 * Names shared with the WUS wallet app: the base of its content provider's URIs, the actions this
 * app asks the wallet to broadcast back once it has run the operations it was sent, and the
 * origin marks that tell the wallet which screen sent them.
 */
public final class BroadcastConstants {

    /**
     * The wallet's content provider (the authority data.wus.WusRepositoryImpl reads too); paths
     * such as "virtual-cards/active" follow it.
     */
    public static final String BASE_URI = "content://app.example/";

    /** Broadcast back after the operations of a payment have run. */
    public static final String ACTION_ON_EXECUTED = "com.belsanex.tmbmobile.ACTION_ON_EXECUTED";

    /** Broadcast back after the pending operations of a support have run. */
    public static final String PENDING_OPERATIONS_EXECUTED_ACTION = "com.belsanex.tmbmobile.PENDING_OPERATIONS_EXECUTED";

    /** Broadcast back to refresh the wallet screen. */
    public static final String REFRESH_ACTION = "com.belsanex.tmbmobile.REFRESH_ACTION";

    /** Operations sent right after a purchase. */
    public static final String OPERATION_ORIGIN = "OPERATION";

    /** Operations left pending and sent again later. */
    public static final String PENDING_OPERATION_ORIGIN = "PENDING_OPERATION";

    private BroadcastConstants() {
    }
}
