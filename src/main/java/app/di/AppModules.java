/*
 * Holds the auth and data Koin modules in one list, built once when the class loads and returned
 * unchanged by getModules.
 */
package app.di;

import org.koin.core.module.Module;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AppModules {
    private static final List modules = CollectionsKt.listOf(new Module[]{AuthModule.getModule(), DataModule.getModule()});

    public static final List getModules() {
        return modules;
    }
}
