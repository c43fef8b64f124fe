/*
 * Shows the language selection screen and moves on to login once a language is chosen. onAttach
 * creates a LanguagePresenter over a DefaultComponentProvider. onViewCreated gives the English and
 * Thai buttons a LanguageClickListener, using index 0 or 1 and this fragment, and then registers
 * itself as the presenter's view. When the presenter calls openLogin, the fragment starts
 * InputLoginActivity with a fade and finishes its own activity. Views are found through an id
 * cache that is emptied when the view hierarchy is destroyed. onAttach must run before
 * onViewCreated and onDestroy, because both throw while the presenter is unset.
 */
package app.language.select;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.app.ActivityOptionsCompat;

import app.ViewIds;
import app.di.DefaultComponentProvider;
import app.ui.base.BaseFragment;

import com.telrelix.tmt.SmartHealth.ui.login.InputLoginActivity;

import unnamed.LanguageClickListener;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageFragment extends BaseFragment implements LanguageView {
    /**
     * Set in onAttach. onViewCreated and onDestroy raise an uninitialized-property exception if it
     * is still null.
     */
    public LanguagePresenter presenter;
    /**
     * Maps a view id to the view found for it. It is created on the first lookup and emptied in
     * onDestroyView and clearViewCache.
     */
    public HashMap viewCache;

    @Override
    public void onAttach(Context context) {
        // Intrinsics.checkNotNullParameter throws when given null, so the throw null after it is
        // never reached.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else {
            super.onAttach(context);
            // A fresh presenter is made on each attach. It has no view until onViewCreated assigns
            // one.
            this.presenter = new LanguagePresenter(new DefaultComponentProvider(context));
        }
    }

    @Override
    public void openLogin() {
        Activity activity = this.getActivity();
        // getActivity is null once the fragment is detached, and then the call does nothing.
        if (activity != null) {
            // fade_in animates the login screen in, and no_fade is used for the screen being left.
            Bundle options = ActivityOptionsCompat.makeCustomAnimation(activity, com.telrelix.tmt.CDGMyMove.R.anim.fade_in, com.telrelix.tmt.CDGMyMove.R.anim.no_fade).toBundle();
            this.startActivity(new Intent(activity, InputLoginActivity.class), options);
            // Finishing the host activity means pressing back on the login screen does not return
            // to language selection.
            activity.finish();
        }

    }

    // Finds a view under the fragment's root view and caches it by id.
    public View getViewById(int id) {
        // The map is built lazily, so nothing is allocated until the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A null result is cached too, but it still reads back as null, so ids that were not found
        // are looked up again on every call.
        if (view == null) {
            View root = this.getView();
            // There is no root view before onCreateView or after onDestroyView. In that case null
            // is returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }



    @Override
    public void onDestroy() {
        LanguagePresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        } else {
            // Detaching the view means a changeLanguage that finishes later skips openLogin
            // instead of calling into a destroyed fragment.
            presenter.view = null;
            super.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            // The cached views belong to the hierarchy that was just torn down. Clearing them
            // makes the next onCreateView's views get fresh lookups.
            cache.clear();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View view = inflater.inflate(com.telrelix.tmt.CDGMyMove.R.layout.fragment_select_language, container, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026nguage, container, false)");
            return view;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else {
            // The button casts below depend on getView already returning this view. If getViewById
            // returned null, setOnClickListener would throw a NullPointerException.
            super.onViewCreated(view, savedInstanceState);
            ((Button)this.getViewById(ViewIds.btnEng)).setOnClickListener(new LanguageClickListener(0, this));
            ((Button)this.getViewById(ViewIds.btnTh)).setOnClickListener(new LanguageClickListener(1, this));
            LanguagePresenter presenter = this.presenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            } else {
                // From here on, the presenter's changeLanguage can navigate by calling openLogin
                // on this fragment.
                presenter.view = this;
            }
        }
    }

    @Override
    public void clearViewCache() {
        // This has the same effect as the clearing in onDestroyView, without tearing the view
        // down.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }
}
