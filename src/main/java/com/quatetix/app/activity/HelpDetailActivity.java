package com.quatetix.app.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.beans.HelpDetail;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one help article. The title goes into a TextView and the HTML body into a WebView, and the
 * article is looked up by the "id" extra sent as nid.
 */
public class HelpDetailActivity extends BaseActivity {
	
	private SharedPreferences preferences;
	private TextView title;
	private WebView content;
	private TwitterRestClient client = null;
	private List<HelpDetail> list = new ArrayList<HelpDetail>();
	private String id;
	private WebView webView;
	/**
	 * Opens followed links in this same WebView. Returning true after loadUrl stops the WebView
	 * from loading the URL a second time.
	 */
	private class SampleWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_heipdetail);
		 preferences = getSharedPreferences("LoginInfo", MODE_PRIVATE);
		client = new TwitterRestClient();
		// Null when the extra is absent. It is passed to params as is.
		id = getIntent().getStringExtra("id");
		title = (TextView)findViewById(R.id.title);
		content = (WebView)findViewById(R.id.content);
		getData();
	}
	private void getData() {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(HelpDetailActivity.this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		params.put("nid", id);
		String url = preferences.getString("url", "");
		String aseAppKey = ARLConfig.key + url;
		String appSecret = Mybean.md5(aseAppKey);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		client.get(ARLConfig.helpView, params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onFailure(int i, org.apache.http.Header[] headers, byte[] bytes, Throwable throwable) {LoadingActivity.loadingActivity.finish();
					Toast.makeText(getApplicationContext(), "网络连接失败!",
							Toast.LENGTH_LONG).show();
					}

					@Override
					public void onSuccess(int i, org.apache.http.Header[] headers, byte[] bytes) {
						String result = new String(bytes);
						Log.e("result",result);
						JSONObject object = new JSONObject();
						ResponseClass responseClass = JSONObject.parseObject(result, new TypeReference<ResponseClass>() {
						});
						String msg = responseClass.ErrorMessage;
						String b = responseClass.rows;
						String state = responseClass.totalCount;
						// Only the first row is displayed. A response with rows but an empty list
						// just toasts the message.
						if (state != null && Integer.parseInt(state) > 0) {
							
							list = JSONObject.parseObject(b, new TypeReference<List<HelpDetail>>() {
							});
							if (list != null	&& list.size() > 0) {
								setData();
							} else {
								Toast.makeText(getApplicationContext(),msg+"", Toast.LENGTH_LONG).show();
								
							}
							LoadingActivity.loadingActivity.finish();
						} else {
							Toast.makeText(getApplicationContext(), msg+"",
									Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						}
					}
				});
	}
	protected void setData() {
		title.setText(list.get(0).title);
		// Content arrives URL-encoded. The one-argument URLDecoder.decode uses the platform
		// default charset and turns '+' into spaces.
		String url = URLDecoder.decode(list.get(0).content);
		Log.e("url",url);
		webView=(WebView) findViewById(R.id.content);
		// The article is rendered with JavaScript, file access and DOM storage off, in a single
		// column.
		webView.getSettings().setJavaScriptEnabled(false);
		webView.setWebViewClient(new SampleWebViewClient());
		webView.getSettings().setUseWideViewPort(false);
		webView.getSettings().setLoadWithOverviewMode(false);
		webView.getSettings().setAllowFileAccess(false);
		webView.getSettings().setDomStorageEnabled(false);
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		// The HTML string is loaded directly as UTF-8 with no base URL.
		webView.loadDataWithBaseURL(null, url, "text/html", "utf-8",null);		
	}

}
