/*
 * Sits between a challenges screen and a remote team API: it loads a weekly distance ranking and
 * per-user challenge info, and reports progress and navigation to an optional attached view.
 * Dependencies come from a ComponentProvider once, at construction. The view is attached with
 * attachView and dropped with onEmpty. Every view call is null-checked, so callbacks that arrive
 * after detach do nothing. Both requests read token, uid and language from the stored app config.
 * They hand their results to handler objects that keep a reference back to this presenter.
 */
package app.challenge.list;

import app.challenge.model.ChallengersRequest;
import app.challenge.model.UserIdRequest;
import app.challenge.remote.TeamApi;
import app.challenges.model.Challenge;
import app.challenges.model.TopChallengers;
import app.checks.Checkable;
import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.di.ComponentProvider;
import app.util2.AppUtils;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengesPresenter2 implements ChallengesPresenter {

  public final TeamApi challengeApi;
  public final AppConfigRepository sessionStore;
  public final Checkable connectivity;

  /**
   * Null while no view is attached; each method re-reads it before use instead of caching it.
   */
  public ChallengesView view;

  public ChallengesPresenter2(ComponentProvider repo) {
    if (repo == null) {
      Intrinsics.checkNotNullParameter(null, "repo");
      throw null;
    }
    challengeApi = repo.createChallengeApi();
    sessionStore = repo.getAppConfigRepository();
    connectivity = repo.createNetworkChecker();
  }

  @Override
  public void onEmpty() {
    view = null;
  }

  @Override
  public void attachView(ChallengesView view) {
    if (view == null) {
      Intrinsics.checkNotNullParameter(null, "view");
      throw null;
    }
    this.view = view;
  }

  @Override
  public void loadChallenges() {
    ChallengesView view = this.view;
    if (view != null) {
      view.showLoading();
    }
    // The offline path hides the loading indicator shown above and returns before touching the
    // config or the API.
    if (!connectivity.check()) {
      view = this.view;
      if (view != null) {
        view.showNoInternet();
      }
      view = this.view;
      if (view != null) {
        view.hideLoading();
      }
      return;
    }

    // With no stored config, language stays null, while token and uid become the text "null"
    // through String.valueOf.
    AppConfig appConfig = sessionStore.loadAppConfig();
    String language = appConfig != null ? appConfig.language : null;
    String token = String.valueOf(appConfig != null ? appConfig.token : null);
    String uid = String.valueOf(appConfig != null ? appConfig.uid : null);

    Date date = AppUtils.getCurrentDate();
    Date firstDateOfWeek = AppUtils.getFirstDateOfWeek(date);
    // startDate stays null when no first day of the week is found, and the request is still sent
    // with it.
    String startDate = null;
    if (firstDateOfWeek != null) {
      startDate = AppUtils.toDateStringPattern(firstDateOfWeek, "yyyy-MM-dd");
    }
    String todayDate = AppUtils.toDateStringPattern(date, "yyyy-MM-dd");

    ChallengersRequest challengersRequest =
        new ChallengersRequest(todayDate, "1", "3", startDate, uid, null);

    // The error handler and the detail handler both receive this presenter, so results and
    // failures reach its view and onSessionExpired.
    challengeApi.requestDistanceRank(token, challengersRequest,
        new ChallengeRequestErrorHandler<>(this), new ChallengeDetailResponseHandler(this,
            language));
  }

  @Override
  public void onMenuItemSelected(String beginDate) {
    if (beginDate == null) {
      Intrinsics.checkNotNullParameter(null, "beginDate");
      throw null;
    }
    ChallengesView view = this.view;
    if (view != null) {
      view.openOverallRanking(beginDate);
    }
  }

  @Override
  public void onChallengeClicked(Challenge challenge) {
    if (challenge == null) {
      Intrinsics.checkNotNullParameter(null, "challenge");
      throw null;
    }
    ChallengesView view = this.view;
    if (view != null) {
      view.openChallengeDetail(challenge);
    }
  }

  @Override
  public void onSessionExpired() {
    // Logout runs on the session store before the view is told to open the login screen.
    AppUtils.logout(sessionStore);
    ChallengesView view = this.view;
    if (view != null) {
      view.navigateToLogin();
    }
  }

  /**
   * Requests challenge info for the stored uid; the given challenger and language travel with the
   * response handler, not in the request.
   */
  public static final void requestChallenge(ChallengesPresenter2 presenter,
      final TopChallengers challenger) {
    AppConfig appConfig = presenter.sessionStore.loadAppConfig();
    String language = (appConfig != null) ? appConfig.language : null;
    String accessToken = String.valueOf(appConfig != null ? appConfig.token : null);
    String uid = String.valueOf(appConfig != null ? appConfig.uid : null);

    UserIdRequest userIdRequest = new UserIdRequest(uid);
    presenter.challengeApi.requestChallengeInfo(accessToken, userIdRequest,
        new ChallengeRequestErrorHandler<>(presenter),
        new ChallengesResponseHandler(presenter, challenger, language));
  }
}
