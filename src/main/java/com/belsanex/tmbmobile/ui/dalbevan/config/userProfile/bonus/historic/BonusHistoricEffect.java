/*
 * Defines the effects of the bonus history screen. Start is its one nested case, a shared
 * singleton compared by identity, and @Keep stops the classes from being stripped or renamed.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public abstract class BonusHistoricEffect {

    public static final class Start extends BonusHistoricEffect {
        public static final Start INSTANCE = new Start();

        private Start() {
            super(null);
        }
    }

    public BonusHistoricEffect(DefaultConstructorMarker marker) {
        this();
    }

    private BonusHistoricEffect() {
    }
    public static final int $stable = 0;
}
