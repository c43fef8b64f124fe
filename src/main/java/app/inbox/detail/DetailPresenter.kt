/*
 * Presenter contract for the inbox message screen's loading and user actions.
 */
package app.inbox.detail;

import app.ui.base.ResultCallback;

interface DetailPresenter: ResultCallback<DetailView> {

    fun loadNews(msgId: String?)
    fun logout()
    fun onBackClicked()
    fun onLinkClicked(url: String)
}
