/*
 * Names the three ways the card reader can start: with a pin, with an instance, or with neither.
 * NtiuCardReaderDialogActivity sends one of them through SetAction to match the extras it was
 * started with.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public abstract class NtiuCardReaderAction implements Serializable {
    public static final int $stable = 0;

    /**
     * The private constructor keeps the set closed, and each mode is one shared instance.
     */
    private NtiuCardReaderAction() {}

    public static final class StartWithPin extends NtiuCardReaderAction {
        public static final StartWithPin INSTANCE = new StartWithPin();

        private StartWithPin() {}
    }

    public static final class StartWithInstance extends NtiuCardReaderAction {
        public static final StartWithInstance INSTANCE = new StartWithInstance();

        private StartWithInstance() {}
    }

    public static final class StartWithoutPin extends NtiuCardReaderAction {
        public static final StartWithoutPin INSTANCE = new StartWithoutPin();

        private StartWithoutPin() {}
    }
}
