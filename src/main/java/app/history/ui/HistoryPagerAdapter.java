package app.history.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pages come straight from fragments; callers replace the list and then call notifyDataSetChanged.
 */
public final class HistoryPagerAdapter extends FragmentPagerAdapter {

    public ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    public HistoryPagerAdapter(FragmentManager fm) {
        // behavior 1: only the current fragment is resumed
        super(fm, 1);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Old pages are dropped only when the list is empty. With any non-empty list, ViewPager
        // keeps pages already created.
        return fragments.isEmpty() ? PagerAdapter.POSITION_NONE : PagerAdapter.POSITION_UNCHANGED;
    }
}
