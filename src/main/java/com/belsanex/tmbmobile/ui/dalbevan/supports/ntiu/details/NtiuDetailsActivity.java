package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen of the card's details (its titles and the one selected) that the active card's page opens. Only its intent is
 * written: its content is a screen of another version, out of the build.
 */
public final class NtiuDetailsActivity extends AppCompatActivity {
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Activity activity) {
            return new Intent(activity, NtiuDetailsActivity.class);
        }
    }
}
