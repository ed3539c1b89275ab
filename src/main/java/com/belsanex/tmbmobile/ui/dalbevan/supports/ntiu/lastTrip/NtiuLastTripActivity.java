package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.lastTrip;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen of the card's last trip that the active card's page opens. Only its intent is
 * written: its content is a screen of another version, out of the build.
 */
public final class NtiuLastTripActivity extends AppCompatActivity {
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Activity activity) {
            return new Intent(activity, NtiuLastTripActivity.class);
        }
    }
}
