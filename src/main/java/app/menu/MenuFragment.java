/*
 * Hosts a bottom navigation bar and a content frame. Taps on the bar, inbox broadcasts and
 * lifecycle events go to a presenter that onViewCreated creates and attaches with this fragment as
 * its MenuView. The MenuView methods put a child screen into menuFrame, move the active tab, and
 * set or clear the inbox badge. Shared state is the presenter, a cache of looked-up views that is
 * cleared with the view, and an isSelectingItem flag that selectMenuItem raises and most display
 * methods lower. onViewCreated must set the presenter before any other method uses it, since those
 * methods throw while it is unset.
 */
package app.menu;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.customview.BubbleNavigationLinearView;

import app.ViewIds;
import app.challenge.list.ChallengesFragment;
import app.di.DefaultComponentProvider;
import app.history.ui.HistoryFragment;
import app.inbox.InboxParentFragment;
import app.inbox.dao.NewsViewModel;
import app.myday.MyDayParentFragment;
import app.settings.SettingsFragment;
import app.ui.base.BaseFragment;
import app.ui.widget.ItemVisibilityListener;

import java.util.HashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

public final class MenuFragment extends BaseFragment implements MenuView {
    /**
     * Set only in onViewCreated, and only when getContext is non-null; every reader throws
     * UninitializedPropertyAccessException while it is unset.
     */
    public MenuPresenter   presenter;
    public NewsViewModel   newsViewModel;
    /**
     * Maps view ids to views found under getView; it is created on first lookup and emptied when
     * the view hierarchy is destroyed.
     */
    public HashMap         viewCache;

