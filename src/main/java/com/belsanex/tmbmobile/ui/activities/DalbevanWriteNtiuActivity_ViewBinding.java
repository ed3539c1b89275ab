/*
 * Binds the NFC write screen's animated image and subtitle text into the activity and clears them
 * in unbind; this screen has no click handlers.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

public class DalbevanWriteNtiuActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
    private DalbevanWriteNtiuActivity activity;

    public DalbevanWriteNtiuActivity_ViewBinding(DalbevanWriteNtiuActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public DalbevanWriteNtiuActivity_ViewBinding(DalbevanWriteNtiuActivity activity, View source) {
        super(activity, source);
        this.activity = activity;

        activity.ivNfcGif = ViewFinder.findRequiredViewAsType(source, R.id.dalbevan_ntiu_gif, "field 'ivNfcGif'", ImageView.class);
        activity.tvNFCSubtitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_write_nfc_subtitle, "field 'tvNFCSubtitle'", TextView.class);
    }

    @Override
    public void unbind() {
        final DalbevanWriteNtiuActivity target = activity;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first makes a second unbind throw.
        activity = null;

        target.ivNfcGif = null;
        target.tvNFCSubtitle = null;

        super.unbind();
    }
}
