package app.inbox;

import app.news.model.News;

import java.util.ArrayList;

/**
 * Screen callbacks from the presenter, which makes them only while a view is attached and skips
 * them otherwise.
 */
public interface InboxView {
    void hideLoading();
    void onCacheCleared();
    void openNews(News news);
    void showCachedNews(ArrayList<String> arrayList);
    void showContent();
    void showEmpty();
    void showError();
    void showErrorCode(String str);
    void showList();
    void showLoading();
    void showNews(ArrayList<News> arrayList);
    void showNewsWithTitle(ArrayList<News> arrayList, String str);
    void showNoConnection();
    void showRefreshing();
    void showUnauthorized();
}
