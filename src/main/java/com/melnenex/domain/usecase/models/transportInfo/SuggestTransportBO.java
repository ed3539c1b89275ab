/*
 * Describes one search suggestion with a code, entity, label, icon, name and a type string, plus a
 * colour that can be set after construction. The TYPE constants are public String values, but the
 * constructor does not check that type equals one of them.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestTransportBO {

    /**
     * Companion has no members of its own; its constructor taking DefaultConstructorMarker just
     * forwards to the private one.
     */
    public static final Companion Companion = new Companion(null);
    public static final String TYPE_LINE = "Line";
    public static final String TYPE_PARADES = "Parades";
    public static final String TYPE_STATIONS = "Estacions";

    private final String code;
    /**
     * The only mutable field and the only one allowed to be null. It stays null until setColor is
     * called, and being an Integer lets null mean that no colour was set.
     */
    private Integer color;
    private final String entity;
    private final String label;
    private final String icon;
    private final String name;
    private final String type;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Each of the six String parameters is rejected if null; color is not a constructor parameter.
     */
    public SuggestTransportBO(String code, String entity, String label, String icon, String name, String type) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.code = code;
        this.entity = entity;
        this.label = label;
        this.icon = icon;
        this.name = name;
        this.type = type;
    }

    public final String getCode() {
        return this.code;
    }

    public final Integer getColor() {
        return this.color;
    }

    public final String getEntity() {
        return this.entity;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final void setColor(Integer color) {
        this.color = color;
    }

}
