/*
 * Binds StickerWhatsappActivity: the constructor finds the required sticker grid, assigns it to
 * the activity and wires the add button to addStickerToWhatsapp. unbind clears both once and
 * throws IllegalStateException on a second call.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.ClickListener;
import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

public class StickerWhatsappActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
    private StickerWhatsappActivity target;

    /**
     * Kept only so unbind can detach the button's listener.
     */
    private View addStickersView;

    public StickerWhatsappActivity_ViewBinding(StickerWhatsappActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StickerWhatsappActivity_ViewBinding(final StickerWhatsappActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rvStickersWhatsapp = ViewFinder.findRequiredViewAsType(source, R.id.rv_stickers_whatsapp, "field 'rvStickersWhatsapp'", RecyclerView.class);
        View view = ViewFinder.findRequiredView(source, R.id.btn_add_stickers_whatsapp, "method 'addStickerToWhatsapp'");
        addStickersView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.addStickerToWhatsapp();
            }
        });
    }

    @Override public void unbind() {
        StickerWhatsappActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvStickersWhatsapp = null;

        addStickersView.setOnClickListener(null);
        addStickersView = null;

        super.unbind();
    }
}
