/*
 * Requests one page of the user's activities at a time and hands the results to an attached
 * ActivityListView, either as a fresh list or as an extra page. refreshActivities reads uid and
 * token from the app config, resets to page 1 and calls requestPage; loadNextPage later asks for
 * the next page number. Every response path clears loading, hides the spinner and, for a next-page
 * request, rolls currentPage back on failure, so currentPage only moves forward once a page
 * arrives. A view must be attached through onResult before any screen updates happen.
 */
package app.activities.allactivities.list;

import com.crashlytics.android.Crashlytics;

import app.di.ComponentProvider;
import app.history.api.WearableApi;
import app.activity.response.UserActivityRequest;
import app.activity.response.UserActivityResponse;
import app.checks.Checkable;
import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.trend.ui.ApiErrorBody;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;

import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

/**
 * Pages through the user's activity list for ActivityListView. currentPage, loading and maxPage
 * decide whether another page may be requested, and every view call is skipped once onEmpty has
 * cleared the view.
 */
public final class OtpPresenter implements ActivityListPresenter {

    @Override
    public void logout() {
        AppUtils.logout(sessionStore);
        if (view != null) {
            view.navigateToLogin();
        }
    }

    @Override
    public void openActivityDetail(AllActivitiesAdapter.ActivityData childData) {
        if (view != null) {
            view.openActivityDetail(childData);
        }
    }

    /**
     * Set by onResult and cleared by onEmpty; each call on it is null-checked because network
     * callbacks can arrive after the view is gone.
     */
    public ActivityListView view;
    public WearableApi repository;
    public AppConfigRepository sessionStore;
    public Checkable networkChecker;
    /**
     * Null until the first successful response; while it is null, loadNextPage requests nothing.
     * refreshActivities does not reset it.
     */
    public Integer maxPage;
    public String uid;
    public String token;
    public String startDate;
    /**
     * The page number last requested. loadNextPage raises it before the request goes out, and
     * failed next-page requests lower it again.
     */
    public int currentPage = 1;
    /**
     * Set at the start of each requestPage. loadNextPage starts nothing while it is set, which
     * keeps page requests from overlapping.
     */
    public boolean loading;
    public final ArrayList<Date> sentDates = new ArrayList<>();
    /**
     * Sent with every request as the page size, in text form.
     */
    public final String pageSize = "10";
    /**
     * Copied from the response's maxRow on each success and not read anywhere in this class.
     */
    public Integer totalCount;

    /**
     * Collaborators come from the provider at construction; the view is attached later.
     */
    public OtpPresenter(ComponentProvider repo) {
        repository = repo.createHistoryRepository();
        sessionStore = repo.getAppConfigRepository();
        networkChecker = repo.createNetworkChecker();
    }

    @Override
    public void loadNextPage() {
        // Only one request runs at a time, and only while the page count is known. With maxPage 3
        // and currentPage 2, page "3" is requested; at currentPage 3 nothing happens. Each failure
        // path in requestPage undoes the pre-increment.
        if (!loading) {
            if (maxPage != null && currentPage < maxPage) {
                requestPage(String.valueOf(++currentPage), true);
            }
        }
    }

