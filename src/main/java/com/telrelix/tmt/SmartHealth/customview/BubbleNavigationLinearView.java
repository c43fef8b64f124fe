/*
 * Treats every child as a tab and keeps one activated, tracked by its index in
 * currentActiveItemPosition. Tabs are wired only after inflation, through a posted
 * NavigationUpdater; from then on items holds the children in order and this layout is each
 * child's click listener. Taps and setCurrentActiveItem both end in onClick, which swaps the
 * activated tab and tells the listener.
 */
package com.telrelix.tmt.SmartHealth.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.ui.widget.ItemVisibilityListener;
import app.ui.widget.NavigationUpdater;

/**
 * Bottom navigation whose children are the tabs. A tap on another tab makes it the active one and
 * reports show(tab, position); a tap on the active tab reports hide(tab, position). A tab with a
 * badge value gets a dot.
 */
public class BubbleNavigationLinearView extends LinearLayout implements View.OnClickListener {
    /**
     * Keyed by child index; only a key's presence matters, since the value text is never drawn.
     */
    public final SparseArray<String> badges = new SparseArray<>();
    public final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until updateNavigation runs; onClick can only fire after it, as that is where the click
     * listeners are set.
     */
    public ArrayList<View> items;
    public int currentActiveItemPosition;
    public ItemVisibilityListener navigationChangeListener;

    public BubbleNavigationLinearView(Context context) {
        this(context, null);
    }

    public BubbleNavigationLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        badgePaint.setColor(Color.RED);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Deferred to the message queue so it runs after this inflation pass has returned.
        post(new NavigationUpdater(this));
    }

    /**
     * Takes the children as tabs. Until this has run, setCurrentActiveItem only records the
     * position, so the first tab is shown without any listener call.
     */
    public static void updateNavigation(BubbleNavigationLinearView view) {
        view.items = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            View item = view.getChildAt(i);
            item.setOnClickListener(view);
            // Only the recorded position starts activated; a position outside the children
            // activates none.
            item.setActivated(i == view.currentActiveItemPosition);
            view.items.add(item);
        }
    }

    public void setTypeface(Typeface typeface) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setTypeface(typeface);
            }
        }
    }

    public void setNavigationChangeListener(ItemVisibilityListener listener) {
        this.navigationChangeListener = listener;
    }

    public void setCurrentActiveItem(int position) {
        if (items == null) {
            currentActiveItemPosition = position;
            return;
        }
        // Goes through performClick so a programmatic change takes the same path as a tap,
        // listener call included; the active or an out-of-range position is ignored, so this never
        // reports hide.
        if (position != currentActiveItemPosition && position >= 0 && position < items.size()) {
            items.get(position).performClick();
        }
    }

    /** A null value removes the badge. */
    public void setBadgeValue(int position, String value) {
        if (value == null) {
            badges.remove(position);
        } else {
            badges.put(position, value);
        }
        // Redraw so dispatchDraw paints the changed dots.
        invalidate();
    }

    @Override
    public void onClick(View view) {
        int position = items.indexOf(view);
        if (position == currentActiveItemPosition) {
            if (navigationChangeListener != null) {
                navigationChangeListener.hide(view, position);
            }
            return;
        }
        // Deactivate the old tab before activating the new one, so a single tab stays activated.
        items.get(currentActiveItemPosition).setActivated(false);
        view.setActivated(true);
        currentActiveItemPosition = position;
        if (navigationChangeListener != null) {
            navigationChangeListener.show(view, position);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // A 4 dp radius: at density 2 it is 8 px.
        float radius = 4 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < badges.size(); i++) {
            View item = getChildAt(badges.keyAt(i));
            if (item != null) {
                // Centre three radii in from the tab's right edge and down from its top: radius 8,
                // right 300, top 0 gives (276, 24).
                canvas.drawCircle(item.getRight() - 3 * radius, item.getTop() + 3 * radius, radius, badgePaint);
            }
        }
    }
}
