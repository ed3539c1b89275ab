// The NTIU landing's view model names its base mvi.BaseViewModel<State>: it is the app's MVI base
// (app.base.BaseViewModel), with intents and effects of any type.
package mvi

typealias BaseViewModel<S> = app.base.BaseViewModel<S, Any?, Any?>
