/*
 * Moves the history ViewPager to the page at each selected tab's position, finding the pager
 * through the fragment's view cache; unselect and reselect do nothing.
 */
package app.history.ui;

import androidx.viewpager.widget.ViewPager;

import app.ViewIds;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectListener implements TabLayout.OnTabSelectedListener {

    public final HistoryFragment fragment;

    public TabSelectListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Null tabs are ignored.
        if (tab == null) {
            return;
        }
        // Looked up on every selection, so it follows a rebuilt view after the cache is cleared.
        ViewPager pager = (ViewPager) fragment.findCachedView(ViewIds.vpHistory);
        pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
