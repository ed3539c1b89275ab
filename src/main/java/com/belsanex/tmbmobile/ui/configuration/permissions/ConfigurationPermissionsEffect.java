package com.belsanex.tmbmobile.ui.configuration.permissions;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * ConfigurationPermissionsEffect - Efectes possibles per a la pantalla de configuració de permisos.
 * Actualment no conté implementació concreta, però serveix com a classe base.
 */
@Keep
public abstract class ConfigurationPermissionsEffect {
    public static final int $stable = 0;

    public ConfigurationPermissionsEffect(DefaultConstructorMarker marker) {
        this();
    }

    private ConfigurationPermissionsEffect() {
    }
}
