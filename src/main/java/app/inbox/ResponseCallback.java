/*
 * Handles a completed inbox news response for InboxPresenterImpl, using the app config captured
 * when refresh sent the request. A successful response updates the stored timestamps, makes sure
 * read-state ids exist, converts the items with those ids and passes them to the view to save and
 * show. An error status selects an error display or the unauthorized display. Loading is hidden on
 * every path, and any exception is logged to Crashlytics and becomes an unexpected-error display.
 */
package app.inbox;

import android.util.Log;

import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.inbox.news.model.NewsData;
import app.inbox.news.model.NewsRequest;
import app.inbox.news.model.NewsResponse;
import app.news.model.News;
import app.trend.ui.ApiErrorBody;
import app.util2.AppUtils;

import com.crashlytics.android.Crashlytics;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class ResponseCallback extends Lambda<Unit> implements Function2<Response<NewsResponse>, NewsRequest, Unit> {
    public final InboxPresenterImpl presenter;
    public final AppConfig news;

    public ResponseCallback(InboxPresenterImpl inboxPresenterImpl, AppConfig appConfig) {
        super(2);
        this.presenter = inboxPresenterImpl;
        this.news = appConfig;
    }

    @Override
    public Unit invoke(Response<NewsResponse> response, NewsRequest newsRequest) {
        ArrayList<String> ids;
        Intrinsics.checkParameterIsNotNull(response, "response");
        Intrinsics.checkParameterIsNotNull(newsRequest, "requestedNews");
        try {
            if (response.isSuccessful()) {
                // A successful response with no body throws here and ends in the catch below.
                NewsResponse data = response.body();
                if (data == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkExpressionValueIsNotNull(data, "response.body()!!");
                NewsResponse data2 = data;
                Collection<NewsData> newsItems = data2.data;
                // Timestamps advance only when the response has at least one item, so an empty
                // reply keeps the previous inboxTimestamp for the next refresh request.
                if (!(newsItems == null || newsItems.isEmpty())) {
                    AppConfigRepository store = this.presenter.store;
                    AppConfig it = this.news;
                    // A null config throws here, and the outer catch turns that into showUnexpectedError.
                    if (it == null) {
                        Intrinsics.throwNpe();
                    } else {
                        // The same response timestamp is written to both the inbox and badge
                        // timestamps, and then the whole config is saved.
                        it.inboxTimestamp = data2.timestamp;
                        it.badgeTimestamp = data2.timestamp;
                        store.saveAppConfig(it);
                    }
                }
                Log.w("InboxPresenter", "loadInbox: currentTimeStamp");
                try {
                    ids = this.presenter.store.getInboxIds();
                } catch (IllegalStateException e) {
                    // No stored ids yet: seed them from the ids in the response
                    AppConfigRepository store2 = this.presenter.store;
                    ArrayList<String> newIds = new ArrayList<>();
                    Iterable<NewsData> items = data2.data;
                    if (items != null) {
                        for (NewsData item : items) {
                            String id = item.id;
                            if (id != null) {
                                newIds.add(id);
                            }
                        }
                    }
                    store2.saveInboxIds(newIds);
                    // Rereads through the store so the ids come from the same source as on the
                    // normal path.
                    ids = this.presenter.store.getInboxIds();
                }
                // A null id list throws and is reported as an unexpected error.
                if (ids == null) {
                    Intrinsics.throwNpe();
                }
                // toNewsList receives the stored ids, which after seeding are the ids from this
                // response.
                ArrayList<News> newsList = data2.toNewsList(ids);
                InboxView view = this.presenter.view;
                if (view != null) {
                    view.saveNews(newsList);
                }
                InboxView view2 = this.presenter.view;
                if (view2 != null) {
                    view2.showContent();
                }
            } else if (response.raw().code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
                ResponseBody errorBody = response.errorBody();
                // When the error body is absent or toApiErrorObject returns null, the view gets
                // code "1"; a parsed body gets code "2" only when backendError equals true.
                ApiErrorBody apiErrorResponse = errorBody != null ? AppUtils.toApiErrorObject(errorBody) : null;
                if (apiErrorResponse != null) {
                    if (Intrinsics.areEqual(apiErrorResponse.backendError, (Object) true)) {
                        InboxView view3 = this.presenter.view;
                        if (view3 != null) {
                            view3.showErrorCode("2");
                        }
                    }
                } else {
                    InboxView view4 = this.presenter.view;
                    if (view4 != null) {
                        view4.showErrorCode("1");
                    }
                }
            } else {
                // A 401 status asks the view to show the unauthorized state.
                InboxView view5 = this.presenter.view;
                if (view5 != null) {
                    view5.showUnauthorized();
                }
            }
            InboxView view6 = this.presenter.view;
            if (view6 != null) {
                view6.hideLoading();
            }
        } catch (Exception e2) {
            InboxView view7 = this.presenter.view;
            if (view7 != null) {
                view7.hideLoading();
            }
            Crashlytics.logException(e2);
            InboxView view8 = this.presenter.view;
            if (view8 != null) {
                view8.showUnexpectedError();
            }
        }
        return Unit.INSTANCE;
    }
}
