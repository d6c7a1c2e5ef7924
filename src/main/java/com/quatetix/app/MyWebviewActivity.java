package com.quatetix.app;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.quatetix.app.activity.BaseActivity;

public class MyWebviewActivity extends BaseActivity{
	private WebView web;
	private String url,names;
	private TextView name;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_webview);
		names = getIntent().getStringExtra("name");
		url = getIntent().getStringExtra("url");
		initview();
		initdata();
	}

	/**
	 * initview must have run so web and name are bound; the url and title come from the intent
	 * extras "url" and "name".
	 */
	private void initdata() {
		web.loadUrl(url);
		name.setText(names);
	}

	private void initview() {
		name = (TextView) findViewById(R.id.name_my);
		web = (WebView) findViewById(R.id.webview_my);
	}
}
