package alerts

import android.content.Context
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import linealerts.LinesWithAlertsAdapter

/**
 * The profile's stops that have alerts on: the same rows as the lines with alerts (code badge,
 * description, options button handing the stop and its position to onItemClick).
 */
class StopsWithNotificationsAdapter(
    context: Context,
    subscriptions: List<IJotmbeSubscriptionBO>,
    onItemClick: (IJotmbeSubscriptionBO, Int) -> Unit,
) : LinesWithAlertsAdapter(context, subscriptions, onItemClick)
