/*
 * Callbacks the presenter uses to drive the terms screen: spinner, page loading, external links,
 * back navigation and the error state.
 */
package app.termsofservice;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public interface TermOfServiceView {
    void showLoading();
    void hideLoading();
    void openUrl(@NonNull String url);
    void showUrl(@StringRes int url);
    void goBack();
    void showError();
}
