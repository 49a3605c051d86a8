/*
 * Robolectric tests for ShenFenActivity. A choice dialog opened from ll_name writes the chosen
 * type into tv_name, and submitting needs the name, the phone and a choice.
 */
package com.calsatro.gqtys.UI.Main.Home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;
import android.app.*;
import android.os.*;
import android.widget.*;
import androidx.recyclerview.widget.*;
import com.calsatro.gqtys.R;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.time.*;

@RunWith(RobolectricTestRunner.class)
public class ShenFenActivityTest {
    private final ShenFenActivity activity = Robolectric.buildActivity(ShenFenActivity.class).setup().get();

    /**
     * Idling the main looper lets the dialog appear before it is fetched.
     */
    private Dialog openChoice() {
        activity.findViewById(R.id.ll_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void choiceDialogWritesTheSnappedChoice() {
        // Confirming without scrolling takes the first choice.
        openChoice().findViewById(R.id.tv_confirm).performClick();
        assertEquals("个人认证", HomeFragmentTest.text(activity, R.id.tv_name));

        Dialog dialog = openChoice();
        RecyclerView wheel = dialog.findViewById(R.id.rv_state);
        // Scrolling by one row height moves the wheel one item, and the two-second idle lets the
        // scroll and its snapping settle.
        wheel.smoothScrollBy(0, wheel.getChildAt(0).getHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("专家认证", HomeFragmentTest.text(activity, R.id.tv_name));

        dialog = openChoice();
        // Cancel must close the dialog and leave the earlier choice in place.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("专家认证", HomeFragmentTest.text(activity, R.id.tv_name));
    }

    @Test
    public void submitNeedsTheWholeForm() {
        ((EditText) activity.findViewById(R.id.ed_name)).setText("张三");
        ((EditText) activity.findViewById(R.id.ed_phone)).setText("13800000000");
        // With name and phone but no choice, the submit is refused with the fill-in-everything
        // toast.
        activity.findViewById(R.id.tv_down).performClick();
        assertEquals("请将资料填写完整", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        openChoice().findViewById(R.id.tv_confirm).performClick();
        activity.findViewById(R.id.tv_down).performClick();
        assertEquals(UpdateActivity.class.getName(), HomeFragmentTest.started(activity));
        assertTrue(activity.isFinishing());
    }
}
