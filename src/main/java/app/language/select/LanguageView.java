/*
 * Callback the presenter uses to leave language selection for login.
 */
package app.language.select;

public interface LanguageView {

    void openLogin();

}
