/*
 * Wires a document preview row holder to its row view. The constructor looks up the file name
 * text, base layout, separator, preview image and delete icon by id in the given source view and
 * stores them in the holder's fields. unbind clears those fields again.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class DocPreviewAdapter$DocPreviewHolder_ViewBinding implements Unbinder {
    private DocPreviewAdapter.DocPreviewHolder target;

    public DocPreviewAdapter$DocPreviewHolder_ViewBinding(DocPreviewAdapter.DocPreviewHolder target, View source) {
        this.target = target;

        target.tvFileName = ViewFinder.findViewAsType(source, R.id.tvFileName, "field 'tvFileName'", TextView.class);
        target.baseLayout = ViewFinder.findView(source, R.id.item_scanned_layout_base, "field 'baseLayout'");
        target.divider = ViewFinder.findView(source, R.id.separator, "field 'divider'");
        target.ivPreview = ViewFinder.findViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
        target.ivDeleteItem = ViewFinder.findViewAsType(source, R.id.iv_delete_item, "field 'ivDeleteItem'", ImageView.class);
    }

    @Override
    public void unbind() {
        DocPreviewAdapter.DocPreviewHolder target = this.target;
        // target is set to null on the next line, so a second unbind call stops here with this
        // exception instead of repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFileName = null;
        target.baseLayout = null;
        target.divider = null;
        target.ivPreview = null;
        target.ivDeleteItem = null;
    }
}
