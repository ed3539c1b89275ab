/*
 * Implements every AppSessionState query by forwarding it to exactly one ServiceAlertPrefs method
 * and returning the answer unchanged, except that isSyncRequired negates it. The class keeps no
 * state of its own besides the two references injected through the constructor, so each answer
 * reflects whatever that object reports at the moment of the call.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

import app.remote.ECommerceOrdersApi;
import app.remote.ServiceAlertPrefs;

public final class RepositoryAppSession implements AppSessionState {

    private final ServiceAlertPrefs generalRepository;
    private final ECommerceOrdersApi ordersRepository;

    /**
     * Both dependencies must be non-null. Each check throws with the offending parameter's name
     * before any field is assigned.
     */
    public RepositoryAppSession(ServiceAlertPrefs generalRepository, ECommerceOrdersApi ordersRepository) {
        Intrinsics.checkNotNullParameter(generalRepository, "generalRepository");
        Intrinsics.checkNotNullParameter(ordersRepository, "ordersRepository");
        this.generalRepository = generalRepository;
        this.ordersRepository = ordersRepository;
    }

    @Override
    public void clearCache() {
        generalRepository.clearCache();
    }

    @Override
    public void resetAlerts() {
        generalRepository.resetAlerts();
    }

    @Override
    public String getSessionId() {
        // The session id is exactly the string getTitle returns, null included.
        return generalRepository.getTitle();
    }

    @Override
    public boolean isLoggedIn() {
        return generalRepository.isUrgent();
    }

    @Override
    public boolean isSyncRequired() {
        // This is the only negated mapping: a sync is reported as required whenever the
        // preferences object is not empty.
        return !generalRepository.isEmpty();
    }

    @Override
    public boolean isOnline() {
        return generalRepository.isDismissible();
    }

    @Override
    public boolean isReady() {
        return generalRepository.isOpened();
    }

    @Override
    public String getCountryCode() {
        return generalRepository.getStoryId();
    }

    @Override
    public String getEnvironment() {
        return generalRepository.getDescription();
    }

    @Override
    public void reset() {
        // reset does nothing beyond the single hideAlert call. The cache and the alerts are
        // cleared only through clearCache and resetAlerts.
        generalRepository.hideAlert();
    }

    @Override
    public boolean isFirstLaunch() {
        return generalRepository.hasUnread();
    }

    @Override
    public boolean isDebug() {
        return generalRepository.isStale();
    }
}
