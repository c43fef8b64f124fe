/*
 * Shows the user's connected trackers in a pull-to-refresh list and serves as the view that a
 * ConnectionPresenter drives. onAttach creates the presenter. onViewCreated binds the presenter
 * with onResult(this), builds the adapter, list, back button and refresh listener, and then starts
 * the first loadConnections(null). The presenter answers through showConnections, the progress
 * calls and the dialog methods, and each dialog's button calls back into the presenter. Consent
 * pages are started with a request code, and onActivityResult reloads using that same code. Any
 * presenter use before onAttach throws an uninitialized-property exception, so onAttach must run
 * first.
 */
package app.jalrevex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ViewIds;
import app.api.model.Device;
import app.di.DefaultComponentProvider;
import app.dialog.CannotConnectDialog;
import app.dialog.NoInternetDialog;
import app.dialog.SessionExpiredDialogFragment;
import app.dialog.SingleButtonDialogFragment;
import app.ui.base.BaseFragment;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.login.InputLoginActivity;
import com.telrelix.tmt.SmartHealth.ui.main.settings.connect.webconsent.WebConsentActivity;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JalreVexFragment extends BaseFragment implements ConnectionView {

    /**
     * Created in onViewCreated and null before that, so showConnections only updates the label
     * until the list exists.
     */
    public ConnectedTrackersAdapter adapter;

    /**
     * Set in onAttach to a TrackerPresenter; every read below throws an uninitialized-property
     * exception if onAttach has not run.
     */
    public ConnectionPresenter presenter;

    /**
     * Maps view id to view. It is cleared in onDestroyView and clearViewCache so views from a destroyed
     * layout are never handed out.
     */
    public HashMap viewCache;

    /**
     * Told when the user comes back from a consent page, so a host screen can reload too.
     */
    public Function0<Unit> onConnected;

    /**
     * Leaves onConnected null, so returning results reach only the presenter.
     */
    public JalreVexFragment() {
    }

    public JalreVexFragment(Function0<Unit> onConnected) {
        this.onConnected = onConnected;
    }

    /**
     * Reads the field directly, so unlike the checked reads below it returns null instead of
     * throwing before onAttach.
     */
    public static ConnectionPresenter presenterOf(JalreVexFragment fragment) {
        return fragment.presenter;
    }

    /**
     * A null device or username makes Intrinsics throw with that parameter's name. The label
     * becomes the account string, " : " and the name, e.g. "ann" gives "<account text> : ann". If
     * the view is gone, findCachedView returns null and the not-null check throws.
     */
    @Override
    public void showConnections(@NotNull ArrayList<Device> device, @NotNull String username) {
        if (device == null) {
            Intrinsics.checkNotNullParameter(null, "device");
            throw null;
        } else if (username == null) {
            Intrinsics.checkNotNullParameter(null, "username");
            throw null;
        } else {
            TextView txvUser = (TextView) this.findCachedView(ViewIds.txvUser);
            Intrinsics.checkNotNullExpressionValue(txvUser, "txvUser");
            txvUser.setText(getString(R.string.account) + " : " +  username);
            // Stores the caller's list object itself, and then redraws every row, because the
            // whole list may have changed.
            if (this.adapter != null) {
                this.adapter.connectionList = device;
            }
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Does nothing once detached (no context). Otherwise it shows the no-internet dialog, and
     * retry calls connectTracker again for the tracker captured here.
     */
    @Override
    public void showConnectNoInternetDialog(final Device tracker) {
        if (tracker == null) {
            Intrinsics.checkNotNullParameter(null, "tracker");
            throw null;
        }
        Context it = getContext();
        if (it != null) {
            if (it == null) {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            }

            NoInternetDialog.Companion companion = NoInternetDialog.Companion;
            NoInternetDialog dialog = new NoInternetDialog("NoInternetConnectDialog", null, null, true, true);
            // Reads the presenter field when retry is pressed, not when the dialog is shown.
            final class RetryConnectAction extends Lambda<Unit> implements Function0<Unit> {
                RetryConnectAction() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    ConnectionPresenter presenter = JalreVexFragment.this.presenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    presenter.connectTracker(tracker);
                    return Unit.INSTANCE;
                }
            }
            dialog.onRetry = new RetryConnectAction();
            dialog.show(getFragmentManager());
        }
    }

    /**
     * Retry repeats loadConnections with the same action that failed, e.g. 2 retries as
     * loadConnections(2), and null is passed through unchanged. It uses the same dialog tag as
     * showConnectNoInternetDialog.
     */
    @Override
    public void showNoInternetDialog(final Integer action) {
        Context it = getContext();
        if (it != null) {
            if (it == null) {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            }

            NoInternetDialog.Companion companion = NoInternetDialog.Companion;
            NoInternetDialog dialog = new NoInternetDialog("NoInternetConnectDialog", null, null, true, true);
            final class NoInternetRetryAction extends Lambda<Unit> implements Function0<Unit> {
                NoInternetRetryAction() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    ConnectionPresenter presenter = JalreVexFragment.this.presenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    presenter.loadConnections(action);
                    return Unit.INSTANCE;
                }
            }
            dialog.onRetry = new NoInternetRetryAction();
            dialog.show(getFragmentManager());
        }
    }

    /**
     * Same flow as showNoInternetDialog, but with the cannot-connect dialog, and the message is
     * shown as its detail text.
     */
    @Override
    public void showServerError(final Integer action, String message) {
        Context it = getContext();
        if (it != null) {
            if (it == null) {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            }

            CannotConnectDialog.Companion companion = CannotConnectDialog.Companion;
            CannotConnectDialog dialog = new CannotConnectDialog("ServerErrorDialog", null, null, null, true, true);
            final class ServerErrorRetryAction extends Lambda<Unit> implements Function0<Unit> {
                ServerErrorRetryAction() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    ConnectionPresenter presenter = JalreVexFragment.this.presenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    presenter.loadConnections(action);
                    return Unit.INSTANCE;
                }
            }
            dialog.onRetry = new ServerErrorRetryAction();
            // Set before show so the dialog has the text when it is displayed.
            dialog.detailText = message;
            dialog.show(getFragmentManager());
        }
    }

    /**
     * Retry reconnects this tracker instead of reloading the list. It shares the
     * "ServerErrorDialog" tag with showServerError.
     */
    @Override
    public void showConsentError(final Device tracker, String message) {
        if (tracker == null) {
            Intrinsics.checkNotNullParameter(null, "tracker");
            throw null;
        }
        Context it = this.getContext();
        if (it != null) {
            if (it == null) {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            }

            CannotConnectDialog.Companion companion = CannotConnectDialog.Companion;
            CannotConnectDialog dialog = new CannotConnectDialog("ServerErrorDialog", null, null, null, true, true);
            final class TrackerErrorRetryAction extends Lambda<Unit> implements Function0<Unit> {
                TrackerErrorRetryAction() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    ConnectionPresenter presenter = JalreVexFragment.this.presenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    presenter.connectTracker(tracker);
                    return Unit.INSTANCE;
                }
            }
            dialog.onRetry = new TrackerErrorRetryAction();
            dialog.detailText = message;
            dialog.show(getFragmentManager());
        }
    }

    /**
     * Any RESULT_OK, whatever the request code, first fires onConnected. Codes 1 to 3 reload with
     * their own code only on RESULT_OK. Code 4 reloads on any result, and other codes do nothing.
     * E.g. (3, RESULT_CANCELED) does nothing, while (4, RESULT_CANCELED) calls loadConnections(4).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Runs before the request-code dispatch, so the host callback is invoked before the
        // presenter reload.
        if (resultCode == Activity.RESULT_OK && onConnected != null) {
            onConnected.invoke();
        }
        if (requestCode != 1) {
            if (requestCode != 2) {
                if (requestCode != 3) {
                    // Code 4 is the external-browser launch from openConsentUrl; its result code
                    // is not checked.
                    if (requestCode == 4) {
                        ConnectionPresenter presenter = this.presenter;
                        if (presenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }

                        presenter.loadConnections(4);
                    }
                } else if (resultCode == Activity.RESULT_OK) {
                    ConnectionPresenter presenter = this.presenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }

                    presenter.loadConnections(3);
                }
            } else if (resultCode == Activity.RESULT_OK) {
                ConnectionPresenter presenter = this.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }

                presenter.loadConnections(2);
            }
        } else if (resultCode == Activity.RESULT_OK) {
            ConnectionPresenter presenter = this.presenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }

            presenter.loadConnections(1);
        }
    }

    /**
     * Unlike the other error dialogs, no callback is attached here, so the dialog only reports the
     * error. It does nothing without a context.
     */
    @Override
    public void showUnexpectedError() {
        Context it = this.getContext();
        if (it != null) {
            if (it == null) {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            } else {
                SingleButtonDialogFragment.Companion companion = SingleButtonDialogFragment.Companion;
                String title = it.getString(R.string.unexpected_error_occur);
                Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.unexpected_error_occur)");
                SingleButtonDialogFragment.Companion.create(companion, "UnexpectedErrorDialog", title, null, true, false, 20).show(getFragmentManager());
            }
        }
    }

    /**
     * Opens the login screen with a fade-in, in a new task that clears the old one, and then
     * finishes the host activity. It does nothing when detached.
     */
    @Override
    public void navigateToLogin() {
        Context it = getContext();
        if (it != null) {
            Bundle options = ActivityOptionsCompat.makeCustomAnimation(it, R.anim.fade_in, R.anim.no_fade).toBundle();
            Intent intent = new Intent(getContext(), InputLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent, options);
            // Finishing happens after startActivity, so the login screen is already launched when
            // this screen closes.
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    // Caches view lookups by id until the view is destroyed.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // Keys are boxed view ids. A stored null counts as a miss, so an id absent from the layout
        // is looked up again on every call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before the view exists or after it is destroyed, this returns null without caching
            // anything.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * A null url throws. Codes other than 4 open WebConsentActivity with the url in the
     * "ConsentUrl" extra. Either way the requestCode comes back to onActivityResult, which picks
     * the reload.
     */
    @Override
    public void openConsentUrl(@NotNull String url, int requestCode) {
        if (url == null) {
            Intrinsics.checkNotNullParameter(null, "url");
            throw null;
        } else {
            Context it = getContext();
            if (it != null) {
                Bundle options = ActivityOptionsCompat.makeCustomAnimation(it, R.anim.fade_in, R.anim.no_fade).toBundle();
                if (requestCode != 4) {
                    Intent intent = new Intent(it, WebConsentActivity.class);
                    intent.putExtra("ConsentUrl", url);
                    this.startActivityForResult(intent, requestCode, options);
                } else {
                    // Request code 4 opens the URL in an external browser.
                    this.startActivityForResult(new Intent("android.intent.action.VIEW", Uri.parse(url)), requestCode, options);
                }
            }
        }
    }

    /**
     * Empties the map but keeps it, so the next findCachedView fetches views again from the
     * current root.
     */
    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Clears after the superclass teardown, so a later view never receives views from the old
     * layout.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * A null context throws. Each attach builds a new TrackerPresenter with a component provider
     * for this context.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else {
            super.onAttach(context);
            TrackerPresenter presenter = new TrackerPresenter(new DefaultComponentProvider(context));
            this.presenter = presenter;
        }
    }

    /**
     * Tells the presenter through onEmpty before the superclass teardown. It throws if onAttach
     * never ran.
     */
    @Override
    public void onDestroy() {
        ConnectionPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        } else {
            presenter.onEmpty();
            super.onDestroy();
        }
    }

    /**
     * Inflates without attaching to container, because the fragment manager adds the returned view
     * itself.
     */
    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        } else {
            View view = inflater.inflate(R.layout.fragment_connect_trackers, container, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…ackers, container, false)");
            return view;
        }
    }

    /**
     * The order matters. The presenter is bound first, and the adapter is set on the list before
     * loadConnections(null), so the first showConnections finds both ready.
     */
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else {
            super.onViewCreated(view, savedInstanceState);
            ConnectionPresenter presenter = this.presenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            } else {
                // Binds this fragment as the presenter's view before any load can call back.
                presenter.onResult(this);
                TextView txvTitle = (TextView) this.findCachedView(ViewIds.txvTitle);
                Intrinsics.checkNotNullExpressionValue(txvTitle, "txvTitle");
                txvTitle.setText(this.getString(R.string.connected_tracker));
                // A new adapter on every view creation; rows that ask for consent go through
                // ConnectTrackerFunction with this fragment.
                this.adapter = new ConnectedTrackersAdapter();
                this.adapter.consentListener = new ConnectTrackerFunction(this);
                RecyclerView rcvConnectedTrackers = (RecyclerView) this.findCachedView(ViewIds.rcvConnectedTrackers);
                Intrinsics.checkNotNullExpressionValue(rcvConnectedTrackers, "rcvConnectedTrackers");
                rcvConnectedTrackers.setLayoutManager(new LinearLayoutManager(this.getContext()));
                rcvConnectedTrackers = (RecyclerView) this.findCachedView(ViewIds.rcvConnectedTrackers);
                Intrinsics.checkNotNullExpressionValue(rcvConnectedTrackers, "rcvConnectedTrackers");
                rcvConnectedTrackers.setAdapter(this.adapter);
                presenter = this.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                } else {
                    presenter.loadConnections(null);
                    View lvToolbar = this.findCachedView(ViewIds.lvToolbar);
                    Intrinsics.checkNotNullExpressionValue(lvToolbar, "lvToolbar");
                    // The back icon is found inside the toolbar view, not through the cache.
                    ImageView imvBackToolbar = (ImageView) lvToolbar.findViewById(ViewIds.imvBackToolbar);
                    imvBackToolbar.setOnClickListener( (new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            ComponentActivity activity = JalreVexFragment.this.getActivity();
                            if (activity != null) {
                                activity.onBackPressed();
                            }
                        }
                    }));
                    SwipeRefreshLayout srlConnectedTrackers = (SwipeRefreshLayout) this.findCachedView(ViewIds.srlConnectedTrackers);
                    // Pull-to-refresh repeats the initial load with a null action.
                    srlConnectedTrackers.setOnRefreshListener( (new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public final void onRefresh() {
                            ConnectionPresenter presenter = JalreVexFragment.this.presenter;
                            if (presenter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                throw null;
                            }

                            presenter.loadConnections(null);
                        }
                    }));
                    Context context = this.getContext();
                    // The spinner colour is set only while a context is available.
                    if (context != null) {
                        int color = ContextCompat.getColor(context, R.color.color_progress_bar);
                        ((SwipeRefreshLayout) this.findCachedView(ViewIds.srlConnectedTrackers)).setColorSchemeColors(color);
                    }
                }
            }
        }
    }

    /**
     * Shows the session-expired dialog, whose confirm calls presenter.logout. It does nothing
     * without a context.
     */
    @Override
    public void onUnauthorized() {
        Context it = getContext();
        if (it != null) {
            if (it == null) {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            }

            SessionExpiredDialogFragment.Companion companion = SessionExpiredDialogFragment.Companion;
            SessionExpiredDialogFragment dialog = new SessionExpiredDialogFragment("SessionExpiredDialog", null, null, true, false);
            final class SessionExpiredAction extends Lambda<Unit> implements Function0<Unit> {
                SessionExpiredAction() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    ConnectionPresenter presenter = JalreVexFragment.this.presenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    presenter.logout();
                    return Unit.INSTANCE;
                }
            }
            dialog.onConfirm = new SessionExpiredAction();
            dialog.show(getFragmentManager());
        }
    }

    /**
     * Uses the same spinner as pull-to-refresh, so loads started by the presenter show the same
     * indicator. It throws if the view is gone.
     */
    @Override
    public void showProgress() {
        SwipeRefreshLayout srlConnectedTrackers = (SwipeRefreshLayout) this.findCachedView(ViewIds.srlConnectedTrackers);
        Intrinsics.checkNotNullExpressionValue(srlConnectedTrackers, "srlConnectedTrackers");
        srlConnectedTrackers.setRefreshing(true);
    }

    /**
     * Stops that spinner, including one started by a pull gesture.
     */
    @Override
    public void hideProgress() {
        SwipeRefreshLayout srlConnectedTrackers = (SwipeRefreshLayout) this.findCachedView(ViewIds.srlConnectedTrackers);
        Intrinsics.checkNotNullExpressionValue(srlConnectedTrackers, "srlConnectedTrackers");
        srlConnectedTrackers.setRefreshing(false);
    }


}
