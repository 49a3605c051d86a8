/*
 * Robolectric tests for DetailsActivity, started with title and url extras. One test checks the
 * title, the loaded page, and how links are routed: tel: links open the dialer, and other links
 * load in the same WebView. The other test checks that the follow and like icons change, that
 * sending clears the comment box, and that back closes the page.
 */
package com.calsatro.gqtys.UI.Main.Home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;
import android.content.*;
import android.graphics.drawable.*;
import android.view.inputmethod.*;
import android.webkit.*;
import android.widget.*;
import com.calsatro.gqtys.R;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a freshly built activity.
     */
    private final DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class,
            new Intent().putExtra("title", "赛前分析").putExtra("url", "https://example.com/a")).setup().get();

    @Test
    public void showsTitleAndPageAndRoutesLinks() {
        WebView web = activity.findViewById(R.id.web);
        assertEquals("赛前分析", HomeFragmentTest.text(activity, R.id.tv_title));
        assertEquals("https://example.com/a", shadowOf(web).getLastLoadedUrl());

        // true means the page itself handled the link, here by starting an ACTION_DIAL intent with
        // the same tel: data.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:10086"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());

        // A non-tel link is expected to load in the same WebView rather than open another app.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/b");
        assertEquals("https://example.com/b", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void followAndLikeTurnColouredAndSendEmptiesComment() throws Exception {
        // Each icon is clicked and polled until its drawable differs from the one before the
        // click.
        for (int id : new int[]{R.id.iv_xing, R.id.iv_zan}) {
            ImageView icon = activity.findViewById(id);
            Drawable plain = icon.getDrawable();
            icon.performClick();
            HomeFragmentTest.waitFor(() -> icon.getDrawable() != plain);
        }
        EditText comment = activity.findViewById(R.id.ed_name);
        comment.setText("好球");
        // IME_ACTION_SEND stands in for the keyboard's send key.
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("", comment.getText().toString());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
