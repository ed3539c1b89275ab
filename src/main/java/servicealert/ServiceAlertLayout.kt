package servicealert

import androidx.compose.runtime.Composable
import app.dordenex.ServiceAlertViewContract
import com.melnenex.domain.usecase.models.dalbevan.dordeNex.ServiceAlertBO

/** A service alert over a view screen (the WUS success screen's alert slot): the payment page's one. */
@Composable
fun ServiceAlertLayout(viewModel: ServiceAlertViewContract, alert: ServiceAlertBO) = showServiceAlert(viewModel, alert)
