/*
 * Checks that the statistics screen shows, bar by bar, the same series the backend returns for
 * each period and metric button. series asks the backend directly with the signed-in token, and
 * bars reads the visible rows. Both produce "label total" strings, so each assertEquals compares
 * screen to server in order. The fans metric also checks each bar's height against the largest
 * total.
 */
package com.briberex.business.ui.activity.datastatistics;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briberex.business.AppTestRunner;
import com.briberex.business.Host;
import com.briberex.business.R;
import com.briberex.business.TestSupport;
import com.briberex.business.util.LoginUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class ChartsActivityTest {

    /** The period and metric buttons each load their series; the tallest bar is 700 px and the others scale to it. */
    @Test
    public void periodsAndMetricsShowTheirSeries() throws Exception {
        Host host = TestSupport.signIn(TestSupport.newMerchant("8"));
        host.start(new Intent(RuntimeEnvironment.getApplication(), ChartsActivity.class));
        assertEquals(series("day", "1"), bars(host));
        host.click("rb_comment");
        assertEquals(series("day", "2"), bars(host));

        host.click("rb_attention");
        List<String> fans = series("day", "3");
        assertEquals(fans, bars(host));
        double max = 0;
        // Finds the largest total; each entry is split at its space, so labels must contain no
        // space for index 1 to be the total.
        for (String b : fans) max = Math.max(max, Double.parseDouble(b.split(" ")[1]));
        RecyclerView list = (RecyclerView) host.view("rc_content");
        for (int i = 0; i < list.getChildCount(); i++) {
            double total = Double.parseDouble(fans.get(i).split(" ")[1]);
            // Height scales linearly to 700 and is truncated: with a largest total of 50, a total
            // of 20 gives (int) (0.4 * 700) = 280.
            assertEquals((int) (total / max * 700), list.getChildAt(i).findViewById(R.id.view).getLayoutParams().height);
        }

        // a new period starts again from the click metric
        host.click("rb_month");
        assertEquals(series("month", "1"), bars(host));
        host.click("rb_year");
        assertEquals(series("year", "1"), bars(host));
    }

    /** What the stand-in answers for the period and metric, as "label total" per bar. */
    private static List<String> series(String period, String type) throws Exception {
        // mid is sent empty, and type picks the metric: 1 matches the default, month and year
        // screens, 2 matches rb_comment and 3 matches rb_attention.
        JSONArray data = TestSupport.post("/mch/report/info/" + period, new JSONObject().put("mid", "").put("type", type),
                LoginUtils.getToken()).getJSONArray("data");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            // getDouble plus string concatenation turns a total of 20 into "20.0", so the screen's
            // text must be in that same form to match.
            out.add(data.getJSONObject(i).getString("label") + " " + data.getJSONObject(i).getDouble("total"));
        }
        return out;
    }

    /** The bars on screen, as "label total". */
    private static List<String> bars(Host host) {
        RecyclerView list = (RecyclerView) host.view("rc_content");
        List<String> out = new ArrayList<>();
        // Only laid-out children are read, so equality with the full series holds only when every
        // bar is on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            out.add(((TextView) item.findViewById(R.id.tv_info2)).getText() + " " + ((TextView) item.findViewById(R.id.tv_info1)).getText());
        }
        return out;
    }
}
