/*
 * The base class for every page. It colours the status bar, and it lets the content lay out behind
 * the bar. setBarHeight then pads the content down by the bar's height. The activity is itself a
 * click listener, and it finishes when iv_back is clicked. The subclasses shown call
 * setContentView before setBarHeight.
 */
package com.calsatro.gqtys.UI.Basic;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.calsatro.gqtys.R;

/**
 * 所有页面的基类：内容铺到状态栏下面，由 setBarHeight 留出状态栏；页面自身是点击监听，iv_back 关闭页面
 */
public class BasicActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorAccent));
        // LAYOUT_FULLSCREEN draws the content under the status bar, which is why setBarHeight has
        // to add top padding.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public void setBarHeight() {
        // Looks up the platform's status bar dimension; if it is not found the id is 0 and no
        // padding is added.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Replaces all of the padding, so any left, right or bottom padding on the content is
        // reset to zero.
        findViewById(android.R.id.content).setPadding(0, id > 0 ? getResources().getDimensionPixelSize(id) : 0, 0, 0);
    }

    public void setSystemBarHeight() {
        setBarHeight();
    }

    //状态栏后面显示的背景
    public void setSystemBarColor(Drawable drawable) {
        // A transparent bar lets the content background set on the next line show behind it.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        findViewById(android.R.id.content).setBackground(drawable);
    }

    //状态栏图标：true 为深色，false 为浅色
    public void setBlackTextStatusBar(boolean black) {
        View decor = getWindow().getDecorView();
        // The light flag is cleared first, so repeated calls toggle it cleanly while the layout
        // flags set in onCreate are kept.
        int flags = decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(black ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public String getResourcesString(int id) {
        return getResources().getString(id);
    }

    @Override
    public void onClick(View v) {
        // Only fires for views registered with this listener; subclasses that override onClick
        // without calling super lose this behaviour.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
