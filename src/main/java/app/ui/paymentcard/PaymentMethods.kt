// The payment screen's name for the payment methods' list (PaymentMethodsListKt, Java).
package app.ui.paymentcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.belsanex.tmbmobile.models.payments.PaymentVO

/**
 * Forwards every argument in order plus the current composer. A changed mask of 0 reports nothing
 * as known-unchanged, and a defaults mask of 0 means no argument, modifier included, is replaced
 * by the callee's default.
 */
@Composable
fun PaymentMethodsList(
    paymentMethods: List<PaymentVO>,
    onPaymentSelected: (PaymentVO) -> Unit,
    onPaymentSelectedToggleChanged: (PaymentVO, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) = PaymentMethodsListKt.PaymentMethodsList(
    paymentMethods, onPaymentSelected, onPaymentSelectedToggleChanged, modifier, currentComposer, 0, 0
)
