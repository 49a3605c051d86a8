/*
 * Watches global layout on the activity's content. When the visible frame is much shorter than the
 * root view, it takes that as the soft keyboard being shown. It then sizes the content to the
 * visible height, and it puts the size back to MATCH_PARENT once the keyboard is hidden.
 */
package com.calsatro.gqtys.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出时把内容的高度设为可见区域的高度，使输入框留在键盘上方；键盘收起时恢复全高
 */
public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        // Takes the first child of the content view, so this must be called after setContentView.
        final View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                content.getWindowVisibleDisplayFrame(visible);
                // For example, with a root 2000 tall and a visible frame 1200 tall, the gap of 800
                // exceeds 500 and the height becomes 1200; with a visible frame of 1950, the gap
                // of 50 restores MATCH_PARENT.
                int fullHeight = content.getRootView().getHeight();
                //可见区域少于四分之三时认为键盘已弹出
                int height = fullHeight - visible.height() > fullHeight / 4 ? visible.height() : ViewGroup.LayoutParams.MATCH_PARENT;
                // Only changes the height when it differs, since requestLayout fires another
                // global layout and would otherwise loop.
                if (content.getLayoutParams().height != height) {
                    content.getLayoutParams().height = height;
                    content.requestLayout();
                }
            }
        });
    }
}