    /**
     * Shared by the first load (isNextPage false, page "1") and paging (isNextPage true). The flag
     * chooses between replacing and adding results, between retry and message errors, and whether
     * a failure rolls currentPage back.
     */
    public final void requestPage(String page, boolean isNextPage) {
        loading = true;

        // Without a network connection no request is sent, and the else branch reports the
        // problem.
        if (networkChecker.check()) {
            AppConfig appconfig = sessionStore.loadAppConfig();
            // A missing config sends a null tracker; startDate and uid come from the last
            // refreshActivities call.
            String tracker = appconfig != null ? appconfig.selectedTracker : null;
            UserActivityRequest request = new UserActivityRequest(null, tracker, startDate, page, pageSize, "1990-01-01", uid);

            // Handles a failed call: the error itself is ignored, and the list shows a retry with
            // no error code.
            repository.getUserActivities(String.valueOf(token), request, (error, sentRequest) -> {
                loading = false;
                if (view != null) {
                    view.hideLoading();
                }
                if (view != null) {
                    view.showServerErrorRetry(null);
                }

                if (isNextPage) {
                    currentPage--;
                }
                return Unit.INSTANCE;
            }, (response, sentRequest) -> {
                try {
                    if (response.isSuccessful()) {
                        UserActivityResponse body = (UserActivityResponse) response.body();
                        // throwNpe throws, so a missing body or activity list goes to the catch
                        // block and shows the unexpected-error screen.
                        if (body == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        ArrayList<UserActivityResponse.ActivitiesInfo> activities = body.activitiesInfo;
                        if (activities == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        totalCount = body.maxRow;
                        // maxPage is refreshed from every successful page, so later loadNextPage
                        // calls go by the latest server count.
                        maxPage = body.maxPage;

                        if (isNextPage) {
                            if (view != null) {
                                view.showActivities(activities);
                            }
                        } else {
                            if (view != null) {
                                view.setActivities(activities);
                            }
                        }

                    } else {
                        int errorCode = response.code();

                        // A 401 shows the expired-session screen and skips the error-body parsing
                        // below.
                        if (errorCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            if (view != null) {
                                view.showSessionExpired();
                            }

                        } else {
                            ResponseBody errorBody = response.errorBody();
                            ApiErrorBody errorMessage = errorBody != null ? AppUtils.toApiErrorObject(errorBody) : null;

                            // "2": error reported by the backend, "1": any other error body, readable or not
                            if (errorMessage != null && Intrinsics.areEqual(errorMessage.backendError, Boolean.TRUE)) {

                                    if (isNextPage) {
                                        if (view != null) {
                                            view.showServerErrorMessage("2");
                                        }
                                    } else {
                                        if (view != null) {
                                            view.showServerErrorRetry("2");
                                        }
                                    }

                            } else {
                                if (isNextPage) {
                                    if (view != null) {
                                        view.showServerErrorMessage("1");
                                    }
                                } else {
                                    if (view != null) {
                                        view.showServerErrorRetry("1");
                                    }
                                }
                            }
                        }

                        // Applies to every non-success code, including 401. For example, if page
                        // "3" fails, currentPage drops from 3 to 2, so the next loadNextPage asks
                        // for "3" again.
                        if (isNextPage) {
                            currentPage--;
                        }
                    }

                    loading = false;
                    if (view != null) {
                        view.hideLoading();
                    }
                } catch (Exception e) {
                    // The exception is reported to Crashlytics; the user sees only the generic
                    // unexpected-error screen.
                    Crashlytics.logException(e);
                    e.printStackTrace();

                    if (isNextPage) {
                        currentPage--;
                    }

                    loading = false;
                    if (view != null) {
                        view.hideLoading();
                    }
                    if (view != null) {
                        view.showUnexpectedError();
                    }
                }
                return Unit.INSTANCE;
            });
        } else {
            // loading stays true on this branch. Paging resumes only after onErrorDismissed clears
            // it, or after a later requestPage completes.
            if (isNextPage) {
                currentPage--;
                if (view != null) {
                    view.showNoInternetError();
                }
            } else {
                if (view != null) {
                    view.showNoInternetRetry();
                }
            }
            if (view != null) {
                view.hideLoading();
            }
        }
    }

    /**
     * Attaches the view that every later result is sent to.
     */
    @Override
    public void onResult(ActivityListView view) {
        this.view = view;
    }

    @Override
    public void onErrorDismissed() {
        // Clears the flag left set by the no-network branch of requestPage, so paging can go on.
        loading = false;
    }

    /**
     * Starts over from page 1 with today's date as startDate. isNextPage is false, so a failure
     * here leaves currentPage at 1 and offers a retry instead of rolling back.
     */
    @Override
    public void refreshActivities() {
        if (view != null) {
            view.showLoading();
        }
        sentDates.clear();

        Date current = AppUtils.getCurrentDate();

        AppConfig appconfig = sessionStore.loadAppConfig();
        // String.valueOf turns a missing config value into the text "null", which is then sent as
        // is.
        uid = String.valueOf(appconfig != null ? appconfig.uid : null);

        appconfig = sessionStore.loadAppConfig();
        token = String.valueOf(appconfig != null ? appconfig.token : null);

        startDate = AppUtils.toDateStringPattern(current, "yyyy-MM-dd");
        currentPage = 1;
        requestPage(String.valueOf(1), false);
    }

    /**
     * Detaches the view; requests still running finish without touching the screen.
     */
    @Override
    public void onEmpty() {
        view = null;
    }
}
