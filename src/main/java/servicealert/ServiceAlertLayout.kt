package servicealert

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dordenex.ServiceAlertViewContract
import app.resources.ResourceIds2
import com.melnenex.domain.usecase.models.dalbevan.dordeNex.ServiceAlertBO

/**
 * A service alert over a view screen (the WUS success screen's alert slot): its title and message,
 * and a close button that tells the alerts view model the user closed it.
 */
@Composable
fun ServiceAlertLayout(viewModel: ServiceAlertViewContract, alert: ServiceAlertBO) {
    Column(Modifier.padding(16.dp)) {
        alert.title?.let { Text(it) }
        alert.message?.let { Text(it) }
        TextButton(onClick = { viewModel.onServiceAlertClosed() }) { Text(stringResource(ResourceIds2.accept)) }
    }
}
