/*
 * Adds this package's CardViewModel interface to cardviewmodel.CardViewModelImpl, with no
 * behaviour of its own.
 */
package viewmodels;

import app.auth.adapter.AuthService;
import app.velsavik.VelsaVikViewModel;

/** Another name of cardviewmodel.CardViewModelImpl. */
public class CardViewModelImpl extends cardviewmodel.CardViewModelImpl implements CardViewModel {
    public CardViewModelImpl(VelsaVikViewModel cardState, AuthService authService) {
        super(cardState, authService);
    }
}
