package alerts

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import linealerts.LinesWithoutAlertsAdapter

/**
 * The profile's stops without alerts: the same rows as the lines without alerts (code badge,
 * description, add button handing the stop to onAdd).
 */
class StopsWithoutNotificationsAdapter(
    subscriptions: List<IJotmbeSubscriptionBO>,
    onAdd: (IJotmbeSubscriptionBO) -> Unit,
) : LinesWithoutAlertsAdapter(subscriptions, onAdd)
