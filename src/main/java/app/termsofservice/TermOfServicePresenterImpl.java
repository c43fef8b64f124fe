/*
 * Decides what the terms view shows. It reads the app language from the config repository to pick
 * the page URL, and it opens only https links outside the app. It holds the view from attachView
 * until onEmpty, and every callback checks that reference first, so events arriving after detach
 * are ignored.
 */
package app.termsofservice;

import androidx.annotation.NonNull;

import com.telrelix.tmt.CDGMyMove.R;

import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.di.ComponentProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TermOfServicePresenterImpl implements TermOfServicePresenter {
    public TermOfServiceView view;
    /**
     * Source of the app configuration, read on every load for its language.
     */
    public AppConfigRepository languageManager;

    public TermOfServicePresenterImpl(@NonNull ComponentProvider repo) {
        this.languageManager = repo.getAppConfigRepository();
    }

    @Override
    public void onEmpty() {
        this.view = null;
    }

    @Override
    public void attachView(@NonNull TermOfServiceView view) {
        this.view = view;
    }

    @Override
    public void onPageLoaded() {
        final TermOfServiceView it = this.view;
        if (it != null) {
            it.hideLoading();
        }
    }

    @Override
    public void onPageError() {
        final TermOfServiceView it = this.view;
        if (it != null) {
            it.showError();
        }
    }

    @Override
    public void loadTerms() {
        // The spinner starts before the config is read, and the page-finished callback stops it.
        TermOfServiceView it = this.view;
        if (it != null) {
            it.showLoading();
        }

        AppConfig config = languageManager.loadAppConfig();
        String lang = config != null ? config.language : null;
        // Only the exact value "en" selects the English URL; any other language, a null language
        // or a missing config selects the Thai one.
        int urlRes = Intrinsics.areEqual(lang, "en") ? R.string.TERM_OF_SERVICE_EN : R.string.TERM_OF_SERVICE_TH;

        // The view is read again before the second callback rather than reusing the earlier
        // reference.
        it = this.view;
        if (it != null) {
            it.showUrl(urlRes);
        }
    }

    @Override
    public void onBackClicked() {
        final TermOfServiceView it = this.view;
        if (it != null) {
            it.goBack();
        }
    }


    // Only links containing "https://" are handed on to be opened outside the app.
    @Override
    public void onUrlClicked(@NonNull String url) {
        if (StringsKt.contains((CharSequence) url, (CharSequence) "https://", false)) {
            final TermOfServiceView it = this.view;
            if (it != null) {
                it.openUrl(url);
            }
        }
    }
}
