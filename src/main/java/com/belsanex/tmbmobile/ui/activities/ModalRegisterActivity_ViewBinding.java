/*
 * ButterKnife binding for ModalRegisterActivity. After the register base binding runs, it stores
 * the modal title view on the activity and routes taps on the close icon to onClickIconClose
 * through a debouncing listener. unbind clears the title field, detaches the close listener and
 * then calls the base unbind.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class ModalRegisterActivity_ViewBinding extends BaseRegisterActivity_ViewBinding {
    private ModalRegisterActivity target;

    private View viewIconClose;

    @UiThread
    public ModalRegisterActivity_ViewBinding(ModalRegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModalRegisterActivity_ViewBinding(final ModalRegisterActivity target, View source) {
        // The base register binding runs first, so its views exist before the modal-only ones are
        // added.
        super(target, source);

        this.target = target;

        target.mTvModalTitle = Utils.findRequiredViewAsType(source, R.id.tv_modal_title, "field 'mTvModalTitle'", TextView.class);
        View view;
        // The close icon is not stored on the activity. It is only a click target, kept in this
        // binding for unbind.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickIconClose'");
        viewIconClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickIconClose();
            }
        });
    }

    @Override
    public void unbind() {
        ModalRegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvModalTitle = null;

        // Detaching the listener before dropping the reference means the close icon no longer
        // points back to the activity.
        viewIconClose.setOnClickListener(null);
        viewIconClose = null;

        super.unbind();
    }
}
