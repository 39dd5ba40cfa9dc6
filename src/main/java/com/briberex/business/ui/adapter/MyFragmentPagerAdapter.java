package com.briberex.business.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager over a fixed list of fragments with one tab title each (titles feed
 * TabLayout.setupWithViewPager).
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private String[] titles = new String[0];
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /** Sets the pages; titles[i] is the title of fragments.get(i). */
    public void addTitlesAndFragments(String[] titles, ArrayList<Fragment> fragments) {
        this.titles = titles == null ? new String[0] : titles;
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.length ? titles[position] : null;
    }
}
