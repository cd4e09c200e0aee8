/*
 * Fragment pager adapter over a fixed list: position i returns the list's i-th fragment, and the
 * count is the list size.
 */
package cn.valbefen.androidlib.widget.viwpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments, one per list entry.
 */
public class MainViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * The list is held by reference, so getItem and getCount always read the caller's list as it
     * currently stands.
     */
    private final List<Fragment> fragments;

    public MainViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Pages get setUserVisibleHint, which the fragments use to load when shown.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
