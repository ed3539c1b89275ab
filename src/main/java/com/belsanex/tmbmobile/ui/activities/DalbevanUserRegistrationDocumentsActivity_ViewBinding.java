/*
 * Wires the documents screen's views and clicks for ButterKnife: it fills the screen's list and
 * two button fields from the layout and sends button clicks to the screen's scan and continue
 * methods. unbind reverses this, clearing the fields and listeners before the base binding
 * unbinds.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DalbevanUserRegistrationDocumentsActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
    private DalbevanUserRegistrationDocumentsActivity target;

    private View btScanView;

    private View btContinueView;

    public DalbevanUserRegistrationDocumentsActivity_ViewBinding(
            DalbevanUserRegistrationDocumentsActivity target) {
        // Uses the window's decor view as the root in which every bound view is looked up.
        this(target, target.getWindow().getDecorView());
    }

    public DalbevanUserRegistrationDocumentsActivity_ViewBinding(
            final DalbevanUserRegistrationDocumentsActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredView throws when the id is absent, and the quoted text names the field in
        // that error.
        target.rvDocuments = Utils.findRequiredViewAsType(source, R.id.rv_documents, "field 'rvDocuments'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_scan_document, "field 'btScan' and method 'getDocumentButtonClicked'");
        target.btScan = Utils.castView(view, R.id.bt_scan_document, "field 'btScan'", Button.class);
        // Kept so unbind can remove the click listener later.
        btScanView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not launch the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getDocumentButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_continue, "field 'btContinue' and method 'continueButtonCLicked'");
        target.btContinue = Utils.castView(view, R.id.bt_continue, "field 'btContinue'", Button.class);
        btContinueView = view;
        // Same debouncing for continue, so one tap starts the next screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.continueButtonCLicked();
            }
        });
    }

    /**
     * Works only once: the second call finds target null and throws. The target's fields are
     * nulled before the listeners are removed and the base class unbinds.
     */
    @Override
    public void unbind() {
        DalbevanUserRegistrationDocumentsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rvDocuments = null;
        target.btScan = null;
        target.btContinue = null;
        btScanView.setOnClickListener(null);
        btScanView = null;
        btContinueView.setOnClickListener(null);
        btContinueView = null;
        super.unbind();
    }
}
