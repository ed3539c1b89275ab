/*
 * Shows a paged list of purchase history orders and turns actions on each row into view-model
 * calls: invoice downloads, refunds, PDF downloads and loading the next page. The arguments built
 * by newInstance are read once in onCreateView and handed to the purchases view model. The
 * fragment then observes that model's live data (the list, the next-page token, errors, refund
 * results and invoice state) and the invoice view model's downloaded file. It reacts with dialogs,
 * or by opening files and activities. Every observer is bound to viewLifecycleOwner, so it stops
 * when the view is destroyed.
 */
package com.belsanex.tmbmobile.ui.menu.purchases.purchaseList

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.menu.purchases.main.PurchasesActivity
import com.belsanex.tmbmobile.ui.menu.purchases.purchaseList.invoice.InvoiceActivity
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO
import com.melnenex.domain.usecase.models.orders.getSusNumberWithLetters
import purchases.PurchasesAdapter
import purchases.PurchasesViewModelApi
import purchases.PurchasesViewModel
import invoices.InvoiceSource
import invoices.InvoiceViewModel
import invoices.InvoiceViewModelApi
import analytics.AnalyticsTrackable
import databinding.PurchasesListBinding
import extensions.BundleUtils
import utils.DocumentUtils
import utils.formatDate
import helpers.DialogHelper
import utils.ActivityUtils
import app.ui.util.ViewUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

class PurchasesListFragment : BaseFragment() {

    companion object {

        /**
         * Bundle keys shared by newInstance, which writes them, and readInputData, which reads
         * them back.
         */
        private const val ARG_PURCHASES_LIST = "arg_purchases_list"
        private const val ARG_NEXT_PAGE = "arg_next_page"
        private const val ARG_SALES_CHANNEL = "arg_sales_channel"
        private const val ARG_WUS_PRODUCT_CODE = "arg_wus_product_code"

        /**
         * The list is copied into an ArrayList so it can be stored with putSerializable, while the
         * other three values go in unchanged.
         */
        fun newInstance(
            purchasesList: List<HistoryOrderBO>,
            nextPage: String,
            isSalesChannel: Boolean,
            wusProductCode: String,
        ): PurchasesListFragment {
            val bundle = Bundle().apply {
                putSerializable(ARG_PURCHASES_LIST, ArrayList(purchasesList))
                putString(ARG_NEXT_PAGE, nextPage)
                putBoolean(ARG_SALES_CHANNEL, isSalesChannel)
                putString(ARG_WUS_PRODUCT_CODE, wusProductCode)
            }

            return PurchasesListFragment().apply { arguments = bundle }
        }
    }

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws a NullPointerException.
     */
    private var _binding: PurchasesListBinding? = null
    private val binding get() = _binding!!

    /**
     * Koin creates the view model lazily on first access, and the field is typed as the API
     * interface so the fragment uses only that surface.
     */
    private val purchasesViewModel: PurchasesViewModelApi by viewModel<PurchasesViewModel>()

    private val invoiceViewModel: InvoiceViewModelApi by viewModel<InvoiceViewModel>()

