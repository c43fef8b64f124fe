/*
 * Callbacks the splash presenter makes on its screen: four navigation targets, two update dialogs
 * and two ways to open the store.
 */
package app.splash;

/**
 * View communication with presenter interface
 */
public interface SplashView {

    void navigateToLogin();

    void navigateToMenu();

    void navigateToMenuWithMessage();

    void navigateToLanguage();

    void showForceUpdateDialog();

    void showLastUpdateDialog();

    void openPlayStore();

    void openMarketForResult();

}
