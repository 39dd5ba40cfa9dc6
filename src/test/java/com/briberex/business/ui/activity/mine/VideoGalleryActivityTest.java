/*
 * Exercises the merchant's video gallery end to end. Each test creates a fresh merchant, seeds its
 * videos through backend API posts made with a login token, then signs in through the UI and opens
 * the gallery. It checks both what the grid shows and what the backend holds afterwards. The first
 * test plays one of the merchant's own videos, then multi-selects and deletes, including the toast
 * for deleting with nothing chosen. The second seeds an ad video linked to a goods item and checks
 * that it leaves the library's "adv" list.
 */
package com.briberex.business.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.briberex.business.AppTestRunner;
import com.briberex.business.Host;
import com.briberex.business.TestSupport;
import com.briberex.business.util.MD5Utils;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class VideoGalleryActivityTest {

    @Test
    public void ownVideosPlayAndSeveralAreDeletedAtOnce() throws Exception {
        // The argument is the merchant's industry code; the shop-info test passes an empty one for
        // a merchant with no industry.
        String phone = TestSupport.newMerchant("8");
        String token = token(phone);
        // "old" is published before "new", and the play check below expects "new" in the first
        // cell, so the grid is expected to list the latest video first.
        for (String name : new String[]{"old", "new"}) {
            TestSupport.post("/mch/vod/video/publish", new JSONObject().put("type", "V").put("content", name)
                    .put("playurl", AppTestRunner.BACKEND.getBaseUrl() + "/files/" + name + ".mp4"), token);
        }
        Host host = TestSupport.signIn(phone);
        host.click("home_mine");
        host.click("ll_video_mine");
        RecyclerView grid = (RecyclerView) host.view("rc_video");
        assertEquals(2, grid.getAdapter().getItemCount());

        // Outside selection mode a cell click opens the player, passing the video's playurl as the
        // "videoUrl" extra.
        grid.getChildAt(0).performClick();
        host.settle();
        assertEquals(VideoPlayActivity.class, host.top().getClass());
        assertTrue(host.top().getIntent().getStringExtra("videoUrl").endsWith("/new.mp4"));
        host.back();

        // Switches the grid into selection mode; the delete that follows with nothing chosen only
        // toasts.
        host.tap("选择");
        host.click("iv_delete");
        assertEquals("请选择要删除的视频！", host.toast());
        grid = (RecyclerView) host.view("rc_video");
        grid.getChildAt(0).performClick();
        host.settle();
        // In selection mode each click marks a cell, so two clicks give the "已选择2个视频" count.
        grid.getChildAt(1).performClick();
        host.settle();
        assertTrue(host.texts().contains("已选择2个视频"));
        host.click("iv_delete");
        assertTrue(host.texts().contains("暂无视频"));
        // Checks the backend as well as the grid, so the deletion must have been sent to the
        // server and not only dropped from the adapter.
        assertEquals(0, new JSONArray(AppTestRunner.BACKEND.videos(phone)).length());
    }

    @Test
    public void theAdVideoIsDeletedFromItsLibrary() throws Exception {
        String phone = TestSupport.newMerchant("8");
        String token = token(phone);
        // The goods item is published first because the ad's "relations" array carries its pid.
        String pid = TestSupport.post("/mch/goods/info/publish", new JSONObject().put("name", "衬衫").put("price", "99"), token)
                .getJSONObject("data").getString("pid");
        TestSupport.post("/mch/vod/ad/publish", new JSONObject().put("type", "A").put("title", "上新").put("relations", new JSONArray().put(pid))
                .put("playurl", AppTestRunner.BACKEND.getBaseUrl() + "/files/ad.mp4"), token);
        Host host = TestSupport.signIn(phone);
        host.click("home_mine");
        host.click("ll_video_adv");
        assertEquals(1, ((RecyclerView) host.view("rc_video")).getAdapter().getItemCount());

        host.tap("选择");
        ((RecyclerView) host.view("rc_video")).getChildAt(0).performClick();
        host.settle();
        host.click("iv_delete");
        assertTrue(host.texts().contains("暂无视频"));
        // Ad videos are listed under the "adv" key of the merchant's library query.
        JSONObject library = TestSupport.post("/mch/vod/video/query", new JSONObject(), token).getJSONObject("data");
        assertEquals(0, library.getJSONArray("adv").length());
    }

    private static String token(String phone) throws Exception {
        // Logs in over the API with the test password hashed by MD5Utils.getPwd, so videos can be
        // seeded before the UI sign-in; the token is read from data.token.
        return TestSupport.post("/mch/user/login", new JSONObject().put("username", phone)
                .put("password", MD5Utils.getPwd(TestSupport.PASSWORD)).put("type", "P"), null).getJSONObject("data").getString("token");
    }
}
