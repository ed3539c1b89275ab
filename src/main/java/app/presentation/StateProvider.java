package app.presentation;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Exposes result, loading and error states and attach and detach hooks.
 */
public interface StateProvider {

    /**
     * Ha de retornar l'estat amb el resultat.
     */
    StateFlow getResultState();

    /**
     * Ha de retornar l'estat de 'loading'.
     */
    StateFlow getLoadingState();

    /**
     * Ha de retornar l'estat d'error.
     */
    StateFlow getErrorState();

    public void onAttach();

    public void onDetach();
}
