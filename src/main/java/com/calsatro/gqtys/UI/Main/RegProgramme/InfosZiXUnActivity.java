/*
 * Shows one match's details from intent extras. The two names, the state, the date and the score
 * are set as text, and the two logos are loaded through Glide. The extra keys are left_name,
 * right_name, state, date, bifen, left_logo and right_logo. A missing key yields null from
 * getStringExtra.
 */
package com.calsatro.gqtys.UI.Main.RegProgramme;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calsatro.gqtys.R;
import com.calsatro.gqtys.UI.Basic.BasicActivity;

/**
 * 赛事详情：两队、状态、日期与比分
 */
public class InfosZiXUnActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infos_zi_xun);
        setBarHeight();
        findViewById(R.id.iv_back).setOnClickListener(this);

        // Every value comes from this intent; nothing is fetched here.
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_title)).setText("赛事详情");
        ((TextView) findViewById(R.id.tv_left_name)).setText(intent.getStringExtra("left_name"));
        ((TextView) findViewById(R.id.tv_right_name)).setText(intent.getStringExtra("right_name"));
        ((TextView) findViewById(R.id.tv_state)).setText(intent.getStringExtra("state"));
        ((TextView) findViewById(R.id.tv_date)).setText(intent.getStringExtra("date"));
        ((TextView) findViewById(R.id.tv_bifen)).setText(intent.getStringExtra("bifen"));
        // The ic_logo drawable stays in place until the logo finishes loading, and it stays if the
        // load fails.
        Glide.with(this).load(intent.getStringExtra("left_logo")).placeholder(getResources().getDrawable(R.drawable.ic_logo)).into((ImageView) findViewById(R.id.iv_left_logo));
        Glide.with(this).load(intent.getStringExtra("right_logo")).placeholder(getResources().getDrawable(R.drawable.ic_logo)).into((ImageView) findViewById(R.id.iv_right_logo));
    }
}
