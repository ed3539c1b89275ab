/*
 * Shows a single padded message from the string resources in place of the bonus list when the
 * customer has no discount profile.
 */
package bonus.layout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belsanex.tmbmobile.R

/** The bonus list when the customer has no discount profile. */
@Composable
fun EmptyBonusView() {
    Column(Modifier.padding(20.dp)) {
        Text(stringResource(R.string.dalbevan_ntiu_details_bonus_empty_content))
    }
}
