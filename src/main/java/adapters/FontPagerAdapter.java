/*
 * Supplies the font sheet's pager: TITLES[i] names tab i and FAMILIES[i] holds the family names
 * that page i lists, and the pager creates one FontPageFragment per index.
 */
package adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** The font sheet's pages: platform font families grouped by style, one FontPageFragment each. */
public class FontPagerAdapter extends FragmentStateAdapter {
    public static final String[] TITLES = {"Sans", "Serif", "Mono", "Script"};
    public static final String[][] FAMILIES = {
            {"sans-serif", "sans-serif-light", "sans-serif-thin", "sans-serif-medium", "sans-serif-black",
                    "sans-serif-condensed", "sans-serif-smallcaps"},
            {"serif"},
            {"monospace", "serif-monospace"},
            {"casual", "cursive"}};

    public FontPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Not an adapter override; FontTabConfig calls it to label each tab.
     */
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return FontPageFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        // The page count comes from TITLES, so FAMILIES needs a row for every title or a page's
        // lookup runs past the array.
        return TITLES.length;
    }
}
