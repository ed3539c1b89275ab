package paymentmethods

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.paymentmethods.PaymentMethodsLayoutKt
import com.belsanex.ui.composables.paymentMethods.PaymentMethodItemVO

/**
 * The row of accepted payment methods (card brands and wallets) under the supports screen: the
 * Kotlin name the supports screen calls for the Java composable
 * app.paymentmethods.PaymentMethodsLayoutKt.PaymentMethodsCO, with the current composer; its
 * grey background keeps its own default (defaults bit 8).
 */
@Composable
fun PaymentMethods(
    paymentMethods: List<PaymentMethodItemVO>,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) = PaymentMethodsLayoutKt.PaymentMethodsCO(
    modifier, paymentMethods, backgroundColor.value.toLong(), false, currentComposer, 0, 8,
)
