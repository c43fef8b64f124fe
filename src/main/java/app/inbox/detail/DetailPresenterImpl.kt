/*
 * Drives the message detail screen. It checks connectivity, reads the token and language from the
 * stored app config, and asks InboxApi for one message. ErrorCallback and ResponseCallback then
 * report the result back through the view field.
 */
package app.inbox.detail;

import app.config.AppConfigRepository;
import app.di.ComponentProvider;
import app.inbox.news.model.NewsDetailRequest;
import app.inbox.remote.InboxApi;
import app.util2.AppUtils;

class DetailPresenterImpl(repo: ComponentProvider) : DetailPresenter {

    val newsRepository: InboxApi = repo.createInboxApi()
    val configRepository: AppConfigRepository = repo.appConfigRepository
    val connectivity = repo.createNetworkChecker()

    /**
     * Set by onResult and cleared by onEmpty. Every call goes through ?., so calls made while no
     * view is attached are dropped.
     */
    var view: DetailView? = null

    override fun logout() {
        // Stored session data is cleared through configRepository before login is shown.
        AppUtils.logout(configRepository) // Logout
        view?.navigateToLogin()
    }

    override fun onEmpty() {
        view = null
    }

    override fun onResult(v: DetailView) {
        view = v
    }

    override fun loadNews(msgId: String?) {

        view?.showLoading()

        // Loading is shown first, so each early return must hide it again.
        if (!connectivity.check()) { // Network is not available
            view?.showNoInternet()
            view?.hideLoading()
            return
        }

        if (msgId == null) {
            view?.hideLoading()
            return
        }

        msgId?.let {

            val appConfig = configRepository.loadAppConfig()
            // A missing config or field becomes the text "null", and that text is still sent with
            // the request.
            val token = appConfig?.token.toString()
            val id = appConfig?.uid.toString()
            val language = appConfig?.language.toString()

            newsRepository.newsDetail(token
                    , NewsDetailRequest(language,
                    it)
                    , ErrorCallback(this)
                    , ResponseCallback(this))
        }
    }

    override fun onBackClicked() {
        view?.closeScreen()
    }

    override fun onLinkClicked(url: String) {
        if (url.startsWith("https://", ignoreCase = true)) {
            view?.openUrl(url)
        }
    }
}
