/*
 * Shows a list of products passed in as fragment arguments and sends each tapped product to the
 * screen that matches the operation type the purchase presenter returns for it. A separate card is
 * driven by the shared catalog view model's emptyState data: it shows a product's formatted euro
 * price and opens delivery when its button is tapped and the presenter allows the purchase. create
 * stores the list under the key onCreateView reads, and a missing list shows an error dialog
 * instead. The binding exists only between onCreateView and onDestroyView.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.catalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.catalog.ProductListView
import app.catalog.CatalogViewModel
import app.catalog.ProductAdapter
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseViewModelFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.dalbevan.orders.checkout.CheckoutActivity
import com.belsanex.tmbmobile.ui.dalbevan.orders.checkout.CheckoutWusSuscriptionActivity
import com.belsanex.tmbmobile.ui.dalbevan.orders.configProduct.ConfigProductActivity
import com.belsanex.tmbmobile.ui.dalbevan.orders.delivery.DeliveryActivity
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.dalbevan.supports.OperationTypeBO
import app.ui.binding.DetailCardBinding
import app.extras.SerializableExtrasKt
import app.money.MoneyFormatter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dalbevan.purchase.PurchaseContract
import app.dalbevan.purchase.PurchasePresenter
import com.belsanex.tmbmobile.R
import app.ui.util.DialogUtils
import app.ui.util.TransitionUtils
import util.gone
import app.ui.util.setUpVerticalRecyclerAnimated
import util.show

class CatalogFragment : BaseViewModelFragment() {

    private var _binding: DetailCardBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every use must stay inside the
     * view's lifetime.
     */
    private val binding get() = _binding!!

    /**
     * viewModel gives this fragment its own presenter, while sharedViewModel below returns the
     * instance scoped to the host activity, so its state is shared with other fragments of that
     * activity.
     */
    private val catalogViewModel: PurchaseContract by viewModel<PurchasePresenter>()
    private val ordersViewModel: ProductListView by sharedViewModel<CatalogViewModel>()

    private var formattedPrice: String = ""

    override fun getObservedViewModels(): List<PurchaseContract> =
        listOf(catalogViewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DetailCardBinding.inflate(inflater, container, false)

        // All three calls use binding, so they must follow the inflate above; the adapter is
        // attached last, after the observer and recycler setup.
        observePrice()
        setupRecyclerView()
        loadCatalogFromArguments()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be freed while the fragment outlives its
        // view.
        _binding = null
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    private fun loadCatalogFromArguments() {
        // A missing bundle or key yields null and takes the error branch; the cast to the list
        // type is unchecked.
        val data = arguments?.let { SerializableExtrasKt.getSerializableBundleExtra(it, "arg_catalog") as List<IProductBO>? }
        if (data != null) {
            showProducts(data)
        } else {
            DialogUtils.showSimpleError(requireActivity())
        }
    }

    private fun observePrice() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and
        // updatePriceView never reaches a null binding.
        ordersViewModel.emptyState.observe(viewLifecycleOwner) { updatePriceView(it as IProductBO?) }
    }

    private fun updatePriceView(product: IProductBO?) {

        if (product != null) {
            // The formatted price is computed once and reused for both the value text and the
            // subtitle placeholder.
            formattedPrice = MoneyFormatter.formatEuro(product.finalPrice)
            binding.value.text = formattedPrice
            binding.subtitle.text = getString(R.string.dalbevan_demana_i_recarrega_clar_subtitle, formattedPrice)
            binding.ntiuCardLayout.show()

            // Set again on every emitted product, replacing the previous listener.
            binding.button.setOnClickListener { v ->
                openDelivery(v)
            }
        } else {
            // A null product hides the card and uses the subtitle without a price.
            binding.ntiuCardLayout.gone()
            binding.subtitle.text = getString(R.string.dalbevan_demana_i_recarrega_subtitle)
        }
    }

    private fun openDelivery(view: View?) {

        // Delivery opens only when the presenter accepts the purchase; otherwise an error dialog
        // is shown.
        if (catalogViewModel.tryBuyNtiuCard()) {
            val intent = DeliveryActivity.createIntent(requireActivity())
            TransitionUtils.startActivityFromFragment(this, intent)
        } else {
            DialogUtils.showSimpleError(requireActivity())
        }
    }

    private fun showProducts(data: List<IProductBO>) {
        binding.rvCatalogProducts.adapter = ProductAdapter(data) { item, position ->
            onProductClicked(item, position)
        }
    }

    private fun onProductClicked(product: IProductBO, position: Int) {

        // Tracking runs before navigation and records the adapter position of the tapped item.
        getViewModel().trackSelectItem(product, position)

        // Used as an expression with no else branch, so it must cover every OperationTypeBO case
        // to compile.
        val intent = when (catalogViewModel.selectProduct(product)) {
            OperationTypeBO.BUY_WUS_SUBSCRIPTION -> {
                // The WUS subscription joins the picked product's order; its own checkout confirms it.
                catalogViewModel.addWusSubscription()
                CheckoutWusSuscriptionActivity.createIntent(requireActivity())
            }
            // These three types share the configuration screen, while a recharge goes straight to
            // checkout.
            OperationTypeBO.BUY_NTIU_CARD,
            OperationTypeBO.BUY_NEW_PRODUCT,
            OperationTypeBO.CHANGE_PRODUCT -> {
                ConfigProductActivity.createIntent(requireActivity())
            }
            OperationTypeBO.RECHARGE_PRODUCT -> {
                CheckoutActivity.createIntent(requireActivity())
            }
        }
        TransitionUtils.startActivityFromFragment(this, intent)
    }

    private fun setupRecyclerView() {

        (requireActivity() as BaseActivity).setUpVerticalRecyclerAnimated(binding.rvCatalogProducts)

        // Visibility is decided once when the view is created and is not refreshed afterwards.
        if (catalogViewModel.isBuyNtiuCard()) {
            binding.tvCatalogTitleWithSupports.show()
        } else {
            binding.tvCatalogTitleWithSupports.gone()
        }
    }

    companion object {
        fun create(catalog: List<IProductBO>): CatalogFragment {
            val fragment = CatalogFragment()
            val bundle = Bundle()
            // Copied into an ArrayList because putSerializable needs a Serializable, which the
            // List interface does not guarantee.
            bundle.putSerializable("arg_catalog", ArrayList<IProductBO>(catalog))
            fragment.arguments = bundle
            return fragment
        }
    }
}
