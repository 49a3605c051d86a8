/*
 * Robolectric tests for the home list in MainActivity. The matches come from a local MatchApi that
 * serves a temp JSON file. serve rewrites that file and sets the match.api property, which the
 * tests rely on to point the app at the server. waitFor polls while draining the main looper,
 * because the requests finish on other threads. text, started and waitFor are shared with the
 * other test classes.
 */
package com.calsatro.gqtys.UI.Main.Home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;
import android.app.*;
import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import com.calsatro.gqtys.R;
import com.calsatro.gqtys.UI.Main.MainActivity;
import com.calsatro.gqtys.UI.Main.RegProgramme.InfosZiXUnActivity;
import com.calsatro.gqtys.UI.Main.Shopping.ShuJuActivity;
import com.scwang.smart.refresh.layout.*;
import com.scwang.smart.refresh.layout.constant.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.nio.file.*;
import java.time.*;
import java.util.*;
import java.util.function.*;
import matchapi.MatchApi;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * The template for one match, with a leading comma; the host and guest names are filled by
     * String.format, and the scores 2 and 1 with status 完 are fixed.
     */
    private static final String MATCH = ",{'league_short_name':'英超','date':'12-16','status':'完','host_team_name':'%s',"
            + "'host_team_logo':'','host_score_90':'2','guest_team_name':'%s','guest_team_logo':'','guest_score_90':'1'}";
    /**
     * An ISO date such as 2024-05-01, used as the key of the served day.
     */
    private static final String TODAY = LocalDate.now().toString();
    private static Path matches;
    private static String api;
    private Activity activity;

    @BeforeClass
    public static void startMatchApi() throws Exception {
        matches = Files.createTempFile("matches", ".json");
        // The server is started with port 0, and the port it reports is read back to build the
        // base address.
        api = "http://127.0.0.1:" + MatchApi.start(0, matches).getAddress().getPort();
    }

    // Serves the day one match a pair of team names (host, guest); the app reads it leniently.
    static void serve(String day, String... teams) throws Exception {
        System.setProperty("match.api", api);
        String list = "";
        // The teams must come in pairs; an odd count throws ArrayIndexOutOfBoundsException on
        // teams[i + 1].
        for (int i = 0; i < teams.length; i += 2) {
            list += String.format(MATCH, teams[i], teams[i + 1]);
        }
        // replaceFirst drops the comma in front of the first match, so two pairs give
        // {'day':[{...},{...}]}; with no teams the list is empty.
        Files.write(matches, ("{'" + day + "':[" + list.replaceFirst(",", "") + "]}").getBytes("UTF-8"));
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 25 ms, about five seconds, before the final assert fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private ViewGroup startHome(int rows) throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup list = activity.findViewById(R.id.rv_home);
        // Waits for exactly rows child views in rv_home, which also proves that no extra rows
        // appeared.
        waitFor(() -> list.getChildCount() == rows);
        return list;
    }

    public static String started(Activity activity) {
        // Consumes the next started intent, so calling it twice checks two different starts.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void startListsTodaysMatches() throws Exception {
        serve(TODAY, "曼城", "利物浦", "皇马", "巴萨");
        ViewGroup list = startHome(2);
        assertEquals("英超 12-16", text(list.getChildAt(0), R.id.tv_league));
        assertEquals("曼城", text(list.getChildAt(0), R.id.tv_host_name));
        assertEquals("2-1", text(list.getChildAt(0), R.id.tv_score));
        assertEquals("利物浦", text(list.getChildAt(0), R.id.tv_guest_name));
        // The date line is the day followed by a space and the weekday, which matches 星期 plus one
        // character.
        assertTrue(text(activity, R.id.tv_date).matches(TODAY + " 星期."));
    }

    @Test
    public void missingListAndFailedRequestToast() throws Exception {
        serve(TODAY);
        // The day key maps to null instead of a list, which should give the no-matches toast.
        Files.write(matches, ("{'" + TODAY + "':null}").getBytes());
        startHome(0);
        waitFor(() -> "今天没有赛事哦".equals(ShadowToast.getTextOfLatestToast()));
        // Port 1 refuses connections, so the second load should fail with a toast that contains
        // the exception name.
        System.setProperty("match.api", "http://127.0.0.1:1");
        startHome(0);
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("ConnectException"));
    }

    @Test
    public void pullDownRefreshesForASecondAndPullUpToasts() throws Exception {
        serve(TODAY);
        startHome(0);
        SmartRefreshLayout refresh = activity.findViewById(R.id.srf_home);
        // Pulling takes 0.6 s, then the refresh lasts a second.
        boolean[] refreshingAt1500ms = new boolean[1];
        refresh.autoRefresh();
        // The check at 1.5 s falls inside the refresh, and by 3 s the layout must be back to None.
        new Handler(Looper.getMainLooper()).postDelayed(() -> refreshingAt1500ms[0] = refresh.isRefreshing(), 1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(refreshingAt1500ms[0]);
        assertEquals(RefreshState.None, refresh.getState());
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dateFromTodayOnShowsAndLoadsItsMatches() throws Exception {
        serve(TODAY, "曼城", "利物浦");
        ViewGroup list = startHome(1);
        LocalDate day = LocalDate.now().plusDays(1);
        serve(day.toString(), "拜仁", "多特");
        activity.findViewById(R.id.tv_select_date).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = (DatePicker) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        // 86400000 ms is one day, so the picker must not allow any date before roughly now.
        assertTrue(picker.getMinDate() > System.currentTimeMillis() - 86400000);
        // DatePicker months start at 0, hence the minus one.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(list.getChildAt(0), R.id.tv_host_name).equals("拜仁"));
        // %tA with Locale.CHINA gives the Chinese weekday, matching the date line's format.
        assertEquals(String.format(Locale.CHINA, "%s %tA", day, day), text(activity, R.id.tv_date));
    }

    @Test
    public void rowAndDataIconOpenTheirPages() throws Exception {
        serve(TODAY, "曼城", "利物浦");
        startHome(1).getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The intent is built from the clicked row's match; the detail page reverses the order to
        // date then league, and maps status 完 to 已完场.
        Activity page = Robolectric.buildActivity(InfosZiXUnActivity.class, intent).setup().get();
        assertEquals("曼城", text(page, R.id.tv_left_name));
        assertEquals("已完场", text(page, R.id.tv_state));
        assertEquals("12-16 英超", text(page, R.id.tv_date));
        assertEquals("2-1", text(page, R.id.tv_bifen));
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());

        activity.findViewById(R.id.iv_shuju).performClick();
        assertEquals(ShuJuActivity.class.getName(), started(activity));
    }
}
