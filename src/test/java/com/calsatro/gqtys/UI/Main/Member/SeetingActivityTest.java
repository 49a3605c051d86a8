/*
 * Robolectric tests for SeetingActivity and login. They check the cache size display and that the
 * cache is cleared only on confirm. They check the rows that toast or open PrivacyActivity. They
 * also check that logging in stores the phone in the login preferences and that logging out
 * empties them.
 */
package com.calsatro.gqtys.UI.Main.Member;

import static com.calsatro.gqtys.UI.Main.Home.HomeFragmentTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;
import android.app.*;
import android.content.*;
import android.os.*;
import android.widget.*;
import com.calsatro.gqtys.R;
import com.calsatro.gqtys.UI.Login.LoginActivity;
import com.calsatro.gqtys.UI.Main.MainActivity;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.io.*;
import java.nio.file.*;

@RunWith(RobolectricTestRunner.class)
public class SeetingActivityTest {
    /**
     * Mode 0 is MODE_PRIVATE, the same file that PreferencesUtil uses.
     */
    private final SharedPreferences login = RuntimeEnvironment.getApplication().getSharedPreferences("login", 0);

    /**
     * Clicks the row, presses one button of the dialog it opens, then drains the main looper so
     * the result is applied.
     */
    private static void answer(Activity activity, int row, int button) {
        activity.findViewById(row).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cacheSizeShowsAndClearsOnlyOnConfirm() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.html");
        // 3 × 1024 bytes formats as 3.0KB through DataCleanManager's one-decimal units.
        Files.write(cached.toPath(), new byte[3 * 1024]);
        Activity activity = Robolectric.buildActivity(SeetingActivity.class).setup().get();
        assertEquals("3.0KB", text(activity, R.id.tv_cache_size));

        answer(activity, R.id.ll_cache_size, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(cached.exists());
        answer(activity, R.id.ll_cache_size, AlertDialog.BUTTON_POSITIVE);
        assertFalse(cached.exists());
        // Once the cache is empty, the size is 0 bytes and shows as 0.0Byte.
        assertEquals("0.0Byte", text(activity, R.id.tv_cache_size));
    }

    @Test
    public void rowsToastAndOpenTheAgreement() {
        Activity activity = Robolectric.buildActivity(SeetingActivity.class).setup().get();
        assertEquals("关于我们", text(activity, R.id.tv_title));
        activity.findViewById(R.id.ll_update).performClick();
        assertEquals("已经是最新版本了", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.ll_guanyu).performClick();
        // The about toast is the app name followed by a fixed version label.
        assertEquals(activity.getString(R.string.app_name) + "版本:1.0", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.ll_privacy).performClick();
        assertEquals(PrivacyActivity.class.getName(), started(activity));
        // Both the privacy row and the account row are expected to open PrivacyActivity.
        activity.findViewById(R.id.ll_account_setting).performClick();
        assertEquals(PrivacyActivity.class.getName(), started(activity));
        Activity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals("用户协议", text(privacy, R.id.tv_title));
        assertTrue(text(privacy, R.id.tv_user_agreement).startsWith("本协议为您与"));
    }

    @Test
    public void logoutClearsLoginAndLoginStoresIt() {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty phone field gives the fill-in toast and stores nothing.
        activity.findViewById(R.id.tv_login).performClick();
        assertEquals("请将资料填写完整", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.ed_phone)).setText("13800000000");
        activity.findViewById(R.id.tv_login).performClick();
        assertEquals("13800000000", login.getString("phone", null));
        assertEquals(MainActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());

        activity = Robolectric.buildActivity(SeetingActivity.class).setup().get();
        answer(activity, R.id.ll_logout, AlertDialog.BUTTON_POSITIVE);
        // Logout empties the whole login file and returns to LoginActivity.
        assertTrue(login.getAll().isEmpty());
        assertEquals(LoginActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }
}
