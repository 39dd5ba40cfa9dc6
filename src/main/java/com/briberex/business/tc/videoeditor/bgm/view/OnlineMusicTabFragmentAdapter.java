/*
 * Pages of the online music tabs: each channel in the list becomes one new item fragment, built on
 * demand by getItem. The page count follows the list, and setOnlineMusicType swaps the list and
 * refreshes the pager.
 */
package com.briberex.business.tc.videoeditor.bgm.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.briberex.business.api.data.music.MusicChannlBean;
import com.briberex.business.tc.videoeditor.bgm.OnlineMusicItemFragment;
import com.briberex.business.tc.videoeditor.bgm.adapter.BGMTabFragmentAdapter;

import java.util.ArrayList;

/**
 * One OnlineMusicItemFragment per music channel; the channel travels in the arguments as "channel".
 */
public class OnlineMusicTabFragmentAdapter extends BGMTabFragmentAdapter {
    /**
     * Starts empty, so the pager shows no pages before any channels are set.
     */
    private ArrayList<MusicChannlBean.DataBean> channels = new ArrayList<>();

    public OnlineMusicTabFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void setOnlineMusicType(ArrayList<MusicChannlBean.DataBean> channels) {
        // Keeps the caller's list reference itself, so later changes the caller makes to that list
        // reach the adapter.
        this.channels = channels;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // putSerializable compiles only because DataBean is Serializable.
        bundle.putSerializable("channel", channels.get(position));
        OnlineMusicItemFragment fragment = new OnlineMusicItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // A null list passed to setOnlineMusicType yields zero pages instead of a crash.
        return channels == null ? 0 : channels.size();
    }
}
