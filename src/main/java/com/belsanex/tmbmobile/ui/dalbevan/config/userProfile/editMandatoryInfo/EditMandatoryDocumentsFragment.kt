/*
 * Lets the user collect document images for mandatory profile data, delete them, and carry them on
 * to a confirmation screen. The images live in the activity-scoped MandatoryInfoViewModel, so any
 * fragment of the same activity sees the same list. After every change the fragment reads that
 * list again through refreshDocuments, which redraws the list, the empty view and the continue
 * button. Adding an image runs requestPermissions, then the permission callback, then
 * launchImagePicker, and finally the resultImageLauncher callback, which stores the image and
 * refreshes. The launchers are registered in onCreateView, before any click can need them.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.belsanex.tmbmobile.base.views.BaseFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.confirmation.EditDataConfirmationActivity
import adapters.DocumentsAdapter
import com.belsanex.tmbmobile.base.views.BaseActivity
import databinding.FragmentEditMandatoryDocumentsBinding
import documents.DocumentsActions
import documents.DocumentsViewModel
import documentutils.DocumentsUtils
import editdata.ConfirmationType
import utils.ActivityUtils
import extensions.DialogHelper
import extensions.PermissionDialogs
import app.ui.util.ViewUtils
import mandatoryinfo.MandatoryInfoActions
import mandatoryinfo.MandatoryInfoViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.belsanex.tmbmobile.R

class EditMandatoryDocumentsFragment : BaseFragment() {
    private var _binding: FragmentEditMandatoryDocumentsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the hosting activity, so the image list outlives this fragment's view, unlike
     * documentsViewModel below, which is scoped to this fragment.
     */
    private val mandatoryInfoViewModel: MandatoryInfoActions by activityViewModel<MandatoryInfoViewModel>()
    private val documentsViewModel: DocumentsActions by viewModel<DocumentsViewModel>()

    /**
     * Lazy, so one adapter instance is kept and reattached on every refresh; its callback receives
     * the tapped item's position.
     */
    private val documentsAdapter: DocumentsAdapter by lazy {
        DocumentsAdapter {
            showDeleteDialog(it)
        }
    }

    private lateinit var resultImageLauncher: ActivityResultLauncher<Intent>
    private lateinit var permissionsLauncher: ActivityResultLauncher<Array<String>>
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEditMandatoryDocumentsBinding.inflate(inflater, container, false)
        setupListeners()
        setupRecyclerView()
        registerLaunchers()
        // Fills the list, the empty view and the continue button's enabled state from the images
        // already held by the activity-scoped view model.
        refreshDocuments()
        return binding.root

    }

    private fun setupListeners() {
        binding.btnAddDocument.setOnClickListener { requestPermissions() }
        binding.btnContinue.setOnClickListener { continueToConfirmation() }
    }

    //region INITIALIZATION------------------------------
    private fun registerLaunchers() {
        resultImageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // With RESULT_OK but no data Intent, the result is taken as a camera capture,
                // which the view model adds from the activity; otherwise the returned Uri is
                // added.
                if (result.data == null) {
                    mandatoryInfoViewModel.addCameraImage(requireActivity())
                } else {
                    // If an Intent comes back without a Uri, nothing is added, but the list is
                    // still refreshed.
                    result.data?.data?.let { uriResult ->
                        mandatoryInfoViewModel.addImage(uriResult, requireContext())
                    }
                }
                // Only OK results refresh the list; cancelled picks change nothing.
                refreshDocuments()
            }
        }

        permissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isNotEmpty() && permissions.any { !it.value }) {
                PermissionDialogs.showPermissionDeniedDialog(
                    requireActivity() as BaseActivity,
                    getString(R.string.kPermissionsDeniedTitle),
                    getString(R.string.kPermissionsDeniedMessage),
                    isIllustrated = false
                )
                return@registerForActivityResult
            }
            requestPermissions()
        }
    }
    //endregion

    //region LOGIC------------------------------
    private fun continueToConfirmation() {
        // The button is enabled for any non-empty list, so the image content is checked here. On
        // success the documents request is stored before navigating, and the hosting activity is
        // then finished.
        if (DocumentsUtils.checkDocuments(mandatoryInfoViewModel.getImages(), requireContext())) {
            documentsViewModel.setDocuments(DocumentsUtils.getDocumentsRequest(mandatoryInfoViewModel.getImages()), requireActivity())
            ViewUtils.navigateTo(this, EditDataConfirmationActivity.getInstance(requireActivity(), ConfirmationType.WITHOUT_PICA))
            requireActivity().finish()
        } else {
            DialogHelper.showErrorDialog(
                requireActivity() as BaseActivity,
                getString(R.string.kOnlyValidPhotosMessage)
            )
        }
    }

    private fun updateEmptyState() {
        // The empty view shows only when there are zero images.
        if (mandatoryInfoViewModel.getImages().isEmpty()) {
            binding.emptyDocumentsView.visibility = View.VISIBLE
        } else {
            binding.emptyDocumentsView.visibility = View.GONE
        }
    }

    private fun requestPermissions() {
        // Once the maximum is reached, no permission request is made and an error dialog is shown
        // instead.
        if (!mandatoryInfoViewModel.hasMaxImages()) {
            (requireActivity() as BaseActivity).checkPermissions(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Android 13 (TIRAMISU) or higher only needs the camera permission
                    arrayOf(Manifest.permission.CAMERA)
                } else {
                    // If the SDK version is lower, request necessary permissions for camera and storage
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                },
                object : BaseActivity.PermissionCallback {
                    // A denial shows the same dialog as a blocked permission, so the user sees one
                    // message either way.
                    override fun onPermissionsDenied(permissions: Map<String, Boolean>) {
                        PermissionDialogs.showPermissionDeniedDialog(
                            (requireActivity() as BaseActivity),
                            getString(R.string.kPermissionsDeniedTitle),
                            getString(R.string.kPermissionsDeniedMessage),
                            false
                        )
                    }

                    override fun onPermissionsBlocked() {
                        PermissionDialogs.showPermissionDeniedDialog(
                            (requireActivity() as BaseActivity),
                            getString(R.string.kPermissionsDeniedTitle),
                            getString(R.string.kPermissionsDeniedMessage),
                            false
                        )
                    }

                    override fun onPermissionsGranted() {
                        // The picker opens only after every requested permission is granted.
                        launchImagePicker()
                    }
                }
            )
        } else {
            DialogHelper.showErrorDialog(
                requireActivity() as BaseActivity,
                getString(R.string.kMaxImagesErrorMessage)
            )
        }
    }

    private fun launchImagePicker() {
        // Passes resultImageLauncher, so the chosen image arrives in the callback registered in
        // registerLaunchers.
        mandatoryInfoViewModel.openImagePicker(
            requireActivity(),
            resultImageLauncher,
            getString(R.string.kCameraPermissionsMessage)
        )
    }
    //endregion

    //region ADAPTER------------------------------
    private fun updateConfirmButton() {
        // Kept in step with the image count. For example, deleting the last image disables the
        // button on the refresh that follows.
        binding.btnContinue.isEnabled = mandatoryInfoViewModel.getImages().isNotEmpty()
    }

    private fun setupRecyclerView() {
        ActivityUtils.configureRecyclerView(requireActivity() as BaseActivity, binding.rvTmDocuments)
    }

    /**
     * position comes from the adapter. The image is removed only on accept, and cancel leaves the
     * list untouched.
     */
    private fun showDeleteDialog(position: Int) {
        DialogHelper.showConfirmationDialog(
            requireActivity() as BaseActivity,
            getString(R.string.kDeleteImageTitle),
            getString(R.string.kDeleteImageMessage),
            null,
            getString(R.string.actions_accept),
            {
                mandatoryInfoViewModel.removeImage(position)
                // Refreshing right after removal keeps adapter positions aligned with the view
                // model list, so a later delete targets the right image.
                refreshDocuments()
            },
            getString(R.string.actions_cancel),
            {

            })
    }

    private fun refreshDocuments() {
        // The adapter always mirrors the view model's current list rather than keeping its own
        // copy of changes.
        documentsAdapter.setItems(mandatoryInfoViewModel.getImages())
        // The adapter is attached on the first refresh, which onCreateView runs.
        binding.rvTmDocuments.adapter = documentsAdapter
        // The button and the empty view are updated last, from the same list the adapter was just
        // given.
        updateConfirmButton()
        updateEmptyState()
    }
    //endregion
    override fun getTrackingParams(): List<Nothing> = listOf()

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        // No screen analytics are reported for this fragment.
        return ScreenAnalyticsVO.Companion.empty()
    }

    override fun onDestroyView() {
        // Dropping the binding stops the fragment from holding the destroyed view. Any later read
        // of binding throws.
        _binding = null
        super.onDestroyView()
    }

}