    private lateinit var purchasesAdapter: PurchasesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        _binding = PurchasesListBinding.inflate(inflater, container, false)
        // Arguments reach the view model before setupViews builds the adapter from the view
        // model's flags. LiveData only delivers to these observers once the view lifecycle is
        // started, so purchasesAdapter is initialised before the list observer first runs.
        readInputData()
        observeData()
        setupButtonClickListener()
        setupViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so a fragment kept on the back stack does not hold a destroyed
        // view hierarchy.
        _binding = null
    }

    /**
     * Both view models are reported as the analytics components of this screen.
     */
    override fun getScreenComponents(): List<AnalyticsTrackable> =
        listOf(purchasesViewModel, invoiceViewModel)

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    private fun setupViews() = with(binding) {
        layoutFooter.tvEmpty.text = getString(R.string.result_not_found_error_msg)
        // The cast assumes the host activity is a BaseActivity and throws otherwise.
        ActivityUtils.setupRecyclerView(requireActivity() as BaseActivity, rvPurchases)
        ViewUtils.addDivider(rvPurchases, requireContext())
        setupAdapter()
    }

    /**
     * If there are no arguments or no list, setInitialData is never called. A missing page token
     * or product code becomes an empty string, and a missing flag reads as false.
     */
    private fun readInputData() {
        arguments?.let {
            val purchases = BundleUtils.getSerializableCompat(it, ARG_PURCHASES_LIST) as ArrayList<HistoryOrderBO>?
            val nextPage = it.getString(ARG_NEXT_PAGE)
            val isSalesChannel = it.getBoolean(ARG_SALES_CHANNEL)
            val wusProductCode = it.getString(ARG_WUS_PRODUCT_CODE)
            if (purchases != null) {
                purchasesViewModel.setInitialData(
                    purchases = purchases,
                    nextPage = nextPage.orEmpty(),
                    isSalesChannel = isSalesChannel,
                    wusProductCode = wusProductCode.orEmpty()
                )
            }
        }
    }

    private fun observeData() {

        purchasesViewModel.run {

            // A null list is ignored and the adapter keeps its current items.
            purchases().observe(
                viewLifecycleOwner,
                { it?.let { list -> purchasesAdapter.updateItems(list) } }
            )

            nextPage().observe(
                viewLifecycleOwner,
                {
                    if (it != null) {
                        // A non-empty token shows the load-more button and an empty one hides it;
                        // for example, "" means no further page exists. A null value leaves the
                        // visibility as it was.
                        binding.layoutFooter.btnLoadMore.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                }
            )

            errorMessage().observe(
                viewLifecycleOwner,
                {
                    // Only a non-empty message opens the alert dialog, so clearing the message to
                    // null or "" shows nothing.
                    if (!it.isNullOrEmpty()) {
                        DialogHelper.showInfoDialog(
                            requireActivity(),
                            getString(R.string.ea003_sD),
                            it,
                            getString(R.string.actions_accept),
                            null,
                            R.drawable.ic_alert_triangle,
                        )
                    }
                }
            )

            showInfoMessage().observe(
                viewLifecycleOwner,
                {
                    // Only an explicit true shows the dialog; false and null are ignored.
                    if (it == true) {
                        DialogHelper.showInfoDialog(
                            requireActivity(),
                            null,
                            getString(R.string.ea003_sD_d),
                            getString(R.string.actions_accept),
                            null,
                            null,
                        )
                    }
                }
            )

            // A refund is tracked only when the order has a parent product, but the ticket dialog
            // is shown in every case. The amount is shown negated, so a final amount of 2.40 is
            // displayed as -2.40.
            refundedOrder().observe(
                viewLifecycleOwner,
                { historyR ->
                    historyR.parentProduct?.let { coordinator().trackRefund(historyR, it) }
                    // Closing the dialog normally finishes the whole purchases activity, not just
                    // this fragment.
                    DialogHelper.showTicketDialog(
                        activity = requireActivity(),
                        context = requireContext(),
                        orderCode = historyR.orderCode,
                        orderDate = historyR.getOrderDatetime()?.formatDate(),
                        productName = historyR.productDescription,
                        susNumber = historyR.getSusNumberWithLetters(),
                        amount = historyR.finalAmount?.negate().toString(),
                        onLastPeriodDismiss = {
                            historyR.originalOrderCode?.let {
                                // Opens the receipt of the original order; nothing opens when that
                                // order code is null.
                                DocumentUtils.openReceipt(it, requireContext(), "")
                            }
                        },
                        onDismiss = { finishPurchasesActivity() }
                    )
                }
            )
        }

        invoiceViewModel.run {
            downloadedFile().observe(
                viewLifecycleOwner,
                {
                    // Clearing after opening keeps the same file from opening again when LiveData
                    // redelivers its last value to a new view.
                    if (!it.isNullOrEmpty()) {
                        ActivityUtils.openFile(requireActivity(), it)
                        clearDownloadedFile()
                    }
                }
            )
        }

        purchasesViewModel.invoiceAlreadyRequested().observe(
            viewLifecycleOwner,
            {
                if (it == true) {
                    // Continuing recreates the host activity; cancelling only closes the dialog.
                    DialogHelper.showConfirmationDialog(
                        requireActivity(),
                        getString(R.string.profile_compres_bill_already_taken_title),
                        getString(R.string.profile_compres_fiscal_invoice_request_dialog),
                        null,
                        getString(R.string.actions_continue),
                        { requireActivity().recreate() },
                        getString(R.string.actions_cancel),
                        null
                    )
                }
            }
        )

        purchasesViewModel.invoiceOrderCode().observe(
            viewLifecycleOwner,
            {
                // An empty or null order code is ignored; any other value opens the invoice
                // screen.
                if (!it.isNullOrEmpty()) {
                    openInvoice(it)
                }
            }
        )

    }

    /**
     * Launches the invoice screen for the given order code and marks it as reached from purchases.
     */
    private fun openInvoice(invoice: String) {
        ViewUtils.launchActivity(
            this,
            InvoiceActivity.newIntent(requireActivity(), invoice, InvoiceSource.PURCHASES)
        )
    }

    /**
     * The download and refund events are tracked when the request starts, that is, when the refund
     * confirmation dialog opens, not when the user confirms. Contactless refunds are not tracked,
     * and a PDF download is skipped for rows without an order code.
     */
    private fun setupAdapter() {
        purchasesAdapter = PurchasesAdapter(
            purchasesViewModel.isSalesChannel(),
            purchasesViewModel.wusProductCode(),
            purchasesViewModel.isRefundEnabled(),
            purchasesViewModel.isInvoiceEnabled(),
            onDownloadFileClicked = { invoice ->
                downloadInvoiceFor(invoice)
                coordinator().trackEvent("compres", "Factura simple sol·licitada", null, null)
            },
            onShowFileClicked = { invoice -> openInvoice(invoice) },
            onRefundProduct = { susRefund ->
                showConfirmRefund(susRefund)
                coordinator().trackEvent("compres", "Devolucio sol·licitada", null, null)
            },
            onRefundContactlessProduct = { susRefund -> showRequestRefund(susRefund) },
            onDownloadPdf = { history -> history.orderCode?.let { purchasesViewModel.downloadPdf(it) } },
        )

        binding.rvPurchases.adapter = purchasesAdapter
    }

    /**
     * The order code is stored in the invoice view model first, because downloadInvoice receives
     * only a context and relies on that stored code.
     */
    private fun downloadInvoiceFor(invoice: String) {
        invoiceViewModel.setInvoiceOrderCode(invoice)
        // From API 33 the download starts at once; on older versions it waits for the permission
        // result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            invoiceViewModel.downloadInvoice(requireContext())
        } else
            // Storage permissions are only requested below Android 13
            (requireActivity() as BaseActivity).checkPermissions(
                permissions = arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                listener = object : BaseActivity.PermissionsListener {
                    // Both kinds of denial show the same error, and the download is never
                    // attempted.
                    override fun onDenied(permissions: Map<String, Boolean>) {
                        DialogHelper.showErrorMessage(requireActivity(), getString(R.string.purchases_download_permission_error))
                    }

                    override fun onPermanentlyDenied() {
                        DialogHelper.showErrorMessage(requireActivity(), getString(R.string.purchases_download_permission_error))
                    }

                    override fun onGranted() {
                        invoiceViewModel.downloadInvoice(requireContext())
                    }
                }
            )
    }

    /**
     * Confirming asks for a standard refund; cancelling does nothing.
     */
    private fun showConfirmRefund(susRefundBO: HistoryOrderBO) {
        DialogHelper.showConfirmationDialog(
            requireActivity(),
            getString(R.string.profile_compres_refund_confirm_title),
            getString(R.string.profile_compres_refund_confirm_subtitle),
            null,
            getString(R.string.actions_confirm),
            { purchasesViewModel.requestRefund(susRefundBO) },
            getString(R.string.actions_cancel),
            null
        )
    }

    /**
     * Shows the same dialog text as showConfirmRefund; the only difference is that confirming
     * calls the contactless refund path.
     */
    private fun showRequestRefund(susRefundBO: HistoryOrderBO) {
        DialogHelper.showConfirmationDialog(
            requireActivity(),
            getString(R.string.profile_compres_refund_confirm_title),
            getString(R.string.profile_compres_refund_confirm_subtitle),
            null,
            getString(R.string.actions_confirm),
            { purchasesViewModel.requestContactlessRefund(susRefundBO) },
            getString(R.string.actions_cancel),
            null
        )
    }

    /**
     * The cast assumes this fragment is hosted by PurchasesActivity and throws ClassCastException
     * under any other host.
     */
    private fun finishPurchasesActivity() {
        (requireActivity() as PurchasesActivity).finishPurchases()
    }

    private fun setupButtonClickListener() {
        // Each tap asks the view model for the next page. New items arrive through the purchases
        // observer, and the button's visibility is updated through the nextPage observer.
        binding.layoutFooter.btnLoadMore.setOnClickListener { purchasesViewModel.loadNextPage() }
    }
}
