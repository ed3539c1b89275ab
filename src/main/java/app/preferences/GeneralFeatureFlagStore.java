/*
 * Implements the flag by delegating to ServiceAlertPrefs: writes go to setLoading and reads come
 * from isLoaded. The value read back therefore depends on how those two methods relate inside that
 * class.
 */
package app.preferences;

import app.remote.ServiceAlertPrefs;

public final class GeneralFeatureFlagStore implements FeatureFlagStore {
    private final ServiceAlertPrefs generalRepository;

    public GeneralFeatureFlagStore(final ServiceAlertPrefs generalRepository) {
        this.generalRepository = generalRepository;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.generalRepository.setLoading(enabled);
    }

    @Override
    public boolean isEnabled() {
        return this.generalRepository.isLoaded();
    }
}
