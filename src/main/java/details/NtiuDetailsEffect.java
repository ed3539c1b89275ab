package details;

/**
 * What the card details' view model sends its screen: its access check's result
 * (app/obnovex/details/AccessState). A user with access is taken to the card's history
 * (NavigateToHistoric = AccessState.HasAccess); one without is asked to log in
 * (LoginRequest = AccessState.NoAccess).
 */
public interface NtiuDetailsEffect {

    interface NavigateToHistoric extends NtiuDetailsEffect {
    }

    interface LoginRequest extends NtiuDetailsEffect {
    }
}
