package support.viewmodel;

import l10.a_2;
import l10.b_2;

/**
 * FAVORITES comes first and is the default tab in SupportViewModel.
 */
public enum TransportTab {
    FAVORITES,
    BUS,
    METRO,
    FGC,
    RODALIES,
    TRAM;

    private static final a_2 entries = b_2.a(values());
}
