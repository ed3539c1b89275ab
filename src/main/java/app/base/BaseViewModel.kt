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

abstract class BaseViewModel(
    initialState: Any?
) : ViewModel() {

    val scope: CoroutineDispatcher = Dispatchers.IO


    private val _stateFlow = MutableStateFlow(initialState)
    val stateFlow: StateFlow<Any?> = _stateFlow.asStateFlow()

    private val _eventFlow = MutableSharedFlow<Any?>()
    val eventFlow: SharedFlow<Any?> = _eventFlow.asSharedFlow()


    /**
     * Emitting inside a coroutine lets callers stay non-suspending. With no buffer, emit waits for
     * each active collector.
     */
    protected fun sendEvent(action: Any?) {
        viewModelScope.launch {
            _eventFlow.emit(action)
        }
    }

    protected fun reduceState(reducer: (Any?) -> Any?) {
        // The loop retries when another thread changes the state between read and write. The
        // reducer may therefore run more than once and must have no side effects.
        do {
            val oldState: Any? = _stateFlow.value
            val newState: Any? = reducer(oldState)
        } while (!_stateFlow.compareAndSet(oldState, newState))
    }
}
