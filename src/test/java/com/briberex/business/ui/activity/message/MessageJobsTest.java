/*
 * Checks the message tab's rows: each row's unread badge, the list it opens, and that returning
 * clears both the badge and the count on MyApplication. messageTab sets the three static counts,
 * as pushes would, before opening the tab, so the tab reads them when it is shown. The counts are
 * process-wide, so each test sets all three. Rows that lead to a video check that the first entry
 * starts VideoPlayActivity with the clip's URL.
 */
package com.briberex.business.ui.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briberex.business.AppTestRunner;
import com.briberex.business.Host;
import com.briberex.business.MyApplication;
import com.briberex.business.TestSupport;
import com.briberex.business.ui.activity.common.MainActivity;
import com.briberex.business.ui.activity.mine.VideoPlayActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The lists behind the message tab's rows; opening one clears its badge. */
@RunWith(AppTestRunner.class)
public class MessageJobsTest {

    @Test
    public void followersRowListsWhoFollowed() throws Exception {
        Host host = messageTab(3, 0, 0);
        // An attentionCount of 3 appears as "3" on the first badge.
        assertEquals("3", badge(host, "tv_count1"));
        host.tap("粉丝");
        assertEquals(FansListActivity.class, host.top().getClass());
        assertTrue(host.describe(), host.texts().containsAll(Arrays.asList("关注", "小王", "关注了你", "晴天")));
        assertBadgeGoneOnReturn(host, "tv_count1");
        // After the list was opened, both the badge and the shared count are back to zero.
        assertEquals(0, MyApplication.attentionCount);
    }

    @Test
    public void likesRowListsLikesAndPlaysTheLikedVideo() throws Exception {
        Host host = messageTab(0, 2, 0);
        assertEquals("2", badge(host, "tv_count2"));
        host.tap("点赞");
        assertTrue(host.describe(), host.texts().containsAll(Arrays.asList("点赞", "阿花", "赞了你")));
        assertFirstRowPlays(host);
        assertBadgeGoneOnReturn(host, "tv_count2");
        assertEquals(0, MyApplication.likeCount);
    }

    @Test
    public void commentsRowListsCommentsAndPlaysTheCommentedVideo() throws Exception {
        Host host = messageTab(0, 0, 1);
        assertEquals("1", badge(host, "tv_count3"));
        host.tap("评论");
        assertEquals(CommentListActivity.class, host.top().getClass());
        assertTrue(host.describe(), host.texts().containsAll(Arrays.asList("评论", "李先生", "质量不错,已下单")));
        assertFirstRowPlays(host);
        assertBadgeGoneOnReturn(host, "tv_count3");
        assertEquals(0, MyApplication.commentCount);
    }

    @Test
    public void assistantPagesShowNoMessages() throws Exception {
        Host host = messageTab(0, 0, 0);
        // Both assistant rows open the same list screen, and a new merchant has no messages there.
        for (String row : new String[]{"新闻资讯", "提现通知"}) {
            host.tap(row);
            assertEquals(MessageContentListActivity.class, host.top().getClass());
            assertTrue(host.describe(), host.texts().contains("暂无消息"));
            host.back();
        }
    }

    /** A new merchant signed in with these unread counts (as pushes leave them), on the message tab. */
    private static Host messageTab(int fans, int likes, int comments) throws Exception {
        Host host = TestSupport.signIn(TestSupport.newMerchant("8"));
        MyApplication.attentionCount = fans;
        MyApplication.likeCount = likes;
        MyApplication.commentCount = comments;
        host.click("home_mess");
        return host;
    }

    /**
     * Clicks the first visible row, then settles so the player screen has started before it is
     * checked.
     */
    private static void assertFirstRowPlays(Host host) {
        ((RecyclerView) host.view("rc_content")).getChildAt(0).performClick();
        host.settle();
        assertEquals(VideoPlayActivity.class, host.top().getClass());
        // The URL is built from the backend's address, so only its ending is compared.
        assertTrue(host.top().getIntent().getStringExtra("videoUrl").endsWith("/files/clip-1.mp4"));
        host.back();
    }

    private static void assertBadgeGoneOnReturn(Host host, String id) {
        // One back from the list must return to the main screen before the badge is read.
        host.back();
        assertEquals(MainActivity.class, host.top().getClass());
        assertNull(badge(host, id));
    }

    private static String badge(Host host, String id) {
        TextView v = (TextView) host.view(id);
        // A badge that is not VISIBLE reads as null, whatever text it still holds.
        return v.getVisibility() == View.VISIBLE ? v.getText().toString() : null;
    }
}
