/*
 * Backs a pager with a fixed-order list of fragments: getItem returns the fragment at each
 * position, and getCount is the size of the list.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the hidden-file screen: one fragment per page, in list order.
 */
public final class HiddenFilePagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public HiddenFilePagerAdapter(@NonNull FragmentManager fm, @NonNull List<Fragment> fragments) {
        // With this behavior only the visible page's fragment is resumed, and the other pages stay
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is kept by reference, so changes made through it later change getCount and
        // getItem.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
