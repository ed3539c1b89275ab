package servicealert

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.dalbevan.servicealert.DalbevanServiceAlertLayout
import app.dordenex.ServiceAlertViewContract
import com.melnenex.domain.usecase.models.dalbevan.dordeNex.ServiceAlertBO

/**
 * A service alert over a view screen (the payment page's alert slot): the first commit's service
 * alert layout (DalbevanServiceAlertLayout, as the supports tab shows it), whose close button tells
 * the alerts view model the user closed it.
 */
@Composable
fun showServiceAlert(viewModel: ServiceAlertViewContract, alert: ServiceAlertBO) =
    DalbevanServiceAlertLayout.showServiceAlert(viewModel, alert, currentComposer, 0, 0)
