/*
 * Drives a team challenge screen: it keeps the current Challenge and a nullable TeamView, turns
 * user actions into view calls, and calls the backend to join a challenge or check tracker status.
 * setChallenge must run before any method that reads the challenge, or that method throws an
 * uninitialized-property exception. onResult attaches the view and onEmpty detaches it, and every
 * view call is skipped while detached. Network results arrive through Function2 handlers that read
 * the view when they run, and id lists persisted in AppConfigRepository limit the no-sync-tracker
 * dialog and the first showChallenge in setJoined to once per challenge id.
 */
package app.ranking;

import com.crashlytics.android.Crashlytics;
import com.telrelix.tmt.CDGMyMove.R;

import app.api.ProfileRepository;
import app.api.model.Device;
import app.api.model.TrackersStatusRequest;
import app.api.model.TrackersStatusResponse;
import app.challenge.model.JoinChallengeRequest;
import app.challenge.remote.ChallengeApiClient;
import app.challenge.remote.TeamApi;
import app.challenges.model.Challenge;
import app.checks.Checkable;
import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.di.DefaultComponentProvider;
import app.trend.ui.ApiErrorBody;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;
import java.net.HttpURLConnection;

public final class TeamPresenter implements TeamContract {

    /**
     * Checked before each request; when it reports no connection, nothing is sent and a
     * no-internet message is shown instead.
     */
    public final Checkable connectivity;
    public final ProfileRepository profileRepository;
    public final TeamApi challengeRequester;
    /**
     * Null until setChallenge supplies one. Every read checks for null and throws an
     * uninitialized-property exception rather than returning quietly.
     */
    public Challenge challenge;
    /**
     * Supplies the saved AppConfig with token and uid, stores the tracker list, and persists the
     * two challenge-id lists for challenge states and tracker-dialog states.
     */
    public final AppConfigRepository trackerStorage;

    /**
     * Set by onResult and cleared by onEmpty. Every use reads it fresh and checks for null,
     * because callbacks can arrive after detaching.
     */
    public TeamView view;


    /**
     * Only the config and the network checker come from the provider. The API clients are created
     * here.
     */
    public TeamPresenter(DefaultComponentProvider repo) {
        // A null provider throws before any field is set.
        if (repo != null) {
            this.challengeRequester = new ChallengeApiClient();
            this.trackerStorage = repo.getAppConfigRepository();
            this.connectivity = repo.createNetworkChecker();
            this.profileRepository = new ProfileRepository();
            return;
        }
        Intrinsics.checkNotNullParameter(null, "repo");
        throw null;
    }

    /**
     * Static accessor used by the nested handlers; it throws the same uninitialized-property
     * exception as the direct reads when no challenge has been set.
     */
    public static final Challenge getChallenge(TeamPresenter presenter) {
        Challenge challenge = presenter.challenge;
        if (challenge == null) {
            Intrinsics.throwUninitializedPropertyAccessException("challenge");
            throw null;
        }
        return challenge;
    }

    /**
     * Calls AppUtils.logout with the config repository, then opens the login screen.
     */
    @Override
    public final void logout() {
        AppUtils.logout(this.trackerStorage);
        TeamView teamView = this.view;
        if (teamView != null) {
            teamView.navigateToLogin();
        }
    }

