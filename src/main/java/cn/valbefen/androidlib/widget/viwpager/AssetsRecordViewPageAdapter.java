/*
 * Adds nothing to MainViewPagerAdapter. It passes the fragment manager and list through unchanged,
 * with the same fixed fragment paging.
 */
package cn.valbefen.androidlib.widget.viwpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pages of fragments for the tabbed list screens.
 */
public class AssetsRecordViewPageAdapter extends MainViewPagerAdapter {
    public AssetsRecordViewPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
