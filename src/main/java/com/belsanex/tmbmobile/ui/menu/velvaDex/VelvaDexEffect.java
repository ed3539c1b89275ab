/*
 * Abstract base for VelvaDex screen effects; its only public constructor takes a marker argument
 * and ignores it.
 */
package com.belsanex.tmbmobile.ui.menu.velvaDex;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public abstract class VelvaDexEffect {
    public static final int $stable = 0;

    public VelvaDexEffect(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    private VelvaDexEffect() {};
}
