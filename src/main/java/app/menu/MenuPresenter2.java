/*
 * Drives the bottom menu: it maps tab positions to screens and decides whether the inbox badge is
 * shown. startObserving loads the stored app config and, when there is one, asks the inbox API for
 * news with the saved token, user id and badge timestamp. The success callback either sets
 * hasNewMessage from whether any news came back or, when no timestamp was sent, stores the
 * received ids and the new timestamp. Every response passed to that callback ends in
 * updateHasNewMessage. That method shows the badge only when there is news, resumed is set and the
 * inbox tab is not selected. The view may be null at any time, so each view call is guarded.
 */
package app.menu;

import android.util.Log;

import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.di.ComponentProvider;
import app.inbox.news.model.NewsData;
import app.inbox.news.model.NewsRequest;
import app.inbox.news.model.NewsResponse;
import app.inbox.remote.InboxApi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class MenuPresenter2 implements MenuPresenter {
    /**
     * Created once from the component provider in the constructor.
     */
    public InboxApi newsApi;
    /**
     * Set by startObserving and cleared by resumeObserving; the badge can only show while it is
     * true.
     */
    public boolean resumed;
    public AppConfigRepository configRepository;
    /**
     * Last menu position picked; 3 is the inbox, where the badge stays hidden.
     */
    public int position;
    /**
     * Null until attachView is called and after onEmpty.
     */
    public MenuView view;
    /**
     * Whether unseen news exists. It is set from responses and by updateInboxBadge, and it is
     * cleared when position 3 is picked.
     */
    public boolean hasNewMessage;

    public MenuPresenter2(ComponentProvider repo) {
        if (repo == null) {
            Intrinsics.checkNotNullParameter(null, "repo");
            throw null;
        }

        // Both collaborators are taken from the provider once; a null provider throws before
        // either is taken.
        this.newsApi = repo.createInboxApi();
        this.configRepository = repo.getAppConfigRepository();
    }

    public void startObserving() {
        this.resumed = true;
        AppConfigRepository appConfigRepository = this.configRepository;
        // With no stored config, nothing is requested and the badge is not refreshed.
        AppConfig appLoadAppConfig = appConfigRepository.loadAppConfig();

        String badgeTimestamp = appLoadAppConfig != null ? appLoadAppConfig.badgeTimestamp : null;
        if (appLoadAppConfig != null) {
            String token = String.valueOf(appLoadAppConfig.token);
            String uid = String.valueOf(appLoadAppConfig.uid);
            // Captured at request time, so the response takes the branch chosen by the timestamp
            // that was sent, even if the config changes meanwhile.
            final String requestedTimestamp = badgeTimestamp;
            // Failures go to the shared ErrorHandler, which only logs; responses go to the
            // callback below.
            this.newsApi.news(token, new NewsRequest(badgeTimestamp, uid), ErrorHandler.INSTANCE,
                    new Function2() {

                        public Object invoke(Object obj, Object obj2) {
                            Response response = (Response) obj;
                            NewsRequest requestedNews = (NewsRequest) obj2;
                            boolean hasItems = false;
                            if (response == null) {
                                Intrinsics.checkNotNullParameter(null, "response");
                                throw null;
                            }

                            if (requestedNews == null) {
                                Intrinsics.checkNotNullParameter(null, "requestedNews");
                                throw null;
                            }

                            // A response with a non-2xx code skips all state changes and only logs
                            // its message before the badge refresh.
                            if (response.isSuccessful()) {
                                Object body = response.body();
                                // A successful response with no body throws.
                                if (body == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }

                                Intrinsics.checkExpressionValueIsNotNull(body, "response.body()!!");
                                NewsResponse newsResponse = (NewsResponse) body;
                                // With a stored timestamp only the badge state is updated,
                                // otherwise the received ids and the new timestamp are stored
                                if (requestedTimestamp != null) {
                                    MenuPresenter2 menuPresenter2 = MenuPresenter2.this;
                                    Collection collection = newsResponse.data;
                                    // A null or empty list means no news. For example, two items
                                    // set hasNewMessage to true and zero items set it to false.
                                    if (!(collection == null || collection.isEmpty())) {
                                        hasItems = true;
                                    }

                                    menuPresenter2.hasNewMessage = hasItems;
                                } else {
                                    // Collects each item's id in order. A null list or a null id
                                    // throws before anything is saved.
                                    ArrayList arrayList = new ArrayList();
                                    ArrayList data = newsResponse.data;
                                    if (data == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }

                                    Iterator it = data.iterator();
                                    while (it.hasNext()) {
                                        NewsData newsData = (NewsData) it.next();
                                        String id = newsData.id;
                                        if (id == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }

                                        arrayList.add(id);
                                    }

                                    // Ids are saved before the timestamp. On this branch the badge
                                    // flag keeps its previous value.
                                    MenuPresenter2.this.configRepository.saveInboxIds(arrayList);
                                    Object latestBody = response.body();
                                    if (latestBody == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    String timestamp = ((NewsResponse) latestBody).timestamp;

                                    AppConfigRepository appConfigRepository = MenuPresenter2.this.configRepository;
                                    // Reloads the config, so settings saved while the call was
                                    // out stay, and writes it back. A null timestamp keeps later
                                    // calls on this branch.
                                    AppConfig latestConfig = appConfigRepository.loadAppConfig();
                                    latestConfig.badgeTimestamp = timestamp;
                                    appConfigRepository.saveAppConfig(latestConfig);
                                }
                            } else {
                                Log.e("MenuPresenter", "onResume: getNews: " + response.message());
                            }

                            // Runs for both branches and for responses with a non-2xx code.
                            MenuPresenter2.this.updateHasNewMessage();
                            return Unit.INSTANCE;
                        }
                    });

            return;
        }
    }

    public void onEmpty() {
        // Detaches the view; later badge and screen calls then do nothing until a view is attached
        // again.
        this.view = null;
    }

    public void updateInboxBadge(boolean hasNew) {
        // Stores the flag and applies it to the badge at once.
        this.hasNewMessage = hasNew;
        updateHasNewMessage();
    }

    @Override public void attachView(MenuView view) {
        // A null view throws and leaves the current view in place.
        MenuView menuView = (MenuView) view;
        if (menuView == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }

        this.view = menuView;
    }

    public void resumeObserving() {
        // With resumed cleared, each later updateHasNewMessage hides the badge until
        // startObserving sets it again.
        this.resumed = false;
    }

    public void selectMenuItem(int item) {
        // Forwards to the view only when one is attached.
        MenuView menuView = this.view;
        if (menuView != null) {
            menuView.selectMenuItem(item);
        }

    }

    public void onMenuItemPicked(int position) {
        this.position = position;
        // Picking the inbox clears the flag and hides the badge at once; other positions only
        // record the position.
        if (position == 3) {
            this.hasNewMessage = false;
            MenuView view2 = this.view;
            if (view2 != null) {
                view2.hideInboxBadge();
            }
        }

    }

    public void onMenuTabChanged(int position) {
        MenuView view;
        // Positions 0 to 4 open home, history, challenges, inbox and settings. Any other position,
        // or no attached view, does nothing.
        switch(position) {
            case 0:
                view = this.view;
                if (view != null) {
                    view.displayHomeScreen();
                    return;
                }

                break;
            case 1:
                view = this.view;
                if (view != null) {
                    view.displayHistoryScreen();
                    return;
                }

                break;
            case 2:
                view = this.view;
                if (view != null) {
                    view.displayChallengesScreen();
                    return;
                }

                return;
            case 3:
                view = this.view;
                if (view != null) {
                    view.displayInboxScreen();
                    return;
                }

                return;
            case 4:
                view = this.view;
                if (view != null) {
                    view.displaySettingsScreen();
                    return;
                }
        }

    }

    public final void updateHasNewMessage() {
        Log.d("MenuPresenter", "updateHasNewMessage: hasNew = " + this.hasNewMessage + ", pos " + this.position);
        MenuView view;
        // All three conditions must hold. For example, news present, resumed and position 1 shows
        // the badge, while the same with position 3 hides it.
        if (this.hasNewMessage && this.resumed && this.position != 3) {
            view = this.view;
            if (view != null) {
                view.showInboxBadge("");
                return;
            }
        } else {
            view = this.view;
            if (view != null) {
                view.hideInboxBadge();
            }
        }

    }
}
