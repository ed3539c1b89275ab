package com.belsanex.tmbmobile.ui.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b1.b_2;
import b1.c_2;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

/**
 * Binds the preview image and file name. The right button goes to onDeleteClick and the left one
 * to onCloseClick.
 */
public class DocumentPreviewDialog_ViewBinding implements Unbinder {
    private DocumentPreviewDialog target;

    private View view29;
    private View view30;

    public DocumentPreviewDialog_ViewBinding(DocumentPreviewDialog target, View source) {
        this.target = target;

        View view;
        target.ivDocPreview = c_2.d(source, R.id.iv_document, "field 'ivDocPreview'", ImageView.class);
        target.tvFileName = c_2.d(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
        view = c_2.c(source, R.id.tv_dialog_button_right, "method 'onDeleteClick'");
        // The button views are kept so unbind can detach their click listeners.
        view29 = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View view) {
                target.onDeleteClick();
            }
        });
        view = c_2.c(source, R.id.tv_dialog_button_left, "method 'onCloseClick'");
        view30 = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View view) {
                target.onCloseClick();
            }
        });
    }

    @Override
    public void unbind() {
        DocumentPreviewDialog target = this.target;
        // unbind may run only once: target is cleared on the first call, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.ivDocPreview = null;
            target.tvFileName = null;

            // Only the two buttons carry listeners to detach.
            view29.setOnClickListener(null);
            view29 = null;
            view30.setOnClickListener(null);
            view30 = null;
        }
    }
}
