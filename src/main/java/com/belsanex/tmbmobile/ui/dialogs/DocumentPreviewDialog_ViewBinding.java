/*
 * ButterKnife binding for DocumentPreviewDialog. The constructor looks up the image and file-name
 * views in the inflated layout and assigns them to the dialog's fields. It also gives the right
 * button a debounced listener that calls onDeleteClick, and the left button one that calls
 * onCloseClick. unbind reverses all of this, and a second call throws IllegalStateException.
 */
package com.belsanex.tmbmobile.ui.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class DocumentPreviewDialog_ViewBinding implements Unbinder {
    private DocumentPreviewDialog target;

    /**
     * Holds the right (delete) and left (close) button views so that unbind can remove their click
     * listeners.
     */
    private View view29;
    private View view30;

    public DocumentPreviewDialog_ViewBinding(DocumentPreviewDialog target, View source) {
        this.target = target;

        View view;
        // A missing view or a wrong type fails here, and the quoted text names the field in that
        // error.
        target.ivDocPreview = Utils.findRequiredViewAsType(source, R.id.iv_document, "field 'ivDocPreview'", ImageView.class);
        target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_dialog_button_right, "method 'onDeleteClick'");
        view29 = view;
        // The debouncing listener suppresses repeated clicks in quick succession, so one double
        // tap does not reach onDeleteClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDeleteClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_button_left, "method 'onCloseClick'");
        view30 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCloseClick();
            }
        });
    }

    @Override
    public void unbind() {
        DocumentPreviewDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first, so any later unbind takes the exception branch above.
            this.target = null;

            target.ivDocPreview = null;
            target.tvFileName = null;

            view29.setOnClickListener(null);
            view29 = null;
            view30.setOnClickListener(null);
            view30 = null;
        }
    }
}
