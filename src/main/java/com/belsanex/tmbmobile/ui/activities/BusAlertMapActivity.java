/*
 * Full-screen, zoomable view of a bus alert's map image. newIntent puts the BusAlert into the
 * intent as a serializable extra, and onCreate reads it back under the same key. It then builds an
 * image address that ends in the alert code and loads the image into the PhotoView. The close view
 * finishes the activity.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.BusAlert;
import com.github.chrisbanes.photoview.PhotoView;

import utils.DocumentUtils;

public class BusAlertMapActivity extends BaseActivity {

    @BindView(R.id.iv_map_bus_alert) PhotoView ivBusAlertMap;

    public static Intent newIntent(Context context, BusAlert busAlert){
        Intent intent = new Intent(context, BusAlertMapActivity.class);
        intent.putExtra("args_bus_alert", busAlert);
        return intent;
    }

    @Override
    protected String getName() {
        return "Alteraci\u00f3 ampliar mapa";
    }

    @OnClick ()
    public void onClickCloseScreen(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_bus_alert);
        ButterKnife.bind(this);
        // The key must match the one in newIntent. Without that extra, busAlert is null and the
        // next line fails, so this screen must be started through newIntent.
        BusAlert busAlert = (BusAlert)getIntent().getSerializableExtra("args_bus_alert");

        String url =  "https://apps.transit.example/alteracions/preview/maps/notice/code/" + busAlert.getCode();
        DocumentUtils.loadImage(url, ivBusAlertMap);

        // Lets the user zoom the loaded image up to eight times its base scale.
        ivBusAlertMap.setMaximumScale(8);
    }
}
