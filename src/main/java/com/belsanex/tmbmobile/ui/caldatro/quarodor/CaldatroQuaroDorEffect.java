/*
 * Effects for the rental screen; the only one, CloseScreen, is a shared singleton carrying no
 * data.
 */
package com.belsanex.tmbmobile.ui.caldatro.quarodor;

import androidx.annotation.Keep;

@Keep
public abstract class CaldatroQuaroDorEffect {
    public static final int $stable = 0;

    public static final class CloseScreen extends CaldatroQuaroDorEffect {
        public static final CloseScreen INSTANCE = new CloseScreen();

        private CloseScreen() {
        }
    }
}
