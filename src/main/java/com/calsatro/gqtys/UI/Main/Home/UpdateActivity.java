/*
 * Shows a static notice page titled with the identity-check heading; its back arrow closes the
 * page through BasicActivity.onClick.
 */
package com.calsatro.gqtys.UI.Main.Home;

import android.os.Bundle;
import android.widget.TextView;

import com.calsatro.gqtys.R;
import com.calsatro.gqtys.UI.Basic.BasicActivity;

/**
 * 认证资料已提交，等待审核
 */
public class UpdateActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        setBarHeight();
        // Registers the base class as listener, so the click finishes the page.
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("身份认证");
    }
}
