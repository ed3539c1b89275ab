package app.presentation;

import h20.g0_2;

/**
 * Exposes result, loading and error states and attach and detach hooks.
 */
public interface StateProvider {

    /**
     * Ha de retornar l'estat amb el resultat.
     */
    g0_2 getResultState();

    /**
     * Ha de retornar l'estat de 'loading'.
     */
    g0_2 getLoadingState();

    /**
     * Ha de retornar l'estat d'error.
     */
    g0_2 getErrorState();

    public void onAttach();

    public void onDetach();
}
