/*
 * Pager adapter backed by two public lists that callers fill in parallel. fragments supplies the
 * page count and each page, and titles supplies the label at the same index. If titles is shorter
 * than fragments, getPageTitle throws IndexOutOfBoundsException for the positions that have no
 * title.
 */
package app.framecapture;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class FramePagerAdapter extends FragmentPagerAdapter {

    /**
     * Page count and order come straight from this list, which callers fill directly.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    public final ArrayList<String> titles = new ArrayList<String>();

    public FramePagerAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        Intrinsics.checkNotNullParameter(supportFragmentManager, "supportFragmentManager");
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

    @Override
    public Fragment getItem(int position) { return this.fragments.get(position); }
}
