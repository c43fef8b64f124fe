/*
 * Presenter contract for the join-challenge web page: URL loads and page-finished events.
 */
package app.challenge.join.view;

import app.ui.base.ResultCallback;

public interface JoinChallengePresenter extends ResultCallback<JoinChallengeView> {

    void onPageFinished();

    void loadUrl(String url);
}
