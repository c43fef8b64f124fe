/*
 * Shows the numeric keypad and reports each press through keyListener. onCreateView inflates
 * fragment_pin_keyboard, then onViewCreated attaches a PinButtonListener to each of the ten digit
 * buttons and the backspace button, using the index scheme that PinButtonListener decodes. The
 * fragment holds no entered digits itself. Whoever sets keyListener, here OtpFragment with a
 * PinKeyHandler, decides what a key does.
 */
package app.auth.otp;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import java.util.HashMap;

import app.ViewIds;
import app.ui.base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PinKeyboardFragment extends BaseFragment {

    /**
     * Created on first lookup. It is cleared in onDestroyView and clearViewCache, so views from an earlier tree
     * are not returned.
     */
    public HashMap viewCache;

    /**
     * Receives a digit string or BackSpace for each click; while it is null, clicks are ignored.
     * PinButtonListener reads it on each click, so it can be set after the view exists.
     */
    public Function1<? super String, Unit> keyListener;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            // Inflated without attaching to the parent. Every button id that onViewCreated looks
            // up has to be present in this layout.
            return layoutInflater.inflate(com.telrelix.tmt.CDGMyMove.R.layout.fragment_pin_keyboard, viewGroup, false);
        }
        Intrinsics.checkNotNullParameter(null, "inflater");
        throw null;
    }

    // Finds a view in the root view once and keeps it in the cache
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            // While getView() is null nothing is cached, so a later call tries the lookup again.
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            // An id missing from the layout caches null, and a later get returns null for it, so
            // the search is repeated on every call for that id.
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            // Example: btnPin7 gets index 8, and PinButtonListener then sends "7". A button
            // missing from the layout makes its setOnClickListener call throw
            // NullPointerException.
            super.onViewCreated(view, bundle);
            ((Button) findCachedViewById(ViewIds.btnPin1)).setOnClickListener(new PinButtonListener(2, this));
            ((Button) findCachedViewById(ViewIds.btnPin2)).setOnClickListener(new PinButtonListener(3, this));
            ((Button) findCachedViewById(ViewIds.btnPin3)).setOnClickListener(new PinButtonListener(4, this));
            ((Button) findCachedViewById(ViewIds.btnPin4)).setOnClickListener(new PinButtonListener(5, this));
            ((Button) findCachedViewById(ViewIds.btnPin5)).setOnClickListener(new PinButtonListener(6, this));
            ((Button) findCachedViewById(ViewIds.btnPin6)).setOnClickListener(new PinButtonListener(7, this));
            ((Button) findCachedViewById(ViewIds.btnPin7)).setOnClickListener(new PinButtonListener(8, this));
            ((Button) findCachedViewById(ViewIds.btnPin8)).setOnClickListener(new PinButtonListener(9, this));
            ((Button) findCachedViewById(ViewIds.btnPin9)).setOnClickListener(new PinButtonListener(10, this));
            ((Button) findCachedViewById(ViewIds.btnPin0)).setOnClickListener(new PinButtonListener(0, this));
            ((ImageButton) findCachedViewById(ViewIds.btnPinBackspace)).setOnClickListener(new PinButtonListener(1, this));
            return;
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    /**
     * Does the same clearing as onDestroyView but can be called at any time, so the next lookup
     * searches the current root view again.
     */
    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
