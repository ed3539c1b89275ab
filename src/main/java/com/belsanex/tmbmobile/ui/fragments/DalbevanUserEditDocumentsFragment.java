/*
 * Lets the user attach up to four document images or PDFs to a pending user-data update and submit
 * it. Picked or captured files arrive through the host activity's onResult. Each file is appended
 * to two parallel lists: previews shown in the RecyclerView and URIs used for upload. The scan and
 * continue buttons are refreshed after every change. On continue, the combined size is checked,
 * then on a background thread every URI is encoded into the UserRegistrationRequest read from the
 * arguments, and the request is sent through DalbeVanManager. Success opens the confirmation
 * screen and finishes the host with RESULT_OK; failure shows a message chosen by error code.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.managers.ScanManager;
import com.belsanex.tmbmobile.model.dalbevan.DocPreview;
import com.belsanex.tmbmobile.model.dalbevan.request.UserRegistrationRequest;
import com.belsanex.tmbmobile.model.dalbevan.response.AdultCostumerRequestResponse;
import com.belsanex.tmbmobile.ui.activities.DalbevanUserEditActivity;
import com.belsanex.tmbmobile.ui.activities.DalbevanUserEditSuccessActivity;
import com.belsanex.tmbmobile.ui.adapters.DocPreviewAdapter;
import com.belsanex.tmbmobile.ui.dialogs.DocumentPreviewDialog;

import java.util.ArrayList;

import utils.ActivityTransitions;
import utils.DialogUtils;
import utils.DocumentUtils;
import utils.PermissionUtils;

/**
 * User documents edition.
 */
public class DalbevanUserEditDocumentsFragment extends BaseFragment implements DocPreviewAdapter.DocPreviewListener, DalbevanUserEditActivity.ResultListener {
    @BindView(R.id.bt_continue)
    Button btContinue;
    @BindView(R.id.bt_scan_document)
    Button btScan;
    @BindView(R.id.rv_documents)
    RecyclerView rvDocuments;

    /**
     * Supplies the picker and, after a capture, the preview and URI of the captured document.
     */
    private final ScanManager scanManager = new ScanManager();
    /**
     * previews and previewUris stay index-aligned: every add puts one entry in each, and
     * removeDocument finds the URI by the preview's index, so the two must always change together.
     */
    private final ArrayList<DocPreview> previews = new ArrayList<>();
    private final ArrayList<Uri> previewUris = new ArrayList<>();
    /**
     * Before the first tap, a missing camera permission shows no denied message; from the second
     * tap on it does.
     */
    private boolean firstDocumentClick = true;

    private DocPreviewAdapter adapter;
    /**
     * Comes from the "user_edit_request_param" argument; without it the host activity is finished.
     */
    private UserRegistrationRequest registrationRequest;

    public static DalbevanUserEditDocumentsFragment newInstance() {
        return new DalbevanUserEditDocumentsFragment();
    }

