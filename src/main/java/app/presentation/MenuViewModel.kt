package app.presentation

import androidx.lifecycle.viewModelScope
import app.stories.SyncRepository
import com.melnenex.domain.usecase.models.stories.StorieBO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.base.BaseViewModel

/**
 * The stories presenter behind the home menu icon: loadData fetches the stories; the result state
 * holds them, the loading state tells whether some are still unseen (the icon's ring), the error
 * state whether the fetch failed.
 */
class MenuViewModel(private val storiesUseCase: SyncRepository) : BaseViewModel(), MenuViewModelType {
    private val stories = MutableStateFlow<List<StorieBO>>(emptyList())
    private val pending = MutableStateFlow(false)
    private val failed = MutableStateFlow(false)

    override fun getResultState(): StateFlow<List<StorieBO>> = stories
    override fun getLoadingState(): StateFlow<Boolean> = pending
    override fun getErrorState(): StateFlow<Boolean> = failed

    override fun loadData() {
        viewModelScope.launch {
            try {
                stories.value = withContext(dispatcher) { storiesUseCase.fetchRemote() }
                pending.value = storiesUseCase.hasPending()
                failed.value = false
            } catch (e: Exception) {
                failed.value = true
            }
        }
    }

    /** Shown again (after a language change, for one): the stories are loaded anew. */
    override fun onAttach() = loadData()

    /** Back to the state before any load. */
    override fun onDetach() {
        stories.value = emptyList()
        pending.value = false
        failed.value = false
    }
}
