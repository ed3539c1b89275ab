/*
 * Turns each availability result into a string resource and shows it in DialogUtils' message
 * dialog, using the given activity. The recharge and charge paths reuse the same texts for the
 * cases they share. @JvmStatic lets Java callers use both methods as static calls on the object.
 */
package dialog

import android.app.Activity
import app.dalbevan.wus.ChargeAvailability
import app.dalbevan.wus.RechargeAvailability
import app.ui.util.DialogUtils
import com.belsanex.tmbmobile.R

/**
 * Why a title of the WUS card cannot be recharged or changed, told in a message dialog.
 */
object WusDialogUtils {

    @JvmStatic
    fun showRechargeError(activity: Activity, availability: RechargeAvailability) {
        // A when expression with no else must cover every value. A new RechargeAvailability value
        // therefore stops compilation here until it is given a message.
        val message = when (availability) {
            RechargeAvailability.SUPPORT_NOT_FOUND -> R.string.wus_error_support_not_found
            RechargeAvailability.PRODUCT_READ_ONLY -> R.string.wus_error_product_read_only
            RechargeAvailability.INVALID_SUPPORT -> R.string.wus_error_invalid_support
            RechargeAvailability.INACTIVE_SUPPORT -> R.string.wus_error_inactive_support
            RechargeAvailability.TITLE_BLOCKED -> R.string.wus_error_title_blocked
            RechargeAvailability.RECHARGE_BLOCKED_FOR_PENDING_OPERATION -> R.string.wus_error_pending_operation
            RechargeAvailability.USER_MINOR_OR_DEPENDENT -> R.string.wus_error_user_minor_or_dependent
            RechargeAvailability.BONIFIED_PROFILE_NOT_FOUND -> R.string.wus_error_bonified_profile_not_found
            // The available value shares the generic unavailable text, so every value, even a
            // success, leads to some message.
            RechargeAvailability.RECHARGE_UNAVAILABLE, RechargeAvailability.RECHARGE_AVAILABLE -> R.string.wus_error_recharge_unavailable
        }
        // The resource is resolved through the activity, so the text follows its current
        // configuration.
        DialogUtils.showMessage(activity, activity.getString(message))
    }

    @JvmStatic
    fun showChargeError(activity: Activity, availability: ChargeAvailability) {
        // Charging has no read-only or bonified-profile cases; the remaining cases map to the same
        // strings as recharge, apart from the generic fallback.
        val message = when (availability) {
            ChargeAvailability.SUPPORT_NOT_FOUND -> R.string.wus_error_support_not_found
            ChargeAvailability.INVALID_SUPPORT -> R.string.wus_error_invalid_support
            ChargeAvailability.INACTIVE_SUPPORT -> R.string.wus_error_inactive_support
            ChargeAvailability.TITLE_BLOCKED -> R.string.wus_error_title_blocked
            ChargeAvailability.CHARGE_BLOCKED_FOR_PENDING_OPERATION -> R.string.wus_error_pending_operation
            ChargeAvailability.USER_MINOR_OR_DEPENDENT -> R.string.wus_error_user_minor_or_dependent
            ChargeAvailability.CHARGE_UNAVAILABLE, ChargeAvailability.CHARGE_AVAILABLE -> R.string.wus_error_charge_unavailable
        }
        DialogUtils.showMessage(activity, activity.getString(message))
    }
}
