package app.framecapture;

import java.util.ArrayList;

import a0.n.b.d_2;
import x.m.b.c0;
import x.m.b.j0;
import x.m.b.m;

public final class FramePagerAdapter extends j0 {

    /**
     * Paired by index with titles; the page count comes from fragments alone.
     */
    public final ArrayList<m> fragments = new ArrayList<m>();
    public final ArrayList<String> titles = new ArrayList<String>();

    public FramePagerAdapter(c0 supportFragmentManager) {
        super(supportFragmentManager);
        d_2.e(supportFragmentManager, "supportFragmentManager");
    }

    @Override
    public int c() {
        return this.fragments.size();
    }

    @Override
    public CharSequence d(int position) {
        // Throws IndexOutOfBoundsException when titles holds fewer entries than fragments.
        return this.titles.get(position);
    }
}
