/*
 * Presenter for the inbox screen that holds an optional InboxView and forwards user actions to it.
 * On refresh it reads the stored app config, calls the inbox API and hands the outcome to
 * ErrorCallback or ResponseCallback, which update the same view field and read the same config
 * store. The view must be set with attachView before any call has a visible effect. onEmpty drops
 * the view, after which every view call is skipped because each one is null-checked. newsList is
 * replaced on each onNewsLoaded call.
 */
package app.inbox;

import app.checks.Checkable;
import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.di.ComponentProvider;
import app.inbox.news.model.NewsRequest;
import app.inbox.remote.InboxApi;
import app.news.model.News;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InboxPresenterImpl implements InboxPresenter {
    public final InboxApi api;
    public ArrayList<News> newsList;
    public final AppConfigRepository store;
    public final Checkable connectivity;
    public String title;
    public InboxView view;

    /**
     * The title comes from the stored config's language, or is the empty string when no config or
     * language is stored; it is read only here and is not refreshed later.
     */
    public InboxPresenterImpl(ComponentProvider provider) {
        Intrinsics.checkParameterIsNotNull(provider, "repo");
        this.store = provider.getAppConfigRepository();
        AppConfig appConfig = this.store.loadAppConfig();
        String language;
        if (appConfig == null || (language = appConfig.language) == null) {
            language = "";
        }
        this.title = language;
        this.connectivity = provider.createNetworkChecker();
        this.api = provider.createInboxApi();
    }

    @Override
    public void attachView(InboxView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }

    @Override
    public void onEmpty() {
        this.view = null;
    }

    @Override
    public void loadCachedNews() {
        // An IllegalStateException from getInboxIds ends the call quietly, as a null result does;
        // otherwise the view marks those ids as read.
        ArrayList<String> newsIds;
        try {
            newsIds = this.store.getInboxIds();
        } catch (IllegalStateException e) {
            return;
        }
        if (newsIds != null) {
            InboxView view2 = this.view;
            if (view2 != null) {
                view2.markNewsRead(newsIds);
            }
        }
    }

    @Override
    public void onNewsLoaded(List<News> list) {
        Intrinsics.checkParameterIsNotNull(list, "newsList");
        // A fresh copy replaces any earlier list. Empty input shows the empty state; otherwise the
        // view shows the list state and then the items with the stored title.
        this.newsList = new ArrayList<>();
        ArrayList<News> arrayList = this.newsList;
        if (arrayList != null) {
            arrayList.addAll(list);
            ArrayList<News> currentList = this.newsList;
            if (currentList == null || currentList.isEmpty()) {
                InboxView view2 = this.view;
                if (view2 != null) {
                    view2.showEmpty();
                }
            } else {
                InboxView view3 = this.view;
                if (view3 != null) {
                    view3.showList();
                }
                InboxView view4 = this.view;
                if (view4 != null) {
                    ArrayList<News> arrayList2 = this.newsList;
                    if (arrayList2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("newsList");
                    }
                    view4.showNewsWithTitle(arrayList2, this.title);
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("newsList");
        }
    }

    @Override
    public void onSearchClicked() {
        InboxView view2 = this.view;
        if (view2 != null) {
            view2.setupSearch();
        }
    }

    @Override
    public void onNewsClicked(News news) {
        Intrinsics.checkParameterIsNotNull(news, "news");
        InboxView view2 = this.view;
        if (view2 != null) {
            view2.openNews(news);
        }
    }

    @Override
    public void refresh() {
        InboxView view2 = this.view;
        if (view2 != null) {
            view2.showLoading();
        }
        // When the connectivity check fails, no request is sent and loading is shown and then hidden at
        // once.
        if (!this.connectivity.check()) {
            InboxView view4 = this.view;
            if (view4 != null) {
                view4.showNoConnection();
            }
            InboxView view5 = this.view;
            if (view5 != null) {
                view5.hideLoading();
            }
            return;
        }
        // String.valueOf turns a missing config or field into the text "null" for token and uid,
        // while the timestamp stays a real null inside NewsRequest.
        AppConfig news = this.store.loadAppConfig();
        String str = String.valueOf(news != null ? news.token : null);
        String str2 = String.valueOf(news != null ? news.uid : null);
        String str3 = news != null ? news.inboxTimestamp : null;
        // Loading stays visible until one of the two callbacks hides it.
        this.api.news(str, new NewsRequest(str3, str2), new ErrorCallback(this), new ResponseCallback(this, news));
    }

    @Override
    public void clearCache() {
        // Logs out through the config store before sending the view to the login screen.
        AppUtils.logout(this.store);
        InboxView view2 = this.view;
        if (view2 != null) {
            view2.navigateToLogin();
        }
    }
}
