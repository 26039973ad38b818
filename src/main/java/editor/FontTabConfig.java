/*
 * Hands TabLayoutMediator the title of each page from the font pager adapter, so tab i shows
 * FontPagerAdapter.TITLES[i].
 */
package editor;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import adapters.FontPagerAdapter;

/** Names each font tab after its page. */
public class FontTabConfig implements TabLayoutMediator.TabConfigurationStrategy {
    private final FontPagerAdapter adapter;

    public FontTabConfig(FontPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // position ranges over the adapter's item count, which equals the length of TITLES.
        tab.setText(adapter.getPageTitle(position));
    }
}
