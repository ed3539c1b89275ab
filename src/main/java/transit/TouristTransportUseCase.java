package transit;

/**
 * The tourist-bus use case's contract, as app.di2.AppModules binds TouristTransportUseCases under
 * it; nothing calls a member of it.
 */
public interface TouristTransportUseCase {
}
