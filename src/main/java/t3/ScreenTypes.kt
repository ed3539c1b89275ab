package t3

import ui.base.StateHolder

/** What a view screen's base observes of a view model (its error and saving states): the view
 * fragments' name for ui.base.StateHolder. */
typealias ScreenComponent = StateHolder

/** The view activities' name for the same (BaseActivity.getObservedModels). */
typealias ScreenPage = StateHolder
