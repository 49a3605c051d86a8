/*
 * Reads a phone number, stores it through PreferencesUtil as the logged-in user, and opens
 * MainActivity. It finishes itself so that Back does not return to the login page. An empty field
 * shows a toast instead.
 */
package com.calsatro.gqtys.UI.Login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.calsatro.gqtys.R;
import com.calsatro.gqtys.UI.Basic.BasicActivity;
import com.calsatro.gqtys.UI.Main.MainActivity;
import com.calsatro.gqtys.utils.PreferencesUtil;

/**
 * 登录
 */
public class LoginActivity extends BasicActivity {
    private EditText ed_phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setBarHeight();
        ed_phone = findViewById(R.id.ed_phone);
        findViewById(R.id.tv_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Replaces BasicActivity.onClick, so only tv_login is handled here.
        switch (v.getId()) {
            case R.id.tv_login:
                String phone = ed_phone.getText().toString();
                // Only emptiness is checked, so a number made only of spaces is accepted.
                if (TextUtils.isEmpty(phone)) {
                    showToast("请将资料填写完整");
                } else {
                    PreferencesUtil.login(this, phone);
                    startActivity(new Intent(this, MainActivity.class));
                    // Without finish, Back from MainActivity would return to this login page.
                    finish();
                }
                break;
        }
    }
}
