package subscription

/** The bus real-time tab names the subscriptions view model here; it is subscriptions.SubscriptionViewModel. */
typealias SubscriptionViewModel = subscriptions.SubscriptionViewModel

typealias SubscriptionViewModelImpl = subscriptions.SubscriptionViewModel
