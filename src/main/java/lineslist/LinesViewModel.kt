package lineslist

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.adapter.AuthService
import app.transit2.groupBusesByOperator
import com.belsanex.tmbmobile.models.transportInfo.BusGroupVO
import app.subscriptions.SubscriptionRepository
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import com.melnenex.domain.usecase.models.transportInfo.MetroBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import transit.TransportInfoApi
import ui.base.BaseViewModel

/**
 * The line lists of the middle generation's line tabs (FGC, metro, Rodalies, Trambaix, Trambesòs),
 * as the tab fragments observe them.
 */
interface ILinesViewModel {

    fun fgcLines(): LiveData<List<LineBO>>

    fun metroLines(): LiveData<List<MetroBO>>

    fun getRodaliesLines(): LiveData<List<LineBO>>

    fun getBaixLines(): LiveData<List<LineBO>>

    fun getBesosLines(): LiveData<List<LineBO>>

    /** The bus lines in their groups (the TMB ones by line group, the others by operator). */
    fun getBusGroups(): LiveData<List<BusGroupVO>>

    /** The user's favourite (subscribed) metro lines; none while logged out. */
    fun favoriteMetroLines(): LiveData<List<LineBO>>

    /** The user's favourite bus lines (TMB, AMB and on-demand); none while logged out. */
    fun favoriteBusLines(): LiveData<List<LineBO>>

    /** Opens a line's details; null: no screen hands a launcher in, so a tapped line opens nothing. */
    fun detailsLauncher(): ActivityResultLauncher<Intent>?

    fun lineDetailsLauncher(): ActivityResultLauncher<Intent>? = detailsLauncher()

    fun getDetailsLauncher(): ActivityResultLauncher<Intent>? = detailsLauncher()

    /** Loads again every list already asked for (after a subscription changed). */
    fun reloadLines()
}

/**
 * Each list is fetched from the lines use case (the favourites: from the user's line subscriptions)
 * the first time a tab asks for it. While it loads the
 * base's saving flag is set (the tab shows the loading dialog); a failed fetch sets its refreshing
 * flag (the error dialog) and leaves the list as it was.
 */
class LinesViewModel(
    private val linesUseCase: TransportInfoApi,
    private val subscriptionsUseCase: SubscriptionRepository,
    private val authUseCase: AuthService,
) : BaseViewModel(), ILinesViewModel {

    private val fgc = MutableLiveData<List<LineBO>>()
    private val metro = MutableLiveData<List<MetroBO>>()
    private val rodalies = MutableLiveData<List<LineBO>>()
    private val baix = MutableLiveData<List<LineBO>>()
    private val besos = MutableLiveData<List<LineBO>>()
    private val busGroups = MutableLiveData<List<BusGroupVO>>()
    private val favoriteMetro = MutableLiveData<List<LineBO>>()
    private val favoriteBus = MutableLiveData<List<LineBO>>()

    /** The loads asked for so far, run again by reloadLines. */
    private val loads = LinkedHashMap<MutableLiveData<*>, () -> Unit>()

    override fun fgcLines(): LiveData<List<LineBO>> = load(fgc) { linesUseCase.getFGCCoreLines() }

    override fun metroLines(): LiveData<List<MetroBO>> = load(metro) { linesUseCase.getMetroCoreLines() }

    override fun getRodaliesLines(): LiveData<List<LineBO>> = load(rodalies) { linesUseCase.getRodaliesCoreLines() }

    override fun getBaixLines(): LiveData<List<LineBO>> = load(baix) { linesUseCase.getTramBaixCoreLines() }

    override fun getBesosLines(): LiveData<List<LineBO>> = load(besos) { linesUseCase.getTramBesosCoreLines() }

    override fun getBusGroups(): LiveData<List<BusGroupVO>> = load(busGroups) {
        when (val buses = linesUseCase.getBusCoreLines()) {
            is AppResultHandler.Success -> AppResultHandler.Success(buses.data.groupBusesByOperator())
            else -> AppResultHandler.GenericError()
        }
    }

    override fun favoriteMetroLines(): LiveData<List<LineBO>> =
        load(favoriteMetro) { favourites(TransitNamespaceTypeBO.metro) }

    override fun favoriteBusLines(): LiveData<List<LineBO>> =
        load(favoriteBus) { favourites(TransitNamespaceTypeBO.bus, TransitNamespaceTypeBO.amb, TransitNamespaceTypeBO.bad) }

    override fun detailsLauncher(): ActivityResultLauncher<Intent>? = null

    override fun reloadLines() {
        loads.values.toList().forEach { it() }
    }

    private suspend fun favourites(vararg namespaces: TransitNamespaceTypeBO): AppResultHandler<List<LineBO>> {
        if (!authUseCase.isLoggedIn()) return AppResultHandler.Success(emptyList())
        val container = subscriptionsUseCase.getSubscriptionsContainer(JotmbeSubscriptionElementTypeBO.ROUTE, true)
        if (container !is AppResultHandler.Success) return AppResultHandler.GenericError()
        return AppResultHandler.Success(container.data.lineSubcriptions.filter { it.transitNamespace in namespaces })
    }

    private fun <T : Any> load(
        target: MutableLiveData<List<T>>,
        fetch: suspend () -> AppResultHandler<List<T>>,
    ): LiveData<List<T>> {
        if (!loads.containsKey(target)) {
            val run = { fetchInto(target, fetch) }
            loads[target] = run
            run()
        }
        return target
    }

    private fun <T : Any> fetchInto(
        target: MutableLiveData<List<T>>,
        fetch: suspend () -> AppResultHandler<List<T>>,
    ) {
        viewModelScope.launch {
            setSaving()
            val result = withContext(Dispatchers.IO) { fetch() }
            clearSaving()
            if (result is AppResultHandler.Success) {
                target.value = result.data
            } else {
                setRefreshing()
            }
        }
    }
}
