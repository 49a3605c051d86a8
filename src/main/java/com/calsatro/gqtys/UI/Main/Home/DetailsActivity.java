/*
 * Shows a web page in a WebView under a title bar, with both the page address and the title taken
 * from the launching Intent's "url" and "title" extras. The screen also has back, star and like
 * icons and a text field. onCreate wires every view, configures the WebView, starts the load and
 * then installs a WebViewClient. That client keeps every link inside the view except "tel:" links,
 * which go to CallPhone and open the dialer. The activity itself is the click listener for the
 * icons, and onClick dispatches on the view id.
 */
package com.calsatro.gqtys.UI.Main.Home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calsatro.gqtys.R;
import com.calsatro.gqtys.UI.Basic.BasicActivity;
import com.calsatro.gqtys.utils.AndroidBug5497Workaround;

public class DetailsActivity extends BasicActivity {
    private ImageView iv_xing;
    private ImageView iv_zan;
    private WebView webView;
    private TextView tv_title;
    private EditText ed_name;
    /**
     * Holds the address read from the "url" extra. It is loaded once in onCreate; links the user
     * follows later are not written back here.
     */
    private String urls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        AndroidBug5497Workaround.assistActivity(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        ed_name = findViewById(R.id.ed_name);
        iv_xing = findViewById(R.id.iv_xing);
        iv_xing.setOnClickListener(this);
        iv_zan = findViewById(R.id.iv_zan);
        iv_zan.setOnClickListener(this);
        ed_name.setMaxLines(2);
        ed_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Send action is consumed: the keyboard is hidden if it is active, the
                // field is emptied, and true is returned so default handling is skipped. Any other
                // action returns false and keeps the default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEND){
                    InputMethodManager manager =  (InputMethodManager)v.getContext().getSystemService(INPUT_METHOD_SERVICE);//关闭软键盘
                    if (manager.isActive()){
                        manager.hideSoftInputFromWindow(v.getApplicationWindowToken(),0);
                    }
                    ed_name.setText("");
                    return true;
                }
                return false;
            }
        });
        setBarHeight();
        setBlackTextStatusBar(false);

        webView = findViewById(R.id.web);
        tv_title = findViewById(R.id.tv_title);
        webView.setInitialScale(100);
        webView.addJavascriptInterface(this, "native");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");


        // Both values come only from the Intent. shouldOverrideUrlLoading is not called for this
        // first loadUrl, only for navigations the page itself starts.
        String title = getIntent().getStringExtra("title");
        urls = getIntent().getStringExtra("url");
        webView.getSettings().setAppCacheEnabled(true);//是否使用缓存
        webView.getSettings().setDomStorageEnabled(true);//DOM Storage
        webView.loadUrl(urls);

        tv_title.setText(title);
        /**
         * 加载数据时，默认调用系统自带的浏览器来打开  处理方法
         * */
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) {
                    CallPhone(url.substring(4));
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }
    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed. The "tel:" prefix is added back because the caller stripped it.
     */
    private void CallPhone(String phone) {//产生拨打电话界面
        Intent phoneIntent = new Intent();
        phoneIntent.setAction(Intent.ACTION_DIAL);
        phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        phoneIntent.setData(Uri.parse("tel:" + phone));
        startActivity(phoneIntent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_xing://关注
                Glide.with(DetailsActivity.this).load(getResources().getDrawable(R.drawable.ic_wujiaoxing_colora)).into(iv_xing);
                break;
            case R.id.iv_zan://点赞
                Glide.with(DetailsActivity.this).load(getResources().getDrawable(R.drawable.ic_zan_colora)).into(iv_zan);
                break;
        }
    }
}
