package app.pica;

import l10.EnumEntries;
import l10.EnumEntriesKt;

public enum PicaFilter {
    WITH_PICA,
    WITHOUT_PICA;

    /**
     * Built once from values(), so it keeps declaration order: WITH_PICA, then WITHOUT_PICA.
     */
    private static final EnumEntries<PicaFilter> ENTRIES = EnumEntriesKt.a(values());
}
