/*
 * Each page is a FontPageFragment made for its position, and the count and titles both come from
 * adapters.FontPagerAdapter.TITLES, so both font adapters always show the same pages.
 */
package shayari.app.core.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import adapters.FontPageFragment;

/** The classic editor's font pages: the same pages as adapters.FontPagerAdapter, for a ViewPager. */
public class FontPagerAdapter extends FragmentStatePagerAdapter {
    public FontPagerAdapter(FragmentManager fragmentManager) {
        // Only the visible page is resumed; the other pages that are kept stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Called whenever the state pager has no fragment for a page; positions run from 0 to the
        // last index of TITLES.
        return FontPageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return adapters.FontPagerAdapter.TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return adapters.FontPagerAdapter.TITLES[position];
    }
}
