/*
 * Shows sticker images in a RecyclerView, one row per Sticker. Each row's image path is the
 * directory given at construction joined with the sticker's file name, and DocumentUtils.loadImage
 * puts that image into the row's view. The sticker list and the directory are final and kept for
 * the adapter's whole life.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Sticker;

import java.util.List;

import paths.FilePaths;
import utils.DocumentUtils;

public class StickerWhatsappAdapter extends RecyclerView.Adapter<StickerWhatsappAdapter.StickerWhatsappViewHolder>{

    private final List<Sticker> stickers;
    /**
     * One base folder shared by every sticker. Each sticker only supplies a file name relative to
     * it.
     */
    private final String imageDirectory;

    public StickerWhatsappAdapter(List<Sticker> stickers, String imageDirectory) {
        this.stickers = stickers;
        this.imageDirectory = imageDirectory;
    }


    @NonNull
    @Override
    public StickerWhatsappViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker_whatsapp,
                parent,
                false);
        return new StickerWhatsappViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull StickerWhatsappViewHolder holder, int position) {
        holder.bind(stickers.get(position));
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    class StickerWhatsappViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_sticker_whatssap_row)
        ImageView ivStickerWhatsapp;
        public StickerWhatsappViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final Sticker sticker) {
            // The path is rebuilt on every bind, so a recycled holder loads the image of the
            // sticker it now shows and not the one it showed before.
            String pathToLoad = FilePaths.join(imageDirectory,sticker.getImageFileName());
            DocumentUtils.loadImage(pathToLoad, ivStickerWhatsapp);
        }
    }
}
