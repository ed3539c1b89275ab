/*
 * Shows a list of DocPreviewVO items as RecyclerView rows. setDocumentPreviews diffs the held list
 * against a new one with DocumentDiffCallback and dispatches only the resulting inserts, removals,
 * moves and changes. Each row shows the file name and an icon chosen by file type, and its delete
 * button reports the item's current position to the function passed to the constructor.
 */
package app.documents.capture;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableIds;
import app.ui.binding.ItemDocPreviewBinding;

import com.belsanex.tmbmobile.models.dalbevan.documents.DocPreviewVO;

import docs.preview.DocFileType;
import docs.preview.DocumentUtilsKt;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DocumentPreviewAdapter extends RecyclerView.Adapter {

    /**
     * Replaced wholesale by setDocumentPreviews and never copied; it starts empty, so the first
     * call dispatches every item as an insert.
     */
    private List documents = CollectionsKt.emptyList();
    /**
     * Receives the position that indexOf finds for a tapped row, which is -1 when that row's item
     * is no longer in the list.
     */
    private final Function1 onDeleteDocClick;

    public final class DocumentDiffCallback extends DiffUtil.Callback {
        private final List newList;
        private final List oldList;

        public DocumentDiffCallback(List oldList, List newList) {
            Intrinsics.checkNotNullParameter(oldList, "oldList");
            Intrinsics.checkNotNullParameter(newList, "newList");
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return this.oldList.size();
        }

        @Override
        public int getNewListSize() {
            return this.newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Items match only when both Uri and file name are equal, so a renamed document counts
            // as one item removed and another inserted.
            return Intrinsics.areEqual(((DocPreviewVO) this.oldList.get(oldItemPosition)).getUri(), ((DocPreviewVO) this.newList.get(newItemPosition)).getUri()) && Intrinsics.areEqual(((DocPreviewVO) this.oldList.get(oldItemPosition)).getFileName(), ((DocPreviewVO) this.newList.get(newItemPosition)).getFileName());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Compares whole objects with a null-safe equals, so matched items whose other fields
            // differ are rebound.
            return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
        }
    }

    public DocumentPreviewAdapter(Function1 onDeleteDocClick) {
        Intrinsics.checkNotNullParameter(onDeleteDocClick, "onDeleteDocClick");
        this.onDeleteDocClick = onDeleteDocClick;
    }


    public final void setDocumentPreviews(List newDocumentPreviews) {
        Intrinsics.checkNotNullParameter(newDocumentPreviews, "newDocumentPreviews");
        // The callback compares against the list held before this call; if the caller mutated that
        // same instance and passes it again, old and new are identical and nothing is dispatched.
        DiffUtil.DiffResult inscribe = DiffUtil.calculateDiff(new DocumentDiffCallback(this.documents, newDocumentPreviews));
        Intrinsics.checkNotNullExpressionValue(inscribe, "calculateDiff(...)");
        // Set before dispatching, so any rebinding triggered by the updates reads the new list.
        this.documents = newDocumentPreviews;
        inscribe.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return this.documents.size();
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates DocumentViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((DocumentViewHolder) holder).bind((DocPreviewVO) this.documents.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemDocPreviewBinding inflate = ItemDocPreviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new DocumentViewHolder(inflate);
    }

    public final class DocumentViewHolder extends RecyclerView.ViewHolder {
        private final ItemDocPreviewBinding binding;

        public DocumentViewHolder(ItemDocPreviewBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.binding = itemBinding;
        }

        private static final void onDeleteClick$lambda$0(DocumentPreviewAdapter this$0, DocPreviewVO doc, View it) {
            // indexOf uses equals and returns the first match, so with equal items at positions 0
            // and 2, tapping the second reports 0.
            this$0.onDeleteDocClick.invoke(this$0.documents.indexOf(doc));
        }

        public final void bind(DocPreviewVO docPreview) {
            Intrinsics.checkNotNullParameter(docPreview, "docPreview");
            ItemDocPreviewBinding itemDocPreviewBinding = this.binding;
            DocumentPreviewAdapter documentPreviewAdapter = DocumentPreviewAdapter.this;
            // Title and subtitle both show the file name.
            itemDocPreviewBinding.titleText.setText(docPreview.getFileName());

            itemDocPreviewBinding.subtitleText.setText(docPreview.getFileName());
            ImageView imageView = itemDocPreviewBinding.icon;
            DocFileType docFileType = DocumentUtilsKt.getDocFileType(docPreview);

            int drawableRes;
            // GIF and OTHER share the generic icon; a constant not listed here throws
            // NoWhenBranchMatchedException.
            switch (docFileType) {
                case PDF:
                    drawableRes = DrawableIds.ic_doc_pdf;
                    break;
                case JPG:
                    drawableRes = DrawableIds.ic_doc_jpg;
                    break;
                case PNG:
                    drawableRes = DrawableIds.ic_doc_png;
                    break;
                case GIF:
                    drawableRes = DrawableIds.ic_doc_generic;
                    break;
                case OTHER:
                    drawableRes = DrawableIds.ic_doc_generic;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            imageView.setImageResource(drawableRes);

            // Each bind replaces the previous listener, so a recycled row reports the document it
            // now shows.
            itemDocPreviewBinding.deleteButton.setOnClickListener(v -> {
                onDeleteClick$lambda$0(documentPreviewAdapter, docPreview, v);
            });
        }
    }
}
