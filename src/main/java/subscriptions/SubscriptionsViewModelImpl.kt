package subscriptions

import analytics.AnalyticsTracker
import app.auth.adapter.AuthService
import app.subscriptions.SubscriptionRepository

/**
 * The subscriptions view model that can also save or delete a subscription (the profile's
 * stations screen): SubscriptionsViewModel with the session and analytics the shared update needs.
 */
class SubscriptionsViewModelImpl(
    subscriptionRepository: SubscriptionRepository,
    authService: AuthService,
    analytics: AnalyticsTracker
) : SubscriptionsViewModel(subscriptionRepository, authService, analytics)
