package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details;

import android.app.Activity;
import android.content.Intent;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO;

/**
 * The screen of the card's details (its titles and the one selected) that the active card's page opens. Only its intent is
 * written: its content is a screen of another version, out of the build.
 */
public final class NtiuDetailsActivity extends AppCompatActivity {
    public static final Companion companion = new Companion();
    // The card read and the title chosen, and the screen shown (NtiuDetailsContent)
    static final String EXTRA_SUS_DATA = "extra.sus_data";
    static final String EXTRA_INSTANCE = "extra.instance";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NtiuDetailsContent.showDetails(this, (SusDataBO) getIntent().getSerializableExtra(EXTRA_SUS_DATA),
                (InstanceBO) getIntent().getSerializableExtra(EXTRA_INSTANCE));
    }

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Activity activity) {
            return new Intent(activity, NtiuDetailsActivity.class);
        }

        /** The details of [instance], a title of the card read ([susData] being the card's data). */
        public Intent createIntent(Activity activity, SusDataBO susData, InstanceBO instance) {
            return createIntent(activity).putExtra(EXTRA_SUS_DATA, susData).putExtra(EXTRA_INSTANCE, instance);
        }
    }
}
