/*
 * Failure handler for the message request: it stops the spinner and shows the server error dialog
 * with no code.
 */
package app.inbox.detail;

import app.inbox.news.model.NewsDetailRequest;

class ErrorCallback(private val presenter: DetailPresenterImpl) : ((Throwable, NewsDetailRequest) -> Unit) {

    override fun invoke(error: Throwable, requestedNews: NewsDetailRequest) {

        presenter.view?.hideLoading()
        presenter.view?.showServerError(null)
    }
}
