/*
 * Inbox screen actions a presenter handles, with the view attached through the inherited
 * ResultCallback methods.
 */
package app.inbox;

import app.news.model.News;
import app.ui.base.ResultCallback;

import java.util.List;

public interface InboxPresenter extends ResultCallback<InboxView> {
    void loadCachedNews();
    void clearCache();
    void onNewsClicked(News news);
    void onNewsLoaded(List<News> list);
    void onSearchClicked();
    void refresh();
}
