/*
 * Shows the metro map as a zoomable PhotoView inside the base toolbar screen, with a close icon in
 * place of the back arrow. The image is requested through DocumentUtils.loadImage from the
 * metro_map_link string resource.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.github.chrisbanes.photoview.PhotoView;

import utils.ActivityTransitions;
import utils.DocumentUtils;

public class VelvaDexActivity extends BaseToolbarBackActivity {
    @BindView(R.id.iv_map_metro_lines) PhotoView mIvMapMetroLines;

    public static Intent createVelvaDexIntent(Activity context){
        return new Intent(context, VelvaDexActivity.class);
    }

    @Override
    protected String getName() {
        return "Mapa metro";
    }

    @Override
    public void onBackPressed() {
        // Back skips super and finishes directly, then plays the close transition.
        finish();
        ActivityTransitions.applyCloseTransition(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_metro_map);
        ButterKnife.bind(this);

        setTitle(R.string.metro_lines_map_title);

        setIconBack(R.drawable.ic_close_white);

        DocumentUtils.loadImage(getString(R.string.metro_map_link),mIvMapMetroLines);

        // Raises the zoom limit so the map can be enlarged up to ten times its base scale.
        mIvMapMetroLines.setMaximumScale(10.0f);
    }
}
