/*
 * Defines the intents of the bonus history screen. Start is the one nested case, exposed as a
 * single INSTANCE, and @Keep protects the classes from shrinking.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public abstract class BonusHistoricIntent {

    public static final class Start extends BonusHistoricIntent {
        public static final Start INSTANCE = new Start();

        private Start() {
            super(null);
        }
    }

    public BonusHistoricIntent(DefaultConstructorMarker marker) {
        this();
    }

    private BonusHistoricIntent() {
    }
    public static final int $stable = 0;
}
