/*
 * Process-wide entry point for configuration: configure converts a config package's data into a
 * SmartCardOperationsConfig kept in a static field, and the getter returns that field, which stays
 * null until configure has run.
 */
package es.valsatra.smartcardoperationslibrary;

import es.valsatra.smartcardoperationslibrary.data.models.config.SmartCardOperationsConfigPackage;

public final class SmartCardOperations {

    public static final SmartCardOperations INSTANCE = new SmartCardOperations();

    private static SmartCardOperationsConfig config;

    private SmartCardOperations() {

    }

    public final void configure(SmartCardOperationsConfigPackage config) {
        SmartCardOperations.config = SmartCardOperationsConfigMapper.toOperationsConfig(config.getData());
    }

    public final SmartCardOperationsConfig getConfig$smartcardoperationslibrary_release() {
        return config;
    }
}
