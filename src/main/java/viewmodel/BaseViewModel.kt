package viewmodel

/** The bus real-time tab names the view models' base here; it is ui.base.BaseViewModel. */
typealias BaseViewModel = ui.base.BaseViewModel
