package app.presentation;

/**
 * The stories presenter of the home screen's menu icon (MenuViewModel): its states, and the call
 * that loads the stories.
 */
public interface MenuViewModelType extends StateProvider {
    void loadData();
}
