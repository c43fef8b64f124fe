/*
 * View side of the join-challenge page: the loading indicator and URL loading.
 */
package app.challenge.join.view;

public interface JoinChallengeView {
    void showLoading();

    void hideLoading();

    void loadUrl(String url);
}
