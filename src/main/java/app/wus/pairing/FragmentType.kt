package app.wus.pairing

/**
 * The page the WUS subscription screen (WusSubscriptionActivity) shows in its navigation host,
 * chosen by WusPairingViewModel as the subscription's pairing goes on.
 */
enum class FragmentType {
    LOADING_FRAGMENT,
    ERROR_FRAGMENT,
    PAIR_WUS_FRAGMENT,
    INSTALL_WUS_FRAGMENT,
    SUCCESS_FRAGMENT,
}
