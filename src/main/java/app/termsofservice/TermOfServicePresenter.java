/*
 * Receives page and user events from the terms view; attachView and onEmpty come from
 * ResultCallback.
 */
package app.termsofservice;

import androidx.annotation.NonNull;

import app.ui.base.ResultCallback;

public interface TermOfServicePresenter extends ResultCallback<TermOfServiceView> {
    void onUrlClicked(@NonNull String url);
    void onPageLoaded();
    void onPageError();
    void loadTerms();
    void onBackClicked();
}
