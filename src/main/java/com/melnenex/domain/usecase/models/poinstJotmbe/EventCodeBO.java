/*
 * Holds the event code strings as constants on a singleton INSTANCE; the private constructor keeps
 * INSTANCE the only object.
 */
package com.melnenex.domain.usecase.models.poinstJotmbe;

import org.jetbrains.annotations.NotNull;

public final class EventCodeBO {

    @NotNull
    public static final EventCodeBO INSTANCE = new EventCodeBO();

    @NotNull
    public static final String IBUS = "IBUS_QUERY";

    @NotNull
    public static final String LINES = "SUBSCRIPCIONS_QUERY";

    @NotNull
    public static final String LOGIN = "LOGIN_APP";

    @NotNull
    public static final String VULLANAR = "VULLANAR_QUERY";

    private EventCodeBO() {
    }
}
