/*
 * Shows only the shared title bar layout, with the data title; its back arrow closes the page
 * through BasicActivity.onClick.
 */
package com.calsatro.gqtys.UI.Main.Shopping;

import android.os.Bundle;
import android.widget.TextView;

import com.calsatro.gqtys.R;
import com.calsatro.gqtys.UI.Basic.BasicActivity;

/**
 * 数据
 */
public class ShuJuActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.title_bar);
        setBarHeight();
        // Without this registration the back arrow would do nothing.
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("数据");
    }
}
