/*
 * Screen operations that the presenter and the response callbacks call to show loading, content,
 * errors, login and external links.
 */
package app.inbox.detail;

import app.news.detail.NewsDetail;

interface DetailView {

    fun showServerError(errorCode: String?)
    fun showNoInternet()
    fun showSessionExpired()
    fun navigateToLogin()
    fun showNews(news: NewsDetail)
    fun closeScreen()
    fun showLoading()
    fun hideLoading()
    fun showUnexpectedError()
    fun openUrl(url: String)
}
