/*
 * Looks up the sticker image view in a row by id and stores it in the holder, then nulls it on
 * unbind. The first unbind clears target, so a second call throws IllegalStateException.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

@SuppressWarnings("all")
public class StickerWhatsappAdapter$StickerWhatsappViewHolder_ViewBinding implements Unbinder {
  private StickerWhatsappAdapter.StickerWhatsappViewHolder target;

  @UiThread
  public StickerWhatsappAdapter$StickerWhatsappViewHolder_ViewBinding(
      StickerWhatsappAdapter.StickerWhatsappViewHolder target, View source) {
    this.target = target;

    // This id must match the holder's BindView annotation.
    target.ivStickerWhatsapp = ViewFinder.findRequiredViewAsType(source, R.id.iv_sticker_whatssap_row, "field 'ivStickerWhatsapp'", ImageView.class);
  }

  @Override
  public void unbind() {
    StickerWhatsappAdapter.StickerWhatsappViewHolder target = this.target;
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStickerWhatsapp = null;
  }
}
