// A title's load on the card details screen: its header (name, zones, trips, status),
// its last trip (opens the last trip screen) and, when it can be reloaded, the recharge button.
package app.ui.loadcard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import animation.bodyLargeSemiBold
import animation.dalbevanRoundedButton
import animation.spacing16
import animation.textSecondary
import animation.white
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.models.dalbevan.supports.LoadDetailsVO
import com.melnenex.domain.usecase.models.dalbevan.supports.LastTripBO

@Composable
fun KtLoadCardLayoutWrapper(
    loadDetails: LoadDetailsVO,
    lastTrip: LastTripBO?,
    onLastTripClick: () -> Unit,
    onRechargeClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        LoadCardHeaderKt.HeaderCO(loadDetails, currentComposer, 0)
        LastTripCardKt.LastTripCardCO(lastTrip, true, onLastTripClick, currentComposer, 0)
        if (loadDetails.canBeReload) {
            dalbevanRoundedButton(
                modifier = Modifier.fillMaxWidth().padding(vertical = spacing16),
                containerColor = textSecondary,
                text = stringResource(R.string.instanceRecharge),
                textStyle = bodyLargeSemiBold,
                contentColor = white,
                onClick = onRechargeClick,
            )
        }
    }
}
