package app.configuration;

import ui.base.StateHolder;

/**
 * Acciones disponibles sobre la configuración de la app.
 */
public interface ConfigurationActions extends StateHolder {

    /**
     * In the view model this only delegates to the session state's reset.
     */
    void resetConfiguration();
    boolean isConfigured();
}
