package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<S, I, E>(
    initialState: S
) : ViewModel() {

    val scope: CoroutineDispatcher = Dispatchers.IO
    val ioDispatcher: CoroutineDispatcher get() = scope

    /** The dispatcher the view models run their backend calls on (the same as [ioDispatcher]). */
    fun getDispatcher(): CoroutineDispatcher = scope


    private val _stateFlow = MutableStateFlow(initialState)
    val stateFlow: StateFlow<S> = _stateFlow.asStateFlow()
    val state: StateFlow<S> get() = stateFlow

    /**
     * With no replay and no buffer, an event emitted while nothing collects eventFlow is dropped.
     */
    private val _eventFlow = MutableSharedFlow<E>()
    val eventFlow: SharedFlow<E> = _eventFlow.asSharedFlow()


    open fun handleIntent(intent: I) {}

    open fun onIntent(intent: I) = handleIntent(intent)

    protected fun sendEvent(action: E) {
        viewModelScope.launch {
            _eventFlow.emit(action)
        }
    }

    protected fun updateState(reducer: S.() -> S) = reduceState(reducer)

    /**
     * Retries until no other update lands between reading the value and compareAndSet, so the
     * reducer may run more than once and should build its result only from its argument.
     */
    protected fun reduceState(reducer: (S) -> S) {
        do {
            val oldState: S = _stateFlow.value
            val newState: S = reducer(oldState)
        } while (!_stateFlow.compareAndSet(oldState, newState))
    }
}
