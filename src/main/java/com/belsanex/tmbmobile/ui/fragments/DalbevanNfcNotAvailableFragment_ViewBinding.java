/*
 * Binds the single link text view of DalbevanNfcNotAvailableFragment with ButterKnife and clears
 * it in unbind. The fragment attaches its own click handler, so there is no listener to detach
 * here.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DalbevanNfcNotAvailableFragment_ViewBinding implements Unbinder {
    private DalbevanNfcNotAvailableFragment target;

    @UiThread
    public DalbevanNfcNotAvailableFragment_ViewBinding(DalbevanNfcNotAvailableFragment target, View source) {
        this.target = target;

        target.tvNfcNotAvailableLink = Utils.findRequiredViewAsType(source, R.id.tv_nfc_not_available_link, "field 'tvNfcNotAvailableLink'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DalbevanNfcNotAvailableFragment target = this.target;
        // unbind can run only once; after target is cleared, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNfcNotAvailableLink = null;
    }
}