    /**
     * Does nothing for a highlighted challenge. Otherwise it shows progress, builds the request
     * from the stored token and uid, and, if online, sends it with an error handler and a response
     * handler. When offline it shows the no-internet message and then hides progress again.
     */
    @Override
    public final void checkTrackerStatus() {
        Challenge challenge2 = this.challenge;
        if (challenge2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("challenge");
            throw null;
        } else if (!challenge2.isHighlighted) {
            TeamView teamView = this.view;
            String str = null;
            if (teamView != null) {
                teamView.showProgress();
            }
            AppConfig loadAppConfig =  this.trackerStorage.loadAppConfig();
            // String.valueOf turns a missing config or token into the text "null", so the request
            // is still built rather than failing here; the same holds for uid below.
            String valueOf = String.valueOf(loadAppConfig != null ? loadAppConfig.token : str);
            AppConfig loadAppConfig2 =  this.trackerStorage.loadAppConfig();
            TrackersStatusRequest requestedTrackerStatus = new TrackersStatusRequest(String.valueOf(loadAppConfig2 != null ? loadAppConfig2.uid : str));
            if (this.connectivity.check()) {
                // Runs on a failed request and needs both the error and the original request to be
                // non-null. It hides progress and reports a server error with a null code.
                final class StatusErrorHandler extends Lambda implements Function2 {
                    StatusErrorHandler() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        Throwable error = (Throwable) o;
                        TrackersStatusRequest trackersStatusRequest = (TrackersStatusRequest) o1;
                        if (error == null) {
                            Intrinsics.checkNotNullParameter(null, "error");
                            throw null;
                        } else if (trackersStatusRequest != null) {
                            TeamView teamView = TeamPresenter.this.view;
                            if (teamView != null) {
                                teamView.hideProgress();
                            }
                            TeamView teamView2 = TeamPresenter.this.view;
                            if (teamView2 != null) {
                                teamView2.showServerErrorForTrackerStatus(null);
                            }
                            return Unit.INSTANCE;
                        } else {
                            Intrinsics.checkNotNullParameter(null, "requestedTrackerStatus");
                            throw null;
                        }
                    }
                }
                // Handles any HTTP response. Success saves the trackers and then either prompts
                // for a tracker or hides the snackbar. HTTP 401 shows the unauthorized state, and
                // other codes may show a coded server error.
                final class StatusResponseHandler extends Lambda implements Function2 {
                    StatusResponseHandler() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        Response response = (Response) o;
                        TrackersStatusRequest trackersStatusRequest = (TrackersStatusRequest) o1;
                        if (response == null) {
                            Intrinsics.checkNotNullParameter(null, "response");
                            throw null;
                        } else if (trackersStatusRequest != null) {
                            TeamView teamView = TeamPresenter.this.view;
                            if (teamView != null) {
                                teamView.hideProgress();
                            }
                            // Any exception while handling the response is logged to Crashlytics
                            // and shown as an unexpected error. Progress is hidden on every path, in
                            // addition to the early hide above.
                            try {
                                ApiErrorBody apiErrorBody = null;
                                Device connectedDevice = null;
                                if (response.isSuccessful()) {
                                    TrackersStatusResponse trackersStatusResponse = (TrackersStatusResponse) response.body();
                                    // A successful response with no body throws here; the catch
                                    // below logs it and shows the unexpected-error message.
                                    if (trackersStatusResponse == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    Intrinsics.checkExpressionValueIsNotNull((Object) trackersStatusResponse, "response.body()!!");
                                    TrackersStatusResponse trackersStatusResponse2 = trackersStatusResponse;
                                    // When the device list is present it is saved before the
                                    // connected check, so the stored trackers follow the server
                                    // even when no device is connected.
                                    ArrayList<Device> arrayList = trackersStatusResponse2.devices;
                                    if (arrayList != null) {
                                        trackerStorage.saveTrackers(arrayList);
                                    }
                                    ArrayList<Device> arrayList2 = trackersStatusResponse2.devices;
                                    if (arrayList2 != null) {
                                        // Picks the first device whose connect field equals the
                                        // String "true". A null list or no match leaves
                                        // connectedDevice null, and that leads to the prompts.
                                        Iterator<Device> it = arrayList2.iterator();
                                        while (true) {
                                            if (!it.hasNext()) {
                                                break;
                                            }
                                            Device next = it.next();
                                            if (Intrinsics.areEqual((Object) (next.connect), (Object) "true")) {
                                                connectedDevice = next;
                                                break;
                                            }
                                        }
                                    }
                                    if (connectedDevice == null) {
                                        // The no-synced-tracker dialog shows at most once per
                                        // challenge id, recorded in the persisted dialog-state
                                        // list. The message and connect prompt that follow show
                                        // every time.
                                        ArrayList<String> trackersDialogStates = trackerStorage.getTrackersDialogStates();
                                        if (!trackersDialogStates.contains(getChallenge(TeamPresenter.this).challengeId)) {
                                            TeamView teamView2 = TeamPresenter.this.view;
                                            if (teamView2 != null) {
                                                teamView2.showNoSyncTrackerDialog();
                                            }
                                            AppConfigRepository appConfigRepository = trackerStorage;
                                            trackersDialogStates.add(getChallenge(TeamPresenter.this).challengeId);
                                            appConfigRepository.saveTrackersDialogStates(trackersDialogStates);
                                        }
                                        TeamView teamView3 = TeamPresenter.this.view;
                                        if (teamView3 != null) {
                                            teamView3.showMessage(R.string.no_activity_tracker_connected_connect_via_settings_connected_trackers_or_tap_here);
                                        }
                                        TeamView teamView4 = TeamPresenter.this.view;
                                        if (teamView4 != null) {
                                            teamView4.showConnectPrompt();
                                        }
                                    } else {
                                        TeamView teamView5 = TeamPresenter.this.view;
                                        if (teamView5 != null) {
                                            teamView5.hideSnackBar();
                                        }
                                    }
                                } else if (response.code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
                                    // For a code other than 401: a missing error body, or a null
                                    // from toApiErrorObject, gives code "1", and a body whose
                                    // backendError is Boolean true gives "2". Any other body shows
                                    // nothing beyond hiding progress.
                                    ResponseBody errorBody = response.errorBody();
                                    if (errorBody != null) {
                                        apiErrorBody = AppUtils.toApiErrorObject(errorBody);
                                    }
                                    if (apiErrorBody == null) {
                                        TeamView teamView6 = TeamPresenter.this.view;
                                        if (teamView6 != null) {
                                            teamView6.showServerErrorForTrackerStatus("1");
                                        }
                                    } else if (Intrinsics.areEqual(apiErrorBody.backendError, Boolean.valueOf(true))) {
                                        TeamView teamView7 = TeamPresenter.this.view;
                                        if (teamView7 != null) {
                                            teamView7.showServerErrorForTrackerStatus("2");
                                        }
                                    }
                                } else {
                                    // HTTP 401 shows the unauthorized state without reading the
                                    // error body.
                                    TeamView teamView8 = TeamPresenter.this.view;
                                    if (teamView8 != null) {
                                        teamView8.showUnauthorized();
                                    }
                                }
                                TeamView teamView9 = TeamPresenter.this.view;
                                if (teamView9 != null) {
                                    teamView9.hideProgress();
                                }
                            } catch (Exception e) {
                                Crashlytics.logException(e);
                                TeamView teamView10 = TeamPresenter.this.view;
                                if (teamView10 != null) {
                                    teamView10.showUnexpectedError();
                                }
                                TeamView teamView11 = TeamPresenter.this.view;
                                if (teamView11 != null) {
                                    teamView11.hideProgress();
                                }
                            }
                            return Unit.INSTANCE;
                        } else {
                            Intrinsics.checkNotNullParameter(null, "requestedTrackerStatus");
                            throw null;
                        }
                    }
                }
                // The handlers reach view and trackerStorage through the enclosing presenter, so
                // they see the view as it is when the response arrives, not as it was when sent.
                this.profileRepository.sendRequest(valueOf, requestedTrackerStatus, new StatusErrorHandler(), new StatusResponseHandler());
                return;
            }
            TeamView teamView2 = this.view;
            if (teamView2 != null) {
                teamView2.showNoInternetForTrackerStatus();
            }
            TeamView teamView3 = this.view;
            if (teamView3 != null) {
                teamView3.hideProgress();
            }
        }
    }

    /**
     * Detaches the view. Responses that arrive later skip all view calls but still save trackers
     * and dialog states.
     */
    @Override
    public final void onEmpty() {
        this.view = null;
    }

    /**
     * Share needs a challenge and a non-empty urlShare, and otherwise does nothing. View-details
     * checks the challenge only when a view is attached, because that null check sits inside the
     * view check. Other item ids are ignored.
     */
    @Override
    public final void onMenuItemSelected(int itemId) {
        if (itemId == R.id.menu_share_challenge_detail) {
            Challenge challenge2 = this.challenge;
            if (challenge2 != null) {
                String str = challenge2.urlShare;
                if (!(str == null || str.length() == 0)) {
                    TeamView teamView = this.view;
                    if (teamView != null) {
                        teamView.showShareDialog(challenge2.urlShare);
                        return;
                    }
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("challenge");
            throw null;
        } else if (itemId == R.id.menu_view_challenge_detail) {
            TeamView teamView2 = this.view;
            if (teamView2 != null) {
                Challenge challenge3 = this.challenge;
                if (challenge3 != null) {
                    teamView2.showChallenge(challenge3);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("challenge");
                    throw null;
                }
            }
        }
    }

    /**
     * Branches on the ordinal of registerStatus: 0 (TEAM) shows details with banner, id and name,
     * and 1 (INDIVIDUAL) opens the challenge action by id. A null registerStatus does nothing.
     * Reordering the ChallengeType constants would swap these branches.
     */
    @Override
    public final void onOpenChallenge() {
        Challenge challenge2 = this.challenge;
        if (challenge2 != null) {
            ChallengeType challengeType = challenge2.registerStatus;
            if (challengeType != null) {
                int ordinal = challengeType.ordinal();
                String str = "challenge";
                String str2 = null;
                if (ordinal == 0) {
                    TeamView teamView = this.view;
                    if (teamView != null) {
                        Challenge challenge3 = this.challenge;
                        if (challenge3 != null) {
                            str2 = challenge3.challengeBanner;
                            Challenge challenge4 = this.challenge;
                            if (challenge4 != null) {
                                String str3 = challenge4.challengeId;
                                Challenge challenge5 = this.challenge;
                                if (challenge5 != null) {
                                    teamView.showChallengeDetails(str2, str3, challenge5.name);
                                    return;
                                }
                            }
                            Intrinsics.throwUninitializedPropertyAccessException(str);
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                } else if (ordinal == 1) {
                    TeamView teamView2 = this.view;
                    if (teamView2 != null) {
                        Challenge challenge6 = this.challenge;
                        if (challenge6 != null) {
                            teamView2.openChallengeAction(challenge6.challengeId);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("challenge");
                            throw null;
                        }
                    }
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("challenge");
            throw null;
        }
    }

    /**
     * Opens tracker settings; no data is reloaded here.
     */
    @Override
    public final void onRefresh() {
        TeamView teamView = this.view;
        if (teamView != null) {
            teamView.openTrackerSettings();
        }
    }

    /**
     * A null view throws, so detaching goes through onEmpty instead.
     */
    @Override
    public final void onResult(TeamView view2) {
        if (view2 != null) {
            this.view = view2;
            return;
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    /**
     * Rechecks trackers only for registered challenges, and checkTrackerStatus still skips
     * highlighted ones.
     */
    @Override
    public final void onResume() {
        Challenge challenge2 = this.challenge;
        if (challenge2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("challenge");
            throw null;
        } else if (challenge2.isRegistered) {
            checkTrackerStatus();
        }
    }

    /**
     * Switches on joinType through its hashCode: 49 is the hash of "1" and 50 that of "2", and
     * each is confirmed with equals. Any other value does nothing, and a null joinType throws on
     * the hashCode call.
     */
    @Override
    public final void onTeamJoin() {
        Challenge challenge2 = this.challenge;
        if (challenge2 != null) {
            String str = challenge2.joinType;
            int hashCode = str.hashCode();
            if (hashCode != 49) {
                // "2" opens the join page with urlJoin, and no request is sent.
                if (hashCode == 50 && str.equals("2")) {
                    TeamView teamView = this.view;
                    if (teamView != null) {
                        Challenge challenge3 = this.challenge;
                        if (challenge3 != null) {
                            teamView.openJoinPage(challenge3.urlJoin);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("challenge");
                            throw null;
                        }
                    }
                }
            } else if (str.equals("1")) {
                // Progress is shown first, so the offline branch and the request's handlers must
                // hide it again.
                Challenge challenge4 = this.challenge;
                if (challenge4 != null) {
                    String str2 = challenge4.challengeId;
                    TeamView teamView2 = this.view;
                    if (teamView2 != null) {
                        teamView2.showProgress();
                    }
                    if (!this.connectivity.check()) {
                        TeamView teamView3 = this.view;
                        if (teamView3 != null) {
                            teamView3.showNoInternetForJoin(str2);
                        }
                        TeamView teamView4 = this.view;
                        if (teamView4 != null) {
                            teamView4.hideProgress();
                            return;
                        }
                        return;
                    }
                    // A missing config sends the text "null" as both token and uid.
                    AppConfig loadAppConfig =  this.trackerStorage.loadAppConfig();
                    String token = String.valueOf(loadAppConfig != null ? loadAppConfig.token : null);
                    String uid = String.valueOf(loadAppConfig != null ? loadAppConfig.uid : null);
                    // The challenge id must be a decimal int; a non-numeric id throws
                    // NumberFormatException here while progress is still showing.
                    int parsedChallengeId = Integer.parseInt(str2);
                    JoinChallengeRequest requestedChallenge = new JoinChallengeRequest(parsedChallengeId, uid);
                    // Both handlers get the presenter and the challenge id. On failure, progress
                    // is hidden and the server error is shown.
                    challengeRequester.requestJoinChallenge(token, requestedChallenge, new ErrorHandler(this, str2), new JoinChallengeHandler(this, str2));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("challenge");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("challenge");
            throw null;
        }
    }

    /**
     * Null or empty text is ignored. The argument is shared as given, whereas the menu share uses
     * the challenge's urlShare.
     */
    @Override
    public final void onTeamShare(String str) {
        if ((!(str == null || str.length() == 0))) {
            TeamView teamView = this.view;
            if (teamView != null) {
                teamView.showShareDialog(str);
            }
        }
    }

    /**
     * A null argument is ignored and keeps any earlier challenge, so this never clears the field.
     */
    @Override
    public final void setChallenge(Challenge challenge2) {
        if (challenge2 != null) {
            this.challenge = challenge2;
        }
    }

    /**
     * Stores the flag, updates the join button, then checks the persisted challenge-state list.
     * The first time an id is seen, it shows the challenge and saves the id; later calls run the
     * tracker check instead when registered. For example, the first setJoined(true) for id "7"
     * shows the challenge and stores "7", and a later setJoined(true) for "7" calls
     * checkTrackerStatus.
     */
    @Override
    public final void setJoined(boolean joined) {
        Challenge challenge2 = this.challenge;
        if (challenge2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("challenge");
            throw null;
        }
        // Changes the same Challenge object passed to setChallenge, so any other holder of it sees
        // the new flag.
        challenge2.isRegistered = joined;
        // The join button is hidden once joined, and for enabled challenges even when not joined.
        if (joined || challenge2.isEnabled) {
            TeamView teamView = this.view;
            if (teamView != null) {
                teamView.hideJoinButton();
            }
        } else {
            TeamView teamView2 = this.view;
            if (teamView2 != null) {
                teamView2.showJoinButton();
            }
        }
        ArrayList<String> challengeStates =  this.trackerStorage.getChallengeStates();
        Challenge challenge3 = this.challenge;
        if (challenge3 != null) {
            if (!challengeStates.contains(challenge3.challengeId)) {
                TeamView teamView3 = this.view;
                if (teamView3 != null) {
                    Challenge challenge4 = this.challenge;
                    if (challenge4 != null) {
                        teamView3.showChallenge(challenge4);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("challenge");
                        throw null;
                    }
                }
                Challenge challenge5 = this.challenge;
                if (challenge5 != null) {
                    challengeStates.add(challenge5.challengeId);
                    this.trackerStorage.saveChallengeStates(challengeStates);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("challenge");
                throw null;
            } else {
                Challenge challenge6 = this.challenge;
                if (challenge6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("challenge");
                    throw null;
                }
                if (challenge6.isRegistered) {
                    checkTrackerStatus();
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("challenge");
            throw null;
        }
    }
}
