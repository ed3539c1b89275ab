package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.lastTrip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO;

/**
 * The screen of the card's last trip that the active card's page opens: the card read (its data
 * handed in the intent) fills the screen's own card state holder, and the last trip's screen
 * (app/lasttrip/NtiuLastTripScreenKt) lists its validations.
 */
public final class NtiuLastTripActivity extends AppCompatActivity {
    public static final Companion companion = new Companion();
    static final String EXTRA_SUS_DATA = "extra.sus_data";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NtiuLastTripContent.showLastTrip(this, (SusDataBO) getIntent().getSerializableExtra(EXTRA_SUS_DATA));
    }

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Activity activity) {
            return new Intent(activity, NtiuLastTripActivity.class);
        }

        /** The last trip of the card read, [susData] being the card's data. */
        public Intent createIntent(Activity activity, SusDataBO susData) {
            return createIntent(activity).putExtra(EXTRA_SUS_DATA, susData);
        }
    }
}