    /**
     * The host activity must be a DalbevanUserEditActivity, or this cast throws. Its results
     * reach this fragment through onResult.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((DalbevanUserEditActivity) requireActivity()).setResultListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dalbevan_user_edit_documents, container, false);
        bindView(view);

        // Must run before the user can tap continue, since the upload writes every document into
        // registrationRequest.
        readRequestArgument();

        setUpAdapter();

        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 112 is the only request code this fragment answers; results for other codes are ignored.
        if (requestCode == 112) {
            // On a grant the button handler runs again, now passes the permission check and opens
            // the picker.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getDocumentButtonClicked();
            } else {
                // A refusal produces a message only when the first requested permission is the
                // camera.
                if (permissions.length > 0 && permissions[0].equals(Manifest.permission.CAMERA)) {
                    showCameraPermissionDenied();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(getString(R.string.t_mobilitat_edit_documents_profile_title));
    }

    @Override
    protected String getName() {
        return null;
    }

    @Override
    public void onItemClick(DocPreview docPreview) {
        showDocumentPreview(docPreview);
    }

    @Override
    public void onDeleteItem(DocPreview docPreview) {
        askDeleteDocument(docPreview);
    }

    @OnClick
    void continueButtonCLicked() {
        // Sizes are summed over the chosen URIs. The limit below is 5 × 1024 × 1024 = 5242880
        // bytes, and a total exactly equal to it still passes.
        long documentsSize = DocumentUtils.getTotalSize(requireContext(), previewUris);

        // 5 MB limit for all documents together
        if (documentsSize <= 5242880L) {
            uploadDocuments();
        } else {
            DialogUtils.showMessageDialog(requireContext(), getString(R.string.dalbevan_register_document_max_size_exceeded));
        }
    }

    public boolean isDocumentLimitReached() {
        // Four documents is the cap: at that count the scan button is hidden and
        // getDocumentButtonClicked opens no picker.
        return previews != null && previews.size() == 4;
    }

    @OnClick
    public void getDocumentButtonClicked() {
        // Example: with three previews the picker may open; with four, nothing happens except that
        // firstDocumentClick is cleared.
        if (!isDocumentLimitReached()) {
            // From Android 13 (TIRAMISU) the picker opens without a camera permission check; older
            // versions need PermissionUtils.checkCameraPermission to pass first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                openGalleryPicker();
            } else {
                if (PermissionUtils.checkCameraPermission(this)) {
                    openGalleryPicker();
                } else if (!firstDocumentClick) {
                    showCameraPermissionDenied();
                }
            }
        }

        // Cleared on every tap, including taps rejected by the limit, so the first-tap grace
        // applies only once.
        firstDocumentClick = false;
    }

    @Override
    public void onResult(int requestCode, int result, Intent data) {
        // 1001 is the code passed by openGalleryPicker; other codes and unsuccessful results are
        // ignored.
        if (requestCode == 1001 && result == Activity.RESULT_OK) {
            // A result carrying a data URI is treated as a picked file; a successful result
            // without one is taken as a capture held by scanManager.
            if (null != data && null != data.getData()) {
                addDocumentFromUri(data.getData());
            } else {
                addCapturedDocument();
            }
        }
    }

    private void showCameraPermissionDenied() {
        PermissionUtils.showPermissionDeniedMessage(
                Manifest.permission.CAMERA,
                requireActivity(),
                R.string.dalbevan_preview_documents_permission_denied,
                requireActivity().findViewById(android.R.id.content)
        );
    }

    private void uploadDocuments() {
        // The dialog stays up until one of submitRegistration's callbacks dismisses it.
        DialogUtils.showProgressDialog(requireContext());

        // Files are read and encoded on a new thread, off the main thread; submitRegistration is
        // then called from that same thread.
        new Thread(
                this::attachAllDocuments
        ).start();
    }

    private void submitRegistration() {
        DalbeVanManager.requestDataUpdate(registrationRequest, new ApiListener<AdultCostumerRequestResponse>() {
            @Override
            public void onResponse(AdultCostumerRequestResponse response) {
                DialogUtils.dismissProgressDialog();
                startActivity(DalbevanUserEditSuccessActivity.newIntent(requireActivity()));
                ActivityTransitions.applyEnterTransition(requireActivity());

                // The host gets RESULT_OK and closes, so the screen that launched it can react to
                // the completed update.
                requireActivity().setResult(Activity.RESULT_OK);
                requireActivity().finish();
            }

            @Override
            public void onFailed(String error, int code) {
                DialogUtils.dismissProgressDialog();

                // Codes 2327 and 4010 get their own messages; any other code gets the generic
                // text.
                switch (code) {
                    case 2327:
                        DialogUtils.showMessageDialog(requireContext(), getString(R.string.t_mobilitat_edit_request_error_2327));
                        break;

                    case 4010:
                        DialogUtils.showMessageDialog(requireContext(), getString(R.string.t_mobilitat_edit_request_error_4010));
                        break;

                    default:
                        DialogUtils.showMessageDialog(requireContext(), getString(R.string.t_mobilitat_edit_request_error_generic));
                        break;
                }
            }
        });
    }

    private void openGalleryPicker() {
        // Request code 1001 here must match the one checked in onResult.
        scanManager.pickDocumentImage(
                requireActivity(),
                1001,
                getString(R.string.dalbevan_preview_documents_option_gallery_title)
        );
    }

    private void readRequestArgument() {
        Bundle args = getArguments();

        if (args != null) {
            registrationRequest = (UserRegistrationRequest) args.getSerializable("user_edit_request_param");
        }

        // Missing arguments and a missing request both close the host; onCreateView still finishes
        // building the view afterwards.
        if (args == null || registrationRequest == null) {
            requireActivity().finish();
        }
    }

    private void setUpAdapter() {
        // The adapter receives the same previews list this fragment mutates, and setPreviews is
        // called again after every change.
        adapter = new DocPreviewAdapter(previews, this);
        rvDocuments.setAdapter(adapter);

        updateButtonState();
    }

    private void updateButtonState() {
        // The null checks cover calls made while the bound buttons are not set.
        if (btScan != null) {
            btScan.setVisibility(isDocumentLimitReached() ? View.GONE : View.VISIBLE);
        }

        if (btContinue != null) {
            // Continue is enabled only while at least one document is attached.
            btContinue.setEnabled(!this.previews.isEmpty());
        }
    }

    private void askDeleteDocument(DocPreview docPreview) {
        // The delete action goes to confirmDeleteDocument with the chosen preview; the cancel
        // action has no listener.
        DialogUtils.showConfirmationDialog(
                requireContext(),
                getString(R.string.dalbevan_preview_documents_delete_dialog_title),
                getString(R.string.dalbevan_preview_documents_delete_dialog_subtitle),
                R.string.actions_delete,
                view -> confirmDeleteDocument(docPreview, view),
                R.string.actions_cancel,
                null,
                null,
                true
        );
    }

    private void addDocumentFromUri(Uri docUri) {
        // The URI is added before the preview, so both lists grow by one and stay aligned. PDFs
        // and other files use different preview helpers.
        previewUris.add(docUri);

        if (DocumentUtils.isPdf(requireContext(), docUri)) {
            previews.add(DocumentUtils.getPdfPreview(requireContext(), docUri));
        } else {
            previews.add(DocumentUtils.getImagePreview(requireActivity(), docUri));
        }

        adapter.setPreviews(previews);
        updateButtonState();
    }

    private void showDocumentPreview(DocPreview docPreview) {
        // The dialog's delete action routes through askDeleteDocument, so deleting from the
        // preview also asks for confirmation.
        DocumentPreviewDialog dialog = new DocumentPreviewDialog(docPreview, this::askDeleteDocument);
        dialog.show(requireActivity().getSupportFragmentManager(), "");
    }

    private void addCapturedDocument() {
        // Reads the preview and URI that scanManager kept from the latest capture.
        previews.add(scanManager.getDocPreview());
        previewUris.add(scanManager.getDocUri());
        adapter.setPreviews(previews);
        updateButtonState();
    }

    private void confirmDeleteDocument(DocPreview docPreview, View view) {
        // The clicked dialog view is not needed; deletion depends only on the preview.
        removeDocument(docPreview);
    }

    private void removeDocument(DocPreview docPreview) {
        // The URI index is taken before the preview is removed; reversing these lines would look
        // up a preview no longer in the list. The preview must be present, since an index of -1
        // makes remove throw IndexOutOfBoundsException. Example: previews [A, B, C]; deleting B
        // removes previewUris[1], then B.
        previewUris.remove(previews.indexOf(docPreview));
        previews.remove(docPreview);
        adapter.setPreviews(previews);
        updateButtonState();
    }

    private void attachAllDocuments() {
        // Runs on the upload thread; each URI is encoded in list order before the request is sent.
        previewUris.forEach(this::attachDocument);
        submitRegistration();
    }

    private void attachDocument(Uri docUri) {
        // PDFs and images use different encoders; the encoded content and the file name are handed
        // to the request together.
        registrationRequest.setDocument(
                DocumentUtils.isPdf(requireActivity(), docUri)
                        ? DocumentUtils.encodePdf(requireContext(), docUri)
                        : DocumentUtils.encodeImage(requireActivity(), docUri),
                DocumentUtils.getFileName(requireContext(), docUri)
        );
    }
}
