package com.melnenex.domain.usecase.models.dalbevan.supports;

import androidx.annotation.Keep;

import java.io.Serializable;

import l10.a_2;
import l10.b_2;

@Keep
public enum SusLocationEnumBO implements Serializable {
    Device,
    Restoring;

    private static final a_2<SusLocationEnumBO> entries = b_2.a(values());

    public static a_2<SusLocationEnumBO> getEntries() {
        return entries;
    }
}
