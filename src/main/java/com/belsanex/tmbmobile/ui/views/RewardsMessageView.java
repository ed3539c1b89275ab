package com.belsanex.tmbmobile.ui.views;

import android.widget.FrameLayout;

public class RewardsMessageView extends FrameLayout {

    /**
     * Protected and takes no Context, so only subclasses or classes in this package can construct
     * it.
     */
    protected RewardsMessageView() {
        super(null);
    }
}
