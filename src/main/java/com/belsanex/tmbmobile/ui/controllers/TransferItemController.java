/*
 * Shows one line-transfer list item: its title text and a line icon. fromView binds the two views
 * once per row view and caches the controller in the tag, and setTransfer then writes both from a
 * LineTransfer.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.LineTransfer;
import com.belsanex.tmbmobile.ui.views.LineIconView;

public class TransferItemController {

    @BindView(R.id.tv_line_title)
    TextView mTvLineTitle;
    @BindView(R.id.line_icon)
    LineIconView mLineIconView;


    public static TransferItemController fromView(View view) {
        // The tag must be null or a TransferItemController, or the cast throws ClassCastException.
        TransferItemController controller = (TransferItemController) view.getTag();

        if (controller == null) {
            controller = new TransferItemController();
            ButterKnife.bind(controller, view);
            view.setTag(controller);
        }

        return controller;
    }

    /**
     * Returns the item layout that callers inflate before passing the row to fromView.
     */
    public static int getLayoutId() {
        return R.layout.list_item_transfer;
    }

    public void setTransfer(LineTransfer transfer) {
        bindTransfer(transfer);
    }

    /**
     * Both views come from findRequiredView lookups and are used without null checks, and transfer
     * must not be null.
     */
    private void bindTransfer(LineTransfer transfer) {
        mTvLineTitle.setText(transfer.getLineDescription());
        mLineIconView.setLineTransfer(transfer);

    }
}
