/*
 * Shows loading and then forwards each URL to the attached view, and hides loading when the page
 * finishes. Every call is ignored while no view is attached.
 */
package app.challenge.join.view;

public final class JoinChallengePresenterImpl implements JoinChallengePresenter {


    private JoinChallengeView view;

    @Override
    public void onEmpty() {
        this.view = null;
    }

    @Override
    public void attachView(JoinChallengeView view) {
        this.view = view;
    }

    @Override
    public void loadUrl(String url) {
        if (view != null) {
            view.showLoading();
        }
        if (view != null) {
            view.loadUrl(url);
        }
    }

    @Override
    public void onPageFinished() {
        if (view != null) {
            view.hideLoading();
        }
    }
}
