/*
 * Looks up the required tv_message TextView inside the given source view for a RewardsMessageView;
 * the one-argument constructor passes the view as its own source.
 */
package com.belsanex.tmbmobile.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class RewardsMessageView_ViewBinding implements Unbinder {

    public RewardsMessageView_ViewBinding(RewardsMessageView target) {
        this(target, target);
    }

    public RewardsMessageView_ViewBinding(RewardsMessageView target, View source) {
        // RewardsMessageView has no field to receive the message view
        Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
