/*
 * Screen callbacks the credit presenter uses: load a page by resource id, turn the spinner on and
 * off, show an error, open an external link and close the screen.
 */
package app.terms;

public interface TermsView {
    void openExternalUrl(String url);

    void showLoading();

    void hideLoading();

    void showUrlResource(int resIdUrl);

    void closeWebView();

    void showError();
}
