package support.viewmodel;

import l10.a_2;
import l10.b_2;

/**
 * Same FAVORITES default as TransportTab, with only BUS and METRO besides it.
 */
public enum MapTab {
    FAVORITES,
    BUS,
    METRO;

    private static final a_2 entries = b_2.a(values());
}
