package app.dalbevan.wus;

import l10.a_2;
import l10.b_2;

public enum WusLinkStatus {
    WITHOUT_WUS_LINKED,

    LINKED_WITH_LOCAL_WUS,

    LINKED_WITH_LOCAL_WUS_ON_BACKEND,

    LINKED_WITH_WUS_ON_ANOTHER_DEVICE;

    /**
     * Built once from values(). Reordering the constants changes that order and their ordinals.
     */
    private static final a_2 entries = b_2.a(values());
}
