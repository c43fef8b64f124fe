package app.history.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import android.view.ViewGroup;

import java.util.ArrayList;

import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pages come straight from fragments; callers replace the list and then call notifyDataSetChanged.
 */
public final class HistoryPagerAdapter extends FragmentPagerAdapter {

    public ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private final FragmentManager fm;
    private final ArrayList<Fragment> dropped = new ArrayList<Fragment>();

    public HistoryPagerAdapter(FragmentManager fm) {
        // behavior 1: only the current fragment is resumed
        super(fm, 1);
        this.fm = fm;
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
        // Pages whose fragment is no longer in the list are dropped; the others keep their place.
        int index = fragments.indexOf(object);
        return index < 0 ? PagerAdapter.POSITION_NONE : index;
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        if (!fragments.contains(object)) {
            dropped.add((Fragment) object);
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
        // Dropped pages are removed, not kept detached, so they are destroyed and their presenters
        // let go of their views.
        if (!dropped.isEmpty()) {
            FragmentTransaction transaction = fm.beginTransaction();
            for (Fragment fragment : dropped) {
                transaction.remove(fragment);
            }
            dropped.clear();
            transaction.commitNowAllowingStateLoss();
        }
    }
}
