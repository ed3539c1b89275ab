/*
 * Maps each environment to its wire number and back. getNumber throws for UNRECOGNIZED. forNumber
 * scans the constants and returns null for a number with no match, so its callers must handle
 * null.
 */
package es.valsatra.smartcardoperationslibrary;

import com.google.protobuf.Internal;

/**
 * The card operator's environment as the operations config message carries it (its field 3).
 */
public enum ProtoEnvironment implements Internal.EnumLite {
    PRODUCTION(0),
    PREPRODUCTION(1),
    DEVELOPMENT(2),
    UNRECOGNIZED(-1);

    private final int value;

    ProtoEnvironment(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static ProtoEnvironment forNumber(int value) {
        for (ProtoEnvironment environment : values()) {
            // UNRECOGNIZED is skipped here, so forNumber(-1) also returns null rather than
            // UNRECOGNIZED.
            if (environment != UNRECOGNIZED && environment.value == value) {
                return environment;
            }
        }
        return null;
    }
}
