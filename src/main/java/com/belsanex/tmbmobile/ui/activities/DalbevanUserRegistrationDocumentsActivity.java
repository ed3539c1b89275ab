/*
 * Collects up to four supporting documents for a registration request received from the previous
 * screen, then forwards the request and the document uris to the terms-and-conditions screen.
 * Documents come back through onActivityResult, either as a picked uri or as a capture held by
 * scanManager. Each document is stored twice, as a preview for the list adapter and as a uri for
 * upload, and every add and remove keeps the two lists parallel. After each change,
 * updateButtonsState hides the scan button at the limit and enables continue once a document
 * exists.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.ScanManager;
import com.belsanex.tmbmobile.model.dalbevan.DocPreview;
import com.belsanex.tmbmobile.model.dalbevan.request.UserRegistrationRequest;
import com.belsanex.tmbmobile.ui.adapters.DocPreviewAdapter;
import com.belsanex.tmbmobile.ui.dialogs.DocumentPreviewDialog;

import java.util.ArrayList;

import utils.ActivityTransitions;
import utils.DialogUtils;
import utils.DocumentUtils;
import utils.PermissionUtils;

public class DalbevanUserRegistrationDocumentsActivity extends BaseToolbarBackActivity implements DocPreviewAdapter.DocPreviewListener {

    private static final String EXTRA_REQUEST = "user_registration_request_param";
    /**
     * Used both to launch the picker and to pick out its result in onActivityResult, so the two
     * uses must stay the same value.
     */
    private static final int SCAN_DOCUMENT_REQUEST = 0x3E9;
    private final ScanManager scanManager = new ScanManager();

    /**
     * Parallel to documentUris: index i of each list describes the same document, and
     * removeDocument relies on this to drop the matching uri.
     */
    private final ArrayList<DocPreview> documentPreviews = new ArrayList<>();
    private final ArrayList<Uri> documentUris = new ArrayList<>();
    @BindView(R.id.rv_documents)
    RecyclerView rvDocuments;
    @BindView(R.id.bt_scan_document)
    Button btScan;
    @BindView(R.id.bt_continue)
    Button btContinue;
    private DocPreviewAdapter adapter;
    private UserRegistrationRequest registrationRequest;
    /**
     * Set to false after the first scan click, so a later click without camera permission shows
     * the denied message instead of asking again.
     */
    private boolean isFirstScanAttempt = true;

    /**
     * The request travels as a serializable extra under EXTRA_REQUEST and is read back by
     * readRegistrationRequest in onCreate.
     */
    public static Intent createIntent(Context context, UserRegistrationRequest request) {
        Intent intent = new Intent(context, DalbevanUserRegistrationDocumentsActivity.class);
        intent.putExtra(EXTRA_REQUEST, request);
        return intent;
    }

    /**
     * Called after every add or remove. With four previews the scan button is hidden; with none,
     * continue is disabled.
     */
    private void updateButtonsState() {
        btScan.setVisibility(isMaxDocumentsReached() ? View.GONE : View.VISIBLE);
        btContinue.setEnabled(!documentPreviews.isEmpty());
    }

    private void setupDocumentsList() {
        setTitle(R.string.dalbevan_registration_documents_actionbar_title);
        adapter = new DocPreviewAdapter(documentPreviews, this);
        rvDocuments.setAdapter(adapter);
    }

    @Override
    public void onItemClick(DocPreview docPreview) {
        showDocumentPreview(docPreview);
    }

    /**
     * Example: with previews [A, B, C] and uris [u1, u2, u3], removing B finds index 1 and removes
     * u2, then B. The index must be taken before the preview is removed, or it would no longer be
     * found.
     */
    private void removeDocument(DocPreview docPreview) {
        // Remove the document from the list of previews and the uri at the same position
        if (!documentUris.isEmpty() && !documentPreviews.isEmpty() && documentPreviews.contains(docPreview)) {
            int position = documentPreviews.indexOf(docPreview);
            documentUris.remove(position);
            documentPreviews.remove(docPreview);
        }
        // Refreshes the adapter and buttons even when nothing was removed.
        adapter.setPreviews(documentPreviews);
        updateButtonsState();
    }

    public boolean isMaxDocumentsReached() {
        // The limit is four documents; at exactly four the scan button is hidden and
        // getDocumentButtonClicked does nothing.
        return documentPreviews != null && documentPreviews.size() == 4;
    }

    @OnClick
    void continueButtonCLicked() {
        googleAnalyticsHelper.trackEvent("ContinuarRegistre_AdjuntarDocument", "AdjuntarDocument", "ContinuarRegistre_DalbeVan", null);
        // The limit is 5 * 1024 * 1024 = 5,242,880 bytes across all attached uris together; above
        // it an error is shown and the screen stays open.
        long totalSize = DocumentUtils.getTotalSize(this, documentUris);
        if (totalSize > 5 * 1024 * 1024) {
            DialogUtils.showErrorDialog(this, getString(R.string.dalbevan_register_document_max_size_exceeded));
            return;
        }
        // Launch next activity
        Intent intent = DalbevanUserRegistrationTermsConditionsActivity.createIntentWithDocuments(this, registrationRequest, documentUris);
        startActivity(intent);
        ActivityTransitions.applyForwardTransition(this);
    }

    @OnClick
    public void getDocumentButtonClicked() {
        googleAnalyticsHelper.trackEvent("CercarDocument_AdjuntarDocument", "AdjuntarDocument", "Cercar_Document", null);
        // From Android 13 (TIRAMISU) the picker opens without a camera check; on older versions it
        // needs camera permission or asks for it once.
        if (!isMaxDocumentsReached()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                openGalleryPicker();
            } else if (PermissionUtils.hasCameraPermission(this)) {
                openGalleryPicker();
            } else if (!isFirstScanAttempt) {
                // The denied message is not shown on the first attempt
                showCameraPermissionDenied();
            } else {
                PermissionUtils.requestCameraPermission(this);
            }
        }
        // Cleared after every click, even one ignored because the limit was reached.
        isFirstScanAttempt = false;
    }

    private void openGalleryPicker() {
        scanManager.pickDocumentImage(this, SCAN_DOCUMENT_REQUEST, getString(R.string.dalbevan_preview_documents_option_gallery_title));
    }

    private void readRegistrationRequest() {
        registrationRequest = (UserRegistrationRequest) getIntent().getSerializableExtra(EXTRA_REQUEST);
        if (registrationRequest == null) {
            finish();
        }
    }

    @Override
    protected String getName() {
        return null;
    }

    private void onDeleteConfirmed(DocPreview docPreview, View view) {
        removeDocument(docPreview);
    }

    private void showCameraPermissionDenied() {
        PermissionUtils.showPermissionDeniedMessage(Manifest.permission.CAMERA, this, R.string.dalbevan_preview_documents_permission_denied, findViewById(android.R.id.content));
    }

    /**
     * Runs when the preview dialog's delete action fires, so a document is only removed after this
     * second confirmation; cancel just closes the dialog.
     */
    private void confirmDeleteDocument(DocPreview docPreview) {
        DialogUtils.showConfirmDialog(
                this,
                getString(R.string.dalbevan_preview_documents_delete_dialog_title),
                getString(R.string.dalbevan_preview_documents_delete_dialog_subtitle),
                R.string.actions_delete,
                view -> onDeleteConfirmed(docPreview, view),
                R.string.actions_cancel,
                null,
                null,
                true
        );
    }

    /**
     * The uri is added before the preview so both lists grow together; the preview type depends on
     * whether DocumentUtils reads the uri as an image.
     */
    private void addDocumentFromUri(Uri uri) {
        documentUris.add(uri);
        // Images and other documents get different previews
        if (DocumentUtils.isImageUri(this, uri)) {
            documentPreviews.add(DocumentUtils.getImagePreview(this, uri));
        } else {
            documentPreviews.add(DocumentUtils.getDocumentPreview(this, uri));
        }
        adapter.setPreviews(documentPreviews);
        updateButtonsState();
    }

    private void showDocumentPreview(DocPreview docPreview) {
        // The dialog's delete callback goes to confirmDeleteDocument rather than straight to
        // removal.
        DocumentPreviewDialog dialog = new DocumentPreviewDialog(docPreview, this::confirmDeleteDocument);
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Reads the preview and uri that scanManager kept from the capture and appends both, keeping
     * the lists parallel.
     */
    private void addScannedDocument() {
        documentPreviews.add(scanManager.getDocPreview());
        documentUris.add(scanManager.getDocUri());
        adapter.setPreviews(documentPreviews);
        updateButtonsState();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored and leave both lists unchanged.
        if (requestCode == SCAN_DOCUMENT_REQUEST && resultCode == RESULT_OK) {
            // A result carrying a uri holds a picked document. Otherwise the document was captured
            // by scanManager, which holds the preview and uri itself.
            if (data != null && data.getData() != null) {
                addDocumentFromUri(data.getData());
            } else {
                addScannedDocument();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalbevan_user_registration_documents);
        ButterKnife.bind(this);
        // Views are bound before setupDocumentsList sets the adapter on rvDocuments; if no request
        // arrived, readRegistrationRequest has already called finish.
        TMBApp.getInstance().getAppComponent().inject(this);
        readRegistrationRequest();
        setupDocumentsList();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 112 is handled. A grant re-runs the scan click, which now finds the
        // permission; a camera denial shows the denied message.
        if (requestCode == 112) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getDocumentButtonClicked();
            } else if (permissions.length > 0 && permissions[0].equals(Manifest.permission.CAMERA)) {
                showCameraPermissionDenied();
            }
        }
    }

    @Override
    public void onDeleteItem(DocPreview docPreview) {
        confirmDeleteDocument(docPreview);
    }
}
