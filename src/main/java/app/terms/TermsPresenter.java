/*
 * Presenter contract for the credit screen, covering loading, page results, link taps and back,
 * with view binding inherited from ResultCallback.
 */
package app.terms;

import app.ui.base.ResultCallback;

public interface TermsPresenter extends ResultCallback<TermsView> {

    void openUrl(String url);

    void loadCredit();

    void onPageLoaded();

    void onPageError();

    void onBackClicked();
}
