/*
 * Settings screen whose rows each trigger one action: clearing the cache, showing a version toast,
 * opening the agreement screen, or logging out. onCreate registers every row with onClick and
 * fills the cache-size label through TotalCacheSize. That method runs again after a clear so the
 * label shows the new size. Clearing and logging out both wait for confirmation in a
 * MyCancelDialog, and the work is done in its positive-button listener.
 */
package com.calsatro.gqtys.UI.Main.Member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calsatro.gqtys.R;
import com.calsatro.gqtys.UI.Basic.BasicActivity;
import com.calsatro.gqtys.UI.Login.LoginActivity;
import com.calsatro.gqtys.UI.View.MyCancelDialog;
import com.calsatro.gqtys.utils.DataCleanManager;
import com.calsatro.gqtys.utils.PreferencesUtil;

/**
 * 设置
 */
public class SeetingActivity extends BasicActivity {
    private TextView tv_title;
    private TextView tv_cache_size;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seeting);
        setSystemBarHeight();
        setSystemBarColor(getDrawable(R.drawable.bg_star_end));
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(getResourcesString(R.string.about_us));
        tv_cache_size = findViewById(R.id.tv_cache_size);
        // Called only after tv_cache_size is bound, since TotalCacheSize writes into that field.
        TotalCacheSize();
        setBlackTextStatusBar(false);

        findViewById(R.id.ll_cache_size).setOnClickListener(this);
        findViewById(R.id.ll_update).setOnClickListener(this);
        findViewById(R.id.ll_guanyu).setOnClickListener(this);
        findViewById(R.id.ll_privacy).setOnClickListener(this);
        findViewById(R.id.ll_account_setting).setOnClickListener(this);
        findViewById(R.id.ll_logout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.ll_cache_size: //清除缓存
                // The negative button gets a null listener, so only the positive button's listener
                // below runs any code.
                new MyCancelDialog(this).builder().setTitle("提示").setMsg("是否清楚缓存").setNegativeButton(getString(R.string.cancel), R.color.black, null)
                        .setPositiveButton(getString(R.string.confirm), R.color.white, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DataCleanManager.clearAllCache(SeetingActivity.this);
                                // Re-reads the size straight after clearing, so the label changes
                                // inside the same dialog callback.
                                TotalCacheSize();
                            }
                        }).show();
                break;
            case R.id.ll_update: //版本更新
                showToast("已经是最新版本了");
                break;
            case R.id.ll_guanyu: //关于我们
                try {
                    // versionName is read from the PackageManager entry for this app's own
                    // package. The lookup can throw NameNotFoundException, which the catch
                    // absorbs, so a failed lookup shows no toast.
                    showToast(getResourcesString(R.string.app_name)+"版本:"+getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_privacy: //隐私政策
                startActivity(new Intent(SeetingActivity.this,PrivacyActivity.class));
                break;
            case R.id.ll_account_setting: //账号设置
                // The account settings row opens the same agreement screen as the privacy row.
                startActivity(new Intent(this,PrivacyActivity.class));
                break;
            case R.id.ll_logout: //退出登录
                new MyCancelDialog(this).builder().setTitle(getString(R.string.logout)).setMsg(getString(R.string.logout_msg)).setNegativeButton(getString(R.string.cancel), R.color.black, null)
                        .setPositiveButton(getString(R.string.confirm), R.color.white, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Login state is cleared before the login screen starts. finish
                                // then removes this activity, so Back from the login screen does
                                // not return to settings.
                                PreferencesUtil.logout(SeetingActivity.this);
                                startActivity(new Intent(SeetingActivity.this,LoginActivity.class));
                                finish();
                            }
                        }).show();
                break;
        }
    }

    // 获取缓存
    private void TotalCacheSize() {
        try {
            // getTotalCacheSize returns the display text directly. Any exception it throws is
            // printed, and the label keeps whatever text it had before.
            tv_cache_size.setText(DataCleanManager.getTotalCacheSize(SeetingActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
