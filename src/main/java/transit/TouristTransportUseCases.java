/*
 * Holds four collaborators for a TouristTransportUseCase implementation, each kept in a final
 * field that is set once in the constructor.
 */
package transit;

import kotlin.jvm.internal.Intrinsics;

import app.remote.AuthTokenStore;
import app.remote.LegacyApi;
import app.remote.ServiceAlertPrefs;
import app.remote.TransitLineCatalog;

public final class TouristTransportUseCases implements TouristTransportUseCase {
  private final LegacyApi touristTransportRepository;
    private final TransitLineCatalog transitBusRepository;
    private final AuthTokenStore languageRepository;
    private final ServiceAlertPrefs generalRepository;

  /**
   * Every argument is checked before any field is assigned. A null dependency therefore fails
   * construction with an exception naming that parameter, and no partly built instance escapes.
   */
  public TouristTransportUseCases(LegacyApi touristTransportRepository, TransitLineCatalog transitBusRepository, AuthTokenStore languageRepository, ServiceAlertPrefs generalRepository) {
    Intrinsics.checkNotNullParameter(touristTransportRepository, "touristTransportRepository");
        Intrinsics.checkNotNullParameter(transitBusRepository, "transitBusRepository");
        Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
        Intrinsics.checkNotNullParameter(generalRepository, "generalRepository");
        this.touristTransportRepository = touristTransportRepository;
        this.transitBusRepository = transitBusRepository;
        this.languageRepository = languageRepository;
        this.generalRepository = generalRepository;
  }

}
