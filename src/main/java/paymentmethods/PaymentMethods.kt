package paymentmethods

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.belsanex.ui.composables.paymentMethods.PaymentMethodItemVO

/**
 * The row of accepted payment methods (card brands and wallets) under the supports screen: one
 * icon each, with its content description, on the given background (the sizes of
 * app.paymentmethods.PaymentMethodsLayoutKt: 42 dp icons in a 67 dp row).
 */
@Composable
fun PaymentMethods(
    paymentMethods: List<PaymentMethodItemVO>,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth().height(67.dp).background(backgroundColor),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        paymentMethods.forEach { item ->
            Image(
                painter = painterResource(item.icon),
                contentDescription = item.contentDescription,
                modifier = Modifier.size(42.dp),
            )
        }
    }
}
