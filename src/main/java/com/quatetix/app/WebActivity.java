package com.quatetix.app;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.quatetix.app.activity.BaseActivity;

public class WebActivity extends BaseActivity {
	private String weburl;

	private WebView webview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
				WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);

		weburl = getIntent().getStringExtra("weburl");
		
		initview();

		initdata();

	}

	private void initdata() {
		webview.loadUrl(weburl);
	}

	private void initview() {
		webview = (WebView) findViewById(R.id.mywebview);

	}
}
