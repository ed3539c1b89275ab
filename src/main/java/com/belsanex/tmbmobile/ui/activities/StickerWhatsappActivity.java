/*
 * Shows the first available sticker pack in a three-column grid, with a button that asks another
 * app to add the pack. The pack is loaded once in onCreate and then used by both the grid and the
 * button handler. The request is an intent carrying the pack's identifier, name and this app's
 * content-provider authority, limited to one target package.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.StickerPack;
import com.belsanex.tmbmobile.ui.adapters.StickerWhatsappAdapter;

import stickers.StickerPackLoader;

public class StickerWhatsappActivity extends BaseToolbarBackActivity {

    @BindView(R.id.rv_stickers_whatsapp) RecyclerView rvStickersWhatsapp;

    /**
     * Set in onCreate before the grid is built; the click handler reads it later.
     */
    private StickerPack stickerPack;

    public static Intent newIntent(Context context) {
        return new Intent(context, StickerWhatsappActivity.class);
    }

    @Override protected String getName() {
        return "Stickers";
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_whatsapp);

        loadStickerPack();
        setupStickerGrid();
    }

    @OnClick void addStickerToWhatsapp() {
        launchWhatsappEnable(
                stickerPack.getIdentifier(),
                stickerPack.getName(),
                "com.whatsapp"
        );
    }

    /**
     * setPackage limits the intent to that package. If no activity there handles it, for example
     * when the app is not installed, the launch throws ActivityNotFoundException and a generic
     * error is shown instead.
     */
    private void launchWhatsappEnable(String identifier, String name, String packageName) {
        Intent intent = createStickerIntent(identifier, name);
        intent.setPackage(packageName);
        try {
            startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            showGenericError(0);
        }
    }

    /**
     * The authority tells the receiving app which content provider serves the pack's stickers,
     * which it looks up by the pack identifier.
     */
    private Intent createStickerIntent(String identifier, String name) {
        Intent intent = new Intent();
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", identifier);
        intent.putExtra("sticker_pack_authority", "com.belsanex.tmbmobile.provider.stickercontentprovider");
        intent.putExtra("sticker_pack_name", name);
        return intent;
    }

    private void loadStickerPack() {
        // Only the first pack is used; the loaded collection must hold at least one.
        stickerPack = StickerPackLoader.fetchStickerPacks(this).get(0);
    }

    private void setupStickerGrid() {
        StickerWhatsappAdapter adapter = new StickerWhatsappAdapter(stickerPack.getStickers(), stickerPack.getIdentifier());
        rvStickersWhatsapp.setLayoutManager(new GridLayoutManager(this, 3));
        rvStickersWhatsapp.setAdapter(adapter);
    }
}
