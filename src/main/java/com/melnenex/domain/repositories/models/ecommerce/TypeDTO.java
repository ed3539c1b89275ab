/*
 * Lists the value types a field can take, each tied to a string that getValue returns.
 */
package com.melnenex.domain.repositories.models.ecommerce;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum TypeDTO implements Serializable {

    /**
     * Each string equals the constant's own name, so DATE.getValue() gives "DATE", the same text
     * as DATE.name().
     */
    STRING("STRING"),

    PASSWORD("PASSWORD"),

    INTEGER("INTEGER"),

    BOOLEAN("BOOLEAN"),

    DECIMAL("DECIMAL"),

    URL("URL"),

    DATE("DATE"),

    NONE("NONE");

    private static final EnumEntries $ENTRIES =
            EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final String value;

    TypeDTO(String value) {
        this.value = value;
    }

    /**
     * @return Return the value
     */
    public final String getValue() {
        return this.value;
    }
}
