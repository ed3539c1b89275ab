package viewmodel

/** A view model whose error and saving states the middle generation's screens show (BaseFragment). */
typealias ObservableViewModel = ui.base.StateHolder
