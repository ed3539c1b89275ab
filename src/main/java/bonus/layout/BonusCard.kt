/*
 * Draws one discount profile as a full-width card. It shows a title line and, when either validity
 * date exists, a date line formatted by DateFormatter.
 */
package bonus.layout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melnenex.domain.usecase.models.dalbevan.customer.UserProfileBO
import utils.DateFormatter

/**
 * One discount profile (bonus) of the customer in the bonus list: its name and, when known, its
 * validity dates.
 */
@Composable
fun BonusCard(profile: UserProfileBO) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp)) {
        Column(Modifier.padding(16.dp)) {
            // Without a translated name, the profile code is shown as text.
            Text(profile.translatedName ?: profile.profileCode.toString())
            val start = profile.startValidity
            val end = profile.endValidity
            if (start != null || end != null) {
                // listOfNotNull drops a missing date. With only an end date, the line shows that
                // one date with no separator; with both, it reads start - end.
                Text(listOfNotNull(start, end).joinToString(" - ") { DateFormatter.formatDate(it) })
            }
        }
    }
}
