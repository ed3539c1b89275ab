package analytics

/**
 * A view model whose screen reports its analytics: the view screens list theirs as the screen's
 * components (BaseFragment.getScreenComponents, BaseActivity.getObservedModels).
 */
interface AnalyticsTrackable
