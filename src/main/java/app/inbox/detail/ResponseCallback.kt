/*
 * Handles the HTTP response for a message request and maps it to one view outcome: content,
 * session expiry or an error dialog. On success it also adds the message id to the stored set of
 * read inbox ids. Any exception raised while handling the response is logged to Crashlytics and
 * shown as an unexpected error.
 */
package app.inbox.detail;

import com.crashlytics.android.Crashlytics;
import java.net.HttpURLConnection;

import app.inbox.news.model.NewsDetailData;
import app.inbox.news.model.NewsDetailRequest;
import app.inbox.news.model.NewsDetailResponse;
import app.news.detail.NewsDetail;
import app.trend.ui.ApiErrorBody;
import app.util2.AppUtils;

import retrofit2.Response;

class ResponseCallback(private val presenter: DetailPresenterImpl) : ((Response<NewsDetailResponse>, NewsDetailRequest) -> Unit) {

    override fun invoke(response: Response<NewsDetailResponse>, requestedNews: NewsDetailRequest) {
        val view = presenter.view
        try {
            if (response.isSuccessful) {
                val result: NewsDetailData? = response.body()?.data
                // Missing fields become empty strings or 0, so a successful response with no body
                // still shows an empty message.
                val newsDetail = NewsDetail(result?.id ?: "", result?.topic ?: ""
                        , result?.tagLine ?: ""
                        , result?.thumbnail ?: "", result?.content ?: ""
                        , result?.publicDateTime ?: "", true, result?.type ?: 0, false, 0)
                view?.showNews(newsDetail)

                try {
                    val infoRead = presenter.configRepository.getInboxIds() // Set read status
                    // The id is saved only when a stored set exists. An IllegalStateException here
                    // is ignored, so the shown message is not affected.
                    infoRead?.let {
                        it.add(newsDetail.newsId)
                        presenter.configRepository.saveInboxIds(it)
                    }

                } catch (ex: IllegalStateException) {}

            }
            else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                view?.showSessionExpired()

            } else {
                // Code "2" is used when the error body parses and flags a backend error, and "1"
                // when there is no parsable body. A parsed body without the flag gives the generic
                // unexpected-error dialog.
                val errorBody = response.errorBody()
                val apiErrorMessage: ApiErrorBody? = errorBody?.let { AppUtils.toApiErrorObject(it) }
                if (apiErrorMessage != null) {
                    if (apiErrorMessage.backendError == true) {
                        view?.showServerError("" + "2")
                    } else {
                        view?.showUnexpectedError()
                    }
                } else {
                    view?.showServerError("1")
                }
            }

            // Reached on every path that throws no exception, including the 401 case.
            view?.hideLoading()

        } catch (ex: Exception) {
            view?.hideLoading()
            Crashlytics.logException(ex)
            view?.showUnexpectedError()
        }
    }
}
