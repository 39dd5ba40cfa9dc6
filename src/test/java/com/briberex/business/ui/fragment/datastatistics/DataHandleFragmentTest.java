/*
 * Hosts DataHandleFragment alone in a bare FragmentActivity and compares six count labels with the
 * backend's reportCount figures. It then checks the two tabs, the first tab's row count, and that
 * each tab page shows its list rather than the empty picture. Last, it opens ChartsActivity, whose
 * day view lists seven rows.
 */
package com.briberex.business.ui.fragment.datastatistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briberex.business.AppTestRunner;
import com.briberex.business.Host;
import com.briberex.business.R;
import com.briberex.business.TestSupport;
import com.briberex.business.ui.activity.datastatistics.ChartsActivity;
import com.briberex.business.util.LoginUtils;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class DataHandleFragmentTest {

    /** The statistics page shows the merchant's counts, pages its tabs, whose rows show, and opens the charts. */
    @Test
    public void showsTheCountsAndOpensTheCharts() throws Exception {
        Host host = TestSupport.signIn(TestSupport.newMerchant("8"));
        // A bare FragmentActivity hosts the fragment on its own, without the main screen around
        // it.
        FragmentActivity activity = (FragmentActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class));
        DataHandleFragment statistics = DataHandleFragment.newInstance();
        // commitNow attaches the fragment at once, so its views exist for the lookups that follow.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, statistics).commitNow();
        host.settle();
        // the counts the stand-in reports (the seed gives every merchant fans, likes and comments)
        JSONObject counts = TestSupport.post("/mch/report/info/reportCount", new JSONObject().put("mid", ""),
                LoginUtils.getToken()).getJSONObject("data");
        // A nonzero count keeps the comparisons below from matching a zero the labels could show
        // before any data arrives.
        assertNotEquals("0", counts.getString("followNum"));
        // Each pair maps a label's view id to the reportCount key it must show.
        String[][] shown = {{"tv_t1", "followNum"}, {"tv_t2", "likeNum"}, {"tv_t4", "evalNum"},
                {"tv_t5", "ayerFollowNum"}, {"tv_t7", "ayerLikeNum"}, {"tv_t8", "ayerEvalNum"}};
        for (String[] s : shown) {
            // The key is the assertion message, so a failure names the count that differs.
            assertEquals(s[1], counts.getString(s[1]), ((TextView) host.view(s[0])).getText().toString());
        }

        TabLayout tabs = (TabLayout) host.view("tab_first");
        assertEquals(2, tabs.getTabCount());
        // The first tab's list holds 50 rows.
        assertEquals(50, ((RecyclerView) host.view("rc_content")).getAdapter().getItemCount());
        // the rows show on both tabs, not the empty picture
        tabs.getTabAt(1).select();
        // Settling after the tab switch lets the second page be created before the child fragments
        // are checked.
        host.settle();
        for (Fragment page : statistics.getChildFragmentManager().getFragments()) {
            // isShown is true only when the list and all its ancestors are visible, so an empty
            // state hiding the list fails here.
            assertTrue(page.getClass().getSimpleName(), page.getView().findViewById(R.id.rc_content).isShown());
        }

        // tv_more opens the charts screen.
        host.click("tv_more");
        assertEquals(ChartsActivity.class, host.top().getClass());
        // the day view: the last seven days
        assertEquals(7, ((RecyclerView) host.view("rc_content")).getAdapter().getItemCount());
    }
}
