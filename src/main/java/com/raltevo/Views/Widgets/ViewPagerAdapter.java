/*
 * A FragmentPagerAdapter over two parallel lists, pages and titles, matched by index. addFragment
 * appends one page; setFragments swaps the whole set and moves the id base, so the pager sees
 * fresh ids and drops fragments no longer listed.
 */
package com.raltevo.Views.Widgets;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments with optional tab titles, in the order they were added.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private long baseId = 0;

    public ViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
        notifyDataSetChanged();
    }

    /** Replaces all pages; titles may be null for pages without tab titles. */
    public void setFragments(List<Fragment> fragments, List<String> titles) {
        // The old page count is added before clearing, so new ids never reuse old ones; e.g. three
        // old pages had ids 0 to 2, and with base 3 the new pages get 3, 4 and so on, and
        // FragmentPagerAdapter, which finds fragments by id, makes new ones.
        baseId += this.fragments.size();
        this.fragments.clear();
        this.fragments.addAll(fragments);
        this.titles.clear();
        if (titles != null) {
            this.titles.addAll(titles);
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return baseId + position;
    }

    @Override
    public int getItemPosition(Object object) {
        // A fragment still present reports its current index; one not found gives POSITION_NONE so
        // the pager removes it after notifyDataSetChanged.
        int index = fragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be fewer than pages (none when setFragments got null), so a page past the
        // list gets null instead of an index error.
        return position < titles.size() ? titles.get(position) : null;
    }
}
