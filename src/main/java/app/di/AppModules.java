package app.di;

import e40.a_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AppModules {
    /**
     * Built once, with AuthModule's module first and DataModule's second.
     */
    private static final List modules = CollectionsKt.listOf(new a_2[]{AuthModule.getModule(), DataModule.getModule()});

    public static final List getModules() {
        return modules;
    }
}
