package com.belsanex.tmbmobile.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.dalbevan.DocPreview;

import java.util.List;

import utils.DocumentUtils;

/**
 * Adapter for the document preview rows in a recycler
 */
public class DocPreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<DocPreview> previews;
    private final DocPreviewListener listener;

    /**
     * Sets previews item in recycler
     * @param previews items in recycler
     */
            public void setPreviews(List<DocPreview> previews) {
        // The list is kept by reference, not copied. Every row is rebound.
        this.previews = previews;

        notifyDataSetChanged();
    }

    /**
     * Default Constructor.
     *
     * @param previews items in recycler
     * @param listener listener for the item click action
     */
    public DocPreviewAdapter(List<DocPreview> previews, DocPreviewListener listener) {
        this.previews = previews;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_scanned_document, parent, false);

        return new DocPreviewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DocPreviewHolder) holder).bind(previews.get(position));
    }

    @Override
    public int getItemCount() {
        // previews must not be null, or this throws.
        return previews.size();
    }

    class DocPreviewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvFileName)
        TextView tvFileName;

        @BindView(R.id.item_scanned_layout_base)
        View baseLayout;

        @BindView(R.id.separator)
        View divider;

        @BindView(R.id.iv_preview)
        ImageView ivPreview;

        @BindView(R.id.iv_delete_item)
        ImageView ivDeleteItem;

        public DocPreviewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Manages onClick action over the item
         */
        private void onFileNameClick(DocPreview docPreview, View view) {
            listener.onItemClick(docPreview);
        }

        /**
         * Manages onClick action over the item
         */
        private void onPreviewClick(DocPreview docPreview, View view) {
            listener.onItemClick(docPreview);
        }

        /**
         * Manages onClick action over the delete icon
         */
        private void onDeleteClick(DocPreview docPreview, View view) {
            listener.onDeleteItem(docPreview);
        }

        /**
         * Bind the document preview to view
         * @param docPreview preview shown in this row
         */
        public void bind(DocPreview docPreview) {

            // The listeners are set before the null check, so a row bound to a null preview still
            // reports null to the listener on click.
            tvFileName.setOnClickListener(v -> onFileNameClick(docPreview,v));
            ivPreview.setOnClickListener(v -> onPreviewClick(docPreview,v));
            ivDeleteItem.setOnClickListener(v -> onDeleteClick(docPreview, v));

            // A null preview leaves the recycled row showing whatever it displayed before; a null
            // file name or image clears that part of the row.
            if (docPreview != null) {
                if (docPreview.getFileName() != null) {
                    // replace strips every ".jpg", not only a suffix: "scan.jpg" gives "scan", and
                    // "a.jpg.jpg" gives "a".
                    tvFileName.setText(docPreview.getFileName().replace(".jpg", ""));
                } else {
                    tvFileName.setText(null);
                }

                // The divider is hidden only on the last row. indexOf returns the first equal
                // element, so if the last preview also appears earlier in the list, the last row
                // still shows a divider. Each bind also scans the list.
                divider.setVisibility(previews.indexOf(docPreview) == previews.size() - 1 ? View.GONE : View.VISIBLE);

                if (docPreview.getImage() != null) {
                    DocumentUtils.loadImage(docPreview.getImage(), ivPreview);
                } else {
                    ivPreview.setImageDrawable(null);
                }
            }
        }
    }

    /**
     * Listener for click actions on document previews.
     */
    public interface DocPreviewListener {
        /**
         * Manages click action on an item
         */
        void onItemClick(DocPreview docPreview);

        void onDeleteItem(DocPreview docPreview);
    }
}
