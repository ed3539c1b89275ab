/*
 * Shows one document preview, its file name and image, in a dialog with close and delete buttons.
 * Views are bound through ButterKnife in onCreateView and released in onDestroyView. The preview
 * is written into them on every onResume, and onStart stretches the dialog window to full width.
 * Delete passes the preview to the DeleteListener and then dismisses. An instance made with the
 * no-argument constructor has no listener, so it dismisses itself in onCreate.
 */
package com.belsanex.tmbmobile.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.dalbevan.DocPreview;

public class DocumentPreviewDialog extends AppCompatDialogFragment {

    @BindView(R.id.iv_document)
    ImageView ivDocPreview;
    @BindView(R.id.tv_file_name)
    TextView tvFileName;

    /**
     * May be null when the no-argument constructor was used; bindPreview then leaves the views as
     * inflated.
     */
    private final DocPreview preview;
    private Unbinder unbinder;
    DeleteListener listener;

    public DocumentPreviewDialog(DocPreview preview, DeleteListener listener) {
        this.preview = preview;
        this.listener = listener;
    }

    public DocumentPreviewDialog() {
        // Passing two nulls leaves listener null, which makes onCreate dismiss the dialog straight
        // away.
        this(null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the fragment manager, the dialog has neither preview nor listener.
        if (listener == null) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Needs the bound views, so it may run only after onCreateView; onResume meets that.
     */
    private void bindPreview() {
        if (preview != null) {
            tvFileName.setText(preview.getFileName());
            ivDocPreview.setImageBitmap(preview.getImage());
        }
    }

    @OnClick
    void onCloseClick() {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_doc_scan_preview, container);
        // The Unbinder is kept so onDestroyView can detach the fields and click listeners again.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @OnClick
    void onDeleteClick() {
        // The listener is not null-checked, so it must be set. It gets the preview before dismiss()
        // runs.
        listener.onDelete(preview);
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is still null if onCreateView never ran, so there is nothing to release.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding on each resume writes the preview into the views again after the dialog comes
        // back to the front.
        bindPreview();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() returns null when the fragment is not shown as a dialog, so there is no
        // window to resize.
        if (dialog != null) {
            // The window fills the screen width, and its height follows the inflated content.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface DeleteListener {
        void onDelete(DocPreview preview);
    }
}
