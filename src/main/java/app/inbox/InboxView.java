/*
 * Screen operations driven by the inbox presenter and its response callbacks: loading and empty
 * states, error variants, list display with a title, navigation, search setup and marking news ids
 * as read.
 */
package app.inbox;

import app.news.model.News;

import java.util.ArrayList;

public interface InboxView {
    void hideLoading();
    void navigateToLogin();
    void openNews(News news);
    void markNewsRead(ArrayList<String> arrayList);
    void showContent();
    void showEmpty();
    void showUnexpectedError();
    void showErrorCode(String str);
    void showList();
    void showLoading();
    void saveNews(ArrayList<News> arrayList);
    void showNewsWithTitle(ArrayList<News> arrayList, String str);
    void showNoConnection();
    void setupSearch();
    void showUnauthorized();
}
