package viewmodels

/** The middle generation's screens name the view models' base here; it is ui.base.BaseViewModel. */
typealias BaseViewModel = ui.base.BaseViewModel