    /**
     * True from selectMenuItem until the next displayHomeScreen, displayInboxScreen,
     * displayChallengesScreen or displaySettingsScreen; displayHistoryScreen passes it to
     * HistoryFragment without resetting it.
     */
    public boolean         isSelectingItem;
    /**
     * Forwards the new-message flag of each local broadcast to the presenter; it only hears
     * broadcasts between onStart and onStop, where it is registered.
     */
    public final BroadcastReceiver inboxReceiver  = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean boolExtra;
            // A null intent and a missing extra both count as no new message.
            if (intent != null) {
                boolExtra = intent.getBooleanExtra("HasNewMessageInbox", false);
            } else {
                boolExtra = false;
            }
            Log.d("MenuFragment", "onReceive: hasNewMessageInbox = " + boolExtra);
            // Goes through getPresenter, so a broadcast that arrives while the presenter is unset
            // throws.
            getPresenter(MenuFragment.this).updateInboxBadge(boolExtra);
        }
    };

    /**
     * Static accessor used by the listeners and the receiver; it returns the presenter or throws
     * UninitializedPropertyAccessException naming presenter, so the trailing throw is never
     * reached.
     */
    public static final MenuPresenter getPresenter(MenuFragment menuFragment) {
        MenuPresenter menuPresenter = menuFragment.presenter;
        if (menuPresenter != null) {
            return menuPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    // Looks up a view of the fragment's layout, caching it by id
    public View findChildView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(id);
        // A stored null reads the same as a miss, so an id with no matching view is searched again
        // on each call.
        if (view == null) {
            View root = getView();
            // Before onCreateView or after onDestroyView there is no root, so null is returned and
            // nothing is cached, and a later call retries.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            return layoutInflater.inflate(R.layout.fragment_menu, viewGroup, false);
        }
        Intrinsics.checkNotNullParameter(null, "inflater");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            // The application context comes from the host activity; with no activity attached,
            // throwNpe raises a NullPointerException.
            Activity activity = getActivity();
            if (activity != null) {
                Intrinsics.checkExpressionValueIsNotNull((Object) activity, "activity!!");
                Context applicationContext = activity.getApplicationContext();
                // getFont can return null, in which case the bar keeps its current typeface.
                Typeface typeface = ResourcesCompat.getFont(applicationContext, R.font.sarabun_regular);
                if (typeface != null) {
                    ((BubbleNavigationLinearView) findChildView(ViewIds.bottomNavigation)).setTypeface(typeface);
                }
                String canonicalName = NewsViewModel.class.getCanonicalName();
                // Any named class has a canonical name, so the exception branch only covers local
                // or anonymous classes.
                if (canonicalName != null) {
                    // Reuses the stored view model under ViewModelProvider's default key or creates
                    // and stores a new one. The store holds at most one model per key.
                    NewsViewModel newsViewModel = new ViewModelProvider(this).get(NewsViewModel.class);
                    this.newsViewModel = newsViewModel;
                    // Each emitted news list is logged while this fragment's lifecycle is at least
                    // started.
                    newsViewModel.news.observe(this, NewsListObserver.instance);
                    Context context = getContext();
                    // Without a context no presenter is made, and every later presenter call
                    // throws.
                    if (context != null) {
                        Intrinsics.checkExpressionValueIsNotNull((Object) context, "it");
                        DefaultComponentProvider defaultComponentProvider = new DefaultComponentProvider(context);
                        MenuPresenter2 menuPresenterImpl = new MenuPresenter2(defaultComponentProvider);
                        this.presenter = menuPresenterImpl;
                        // The presenter is attached here, before the navigation listener and the
                        // start-screen selection below can call it.
                        menuPresenterImpl.attachView(this);
                    }
                    ((BubbleNavigationLinearView) findChildView(ViewIds.bottomNavigation)).setNavigationChangeListener(new ItemVisibilityListener() {
                        @Override
                        public void show(View view, int position) {
                            if (view != null) {
                                MenuFragment.getPresenter(MenuFragment.this).onMenuItemPicked(position);
                                MenuPresenter menuPresenter = MenuFragment.this.presenter;
                                if (menuPresenter != null) {
                                    menuPresenter.onMenuTabChanged(position);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                    throw null;
                                }
                            } else {
                                Intrinsics.checkNotNullParameter(null, "view");
                                throw null;
                            }
                        }

                        @Override
                        public void hide(View view, int position) {
                            if (view != null) {
                                MenuFragment.getPresenter(MenuFragment.this).onMenuItemPicked(position);
                                // A hidden tab always reports the pick, but only position 2 also
                                // reports a tab change; for position 1 only onMenuItemPicked runs.
                                if (position == 2) {
                                    MenuPresenter menuPresenter = MenuFragment.this.presenter;
                                    if (menuPresenter != null) {
                                        menuPresenter.onMenuTabChanged(position);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.checkNotNullParameter(null, "view");
                                throw null;
                            }
                        }
                    });
                    // Runs only on first creation; when state is restored, the bar and content are
                    // not reset from the arguments.
                    if (bundle == null) {
                        Bundle arguments = getArguments();
                        // With arguments present but no PreStartScreen key, getInt yields 0 and
                        // tab 0 is activated; with no arguments at all, no tab is preset.
                        Integer preStartScreen = arguments != null ? Integer.valueOf(arguments.getInt("PreStartScreen", 0)) : null;
                        if (preStartScreen != null) {
                            int intValue = preStartScreen.intValue();
                            ((BubbleNavigationLinearView) findChildView(ViewIds.bottomNavigation)).setCurrentActiveItem(intValue);
                            MenuPresenter menuPresenter2 = this.presenter;
                            if (menuPresenter2 != null) {
                                menuPresenter2.onMenuTabChanged(intValue);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                throw null;
                            }
                        }
                    }
                } else {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        // After the base teardown the presenter is told through onEmpty; this throws if no
        // presenter was ever set.
        super.onDestroy();
        MenuPresenter menuPresenter = this.presenter;
        if (menuPresenter != null) {
            menuPresenter.onEmpty();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Context context = getContext();
        // If getContext is null here, nothing is registered and no inbox broadcasts reach the
        // presenter until the next onStart.
        if (context != null) {
            // Unregistration needs this same receiver instance, so this call and the one in onStop
            // must stay paired.
            LocalBroadcastManager.getInstance(context).registerReceiver(this.inboxReceiver, new IntentFilter("SHFCMReceived"));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Context context = getContext();
        if (context != null) {
            // Removes the instance registered in onStart, so broadcasts stop reaching the
            // presenter once the fragment is stopped.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this.inboxReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MenuPresenter menuPresenter = this.presenter;
        if (menuPresenter != null) {
            // The presenter starts observing each time the fragment resumes; onPause pairs with
            // this by calling resumeObserving.
            menuPresenter.startObserving();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MenuPresenter menuPresenter = this.presenter;
        if (menuPresenter != null) {
            menuPresenter.resumeObserving();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the hierarchy now destroyed; clearing makes findChildView
        // search the next hierarchy instead of returning stale views.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void clearViewCache() {
        // Empties the same cache that onDestroyView clears; a cache that was never created is left
        // as it is.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void showInboxBadge(final String badgeText) {
        // A null badge text fails here, before any coroutine is launched.
        if (badgeText == null) {
            Intrinsics.checkNotNullParameter(null, "badgeText");
            throw null;
        }
        // Sets the badge on the inbox tab from a coroutine
        final class ShowInboxBadgeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public CoroutineScope scope;

            public ShowInboxBadgeCoroutine(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                if (completion == null) {
                    Intrinsics.checkNotNullParameter(null, "completion");
                    throw null;
                }
                // Each run gets a fresh instance bound to its completion and scope.
                ShowInboxBadgeCoroutine coroutine = new ShowInboxBadgeCoroutine(completion);
                coroutine.scope = (CoroutineScope) value;
                return (Continuation<Unit>) (Continuation) coroutine;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the coroutine was resumed with a failure; otherwise it writes the
                // text as the badge of bar item 3 on the main thread.
                ResultKt.throwOnFailure(result);
                ((BubbleNavigationLinearView) MenuFragment.this.findChildView(ViewIds.bottomNavigation)).setBadgeValue(3, badgeText);
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                // Builds a fresh instance and runs its body at once with Unit as the result.
                return ((ShowInboxBadgeCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Launch returns at once and Dispatchers.Main schedules the body, so the badge changes
        // after this method returns, even when it is called on the main thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowInboxBadgeCoroutine(null));
    }

    @Override
    public void hideInboxBadge() {
        // Clears the badge on the inbox tab from a coroutine
        final class HideInboxBadgeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public CoroutineScope scope;

            public HideInboxBadgeCoroutine(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                if (completion == null) {
                    Intrinsics.checkNotNullParameter(null, "completion");
                    throw null;
                }
                HideInboxBadgeCoroutine coroutine = new HideInboxBadgeCoroutine(completion);
                coroutine.scope = (CoroutineScope) value;
                return (Continuation<Unit>) (Continuation) coroutine;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Same steps as the show coroutine, but a null badge value clears item 3.
                ResultKt.throwOnFailure(result);
                ((BubbleNavigationLinearView) MenuFragment.this.findChildView(ViewIds.bottomNavigation)).setBadgeValue(3, null);
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                return ((HideInboxBadgeCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Scheduled on the main thread like showInboxBadge, so the clear happens after this method
        // returns.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideInboxBadgeCoroutine(null));
    }

    @Override
    public void displayHomeScreen() {
        // Callback given to the home screen; it takes a tab position and forwards it to the
        // presenter's selectMenuItem.
        final class HomeMenuSelectionListener extends Lambda implements Function1 {
            HomeMenuSelectionListener() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                // The argument arrives as a boxed Number and is narrowed to int.
                int intValue = ((Number) obj).intValue();
                MenuFragment.getPresenter(MenuFragment.this).selectMenuItem(intValue);
                return Unit.INSTANCE;
            }
        }

        // Puts a new home screen that holds this callback into the menuFrame container, then
        // lowers the selection flag.
        addFragment(new MyDayParentFragment(new HomeMenuSelectionListener()), R.id.menuFrame);
        this.isSelectingItem = false;
    }

    @Override
    public void displayInboxScreen() {
        addFragment(new InboxParentFragment(), R.id.menuFrame);
        this.isSelectingItem = false;
    }

    @Override
    public void selectMenuItem(int position) {
        // Raised before the bar moves, and it stays set until a display method other than
        // displayHistoryScreen lowers it.
        this.isSelectingItem = true;
        ((BubbleNavigationLinearView) findChildView(ViewIds.bottomNavigation)).setCurrentActiveItem(position);
    }

    @Override
    public void displayHistoryScreen() {
        boolean isSelectingItem = this.isSelectingItem;
        // HistoryFragment is told whether selectMenuItem ran since the last other display call;
        // the flag is left as it is.
        addFragment(new HistoryFragment(isSelectingItem), R.id.menuFrame);
    }

    @Override
    public void displayChallengesScreen() {
        addFragment(new ChallengesFragment(), R.id.menuFrame);
        this.isSelectingItem = false;
    }

    @Override
    public void displaySettingsScreen() {
        addFragment(new SettingsFragment(), R.id.menuFrame);
        this.isSelectingItem = false;
    }
}
