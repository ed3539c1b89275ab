/*
 * Implements the configuration actions by delegating to the injected AppSessionState:
 * resetConfiguration calls its reset, and isConfigured returns its isOnline result.
 */
package app.configuration;

import app.session.AppSessionState;

import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseViewModel;

public final class ConfigurationViewModel extends BaseViewModel implements ConfigurationActions {
    private final AppSessionState configurationUseCase;

    public ConfigurationViewModel(AppSessionState configurationUseCase) {
        super();
        // Throws at once if no AppSessionState is given, so both actions can rely on a non-null
        // delegate.
        Intrinsics.checkNotNullParameter(configurationUseCase, "configurationUseCase");
        this.configurationUseCase = configurationUseCase;
    }

    @Override
    public void resetConfiguration() {
        configurationUseCase.reset();
    }

    @Override
    public boolean isConfigured() {
        return configurationUseCase.isOnline();
    }
}
