/*
 * Drives the credit screen: each action checks for a bound TermsView and forwards to it, so calls
 * made before onResult or after onEmpty change nothing on screen. loadCredit chooses the page
 * resource from the stored language, and openUrl decides which links are handed to another app.
 */
package app.terms;

import com.telrelix.tmt.CDGMyMove.R;

import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.di.ComponentProvider;

import kotlin.text.StringsKt;

public final class TermsPresenterImpl implements TermsPresenter {
    private TermsView view;
    private AppConfigRepository repository;

    public void openUrl(String url) {
        if (StringsKt.contains((CharSequence)url, "https://", false)) {
            TermsView currentView = this.view;
            if(currentView != null) {
                currentView.openExternalUrl(url);
            }

        }
    }

    public void loadCredit() {
        TermsView currentView = this.view;

        if(currentView != null) {
            // The spinner starts before the page is requested, and onPageLoaded later stops it
            // through hideLoading.
            currentView.showLoading();
        }


        AppConfig appConfig = repository.loadAppConfig();
        // Same rule as the contact map: only "en" gives CREDIT_EN, and any other value, a null
        // language or a null config gives CREDIT_TH.
        int credit = "en".equals(appConfig != null ? appConfig.language : null) ? R.string.CREDIT_EN : R.string.CREDIT_TH;
        currentView = view;
        if(currentView != null) {
            currentView.showUrlResource(credit);
        }

    }

    public void onPageLoaded() {
        TermsView currentView = this.view;
        if(currentView != null) {
            currentView.hideLoading();
        }

    }

    public void onPageError() {
        TermsView currentView = this.view;
        if(currentView != null) {
            currentView.showError();
        }

    }

    public void onBackClicked() {
        TermsView currentView = this.view;
        if(currentView != null) {
            currentView.closeWebView();
        }
    }

    public void onResult(TermsView view) {
        this.view = view;
    }

    public void onEmpty() {
        // After this, no method touches the screen, though loadCredit still reads the repository.
        this.view = null;
    }

    public TermsPresenterImpl(ComponentProvider repo) {
        // The repository is taken once from the provider and reused by each loadCredit.
        this.repository = repo.getAppConfigRepository();

    }
}
