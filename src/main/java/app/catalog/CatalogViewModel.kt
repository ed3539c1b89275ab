package app.catalog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.catalog.usecase.FlowCallbacks
import app.dalbevan.wus.DalbeVanUserState
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.ResultErrorEnum
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.ProductBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.base.BaseViewModel

/**
 * Class that contains all the state and logic of the catalog screen
 */
class CatalogViewModel(private val catalogUseCase: FlowCallbacks) : BaseViewModel(), ProductListView {

    /**
     * Live Data that it will have the list of products. This is the list that will complete the screen.
     */
    private val productsResult = MutableLiveData<List<IProductBO>>()
    override fun getProductsState(): MutableLiveData<List<IProductBO>> = productsResult

    /**
     * Live Data that it will be true when the e-commerce channel is closed.
     */
    private val closeChannelState = MutableLiveData<Boolean>()
    /**
     * loadingState carries the closed-channel flag; it becomes true only on
     * CLOSE_CHANNEL_ECOMMERCE.
     */
    override fun getLoadingState(): MutableLiveData<Boolean> = closeChannelState

    /**
     * Live Data that it will have the last product given by the user state, if any.
     */
    private val productState = MutableLiveData<IProductBO?>()

    override fun getEmptyState(): MutableLiveData<IProductBO?> = productState

    /**
     * Loads the catalog products, filtered by the given user state and sorted by order of appearance
     * with the products allowing the transport ticket code "605" first, and updates the states.
     */
    override fun setNavigationListener(support: DalbeVanUserState) {
        viewModelScope.launch {
            // Reset the status of the contract.
            productState.value = null
            setSaving()
            closeChannelState.value = false
            val result = withContext(dispatcher) {
                catalogUseCase.resetFlag(true)
            }
            when (result) {
                is AppResultHandler.Success<*> -> {
                    // sortedWith is stable, so the second sort keeps appearance order inside each
                    // group: A(order 2, allows 605), B(order 1), C(order 3, allows 605) become A,
                    // C, B.
                    productsResult.value = (support.filterProducts(result.data as List<*>) as List<IProductBO>).sortedWith(OrderOfAppearanceComparator()).sortedWith(TransportTicketFirstComparator())
                    // With no last product, productState keeps the null set above.
                    support.getLastProduct()?.let { lastProduct -> productState.value = lastProduct }
                }
                is AppResultHandler.GenericError -> {
                    // Any other error code ends in the empty state.
                    when (result.code) {
                        ResultErrorEnum.CLOSE_CHANNEL_ECOMMERCE -> closeChannelState.value = true
                        else -> setEmpty()
                    }
                }
                else -> Unit
            }
            // Reached after every result branch.
            clearSaving()
        }
    }

    class OrderOfAppearanceComparator: Comparator<IProductBO> {
        /**
         * compareValues puts null before any value, so products without an order come first.
         */
        override fun compare(o1: IProductBO?, o2: IProductBO?): Int = compareValues(o1?.orderOfAppearance(), o2?.orderOfAppearance())
    }

    /**
     * Places first the products whose first product allows the transport ticket code "605".
     */
    class TransportTicketFirstComparator: Comparator<IProductBO> {
        /**
         * Keys are negated, so false (allows 605) sorts before true; a missing list or ticket set
         * counts as not allowing it.
         */
        override fun compare(o1: IProductBO?, o2: IProductBO?): Int = compareValues((o1?.getProductsList()?.firstOrNull() as ProductBO?)?.transportTicketProductsAllowed?.any { it.productCode == "605" } != true, (o2?.getProductsList()?.firstOrNull() as ProductBO?)?.transportTicketProductsAllowed?.any { it.productCode == "605" } != true)
    }


}
