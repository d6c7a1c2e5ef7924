package com.quatetix.app.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.quatetix.app.AppliRedPagerActivity;
import com.quatetix.app.R;
import com.quatetix.app.utils.ARLConfig;
import com.quatetix.app.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("SetJavaScriptEnabled")
public final class WebViewActivity extends BaseActivity {
	private WebView mWebView = null;
	private static ProgressDialog progressDialog = null;
	private String url = "http://portal.example/";
	private TextView name;
	private String title = "";
	Map<String, String> parameterMap = new HashMap<String, String>();
    private SharedPreferences preferences;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (AppUtils.isNetworkAvailable(getApplicationContext())) {
			setContentView(R.layout.activity_webview);
			parameterMap.put("fromApp", "true");
			Intent intent = getIntent();
			url = intent.getStringExtra("url");
				 if(url.indexOf("?")!=-1){
					url+="&fromApp=true"; 
				 }
			// 只记录查询参数之前的部分，避免把 mtoken 写入日志
			Log.e("url_onCreate", url.split("\\?")[0]+"");
			title = intent.getStringExtra("title");
			name = (TextView) findViewById(R.id.name);
			name.setText(title);
			mWebView = (WebView) findViewById(R.id.webview);
			mWebView.getSettings().setJavaScriptEnabled(true);
			mWebView.setWebViewClient(new SampleWebViewClient());
			mWebView.getSettings().setUseWideViewPort(true);
			mWebView.getSettings().setLoadWithOverviewMode(true);
			
			mWebView.getSettings().setAllowFileAccess(true);
			mWebView.getSettings().setDomStorageEnabled(true);		
			mWebView.loadUrl(url);
		} else {
			setContentView(AppUtils.getLayoutFromInflater(context,
					R.layout.activity_home));
		}
		preferences = getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
	}

	/**
	 * @Discription 获取参数URL
	 * @param map
	 * @param url
	 * @param context
	 * @return String
	 */

	public static String getParameterUrl(Map<String, String> map, String url,
			Context context) {
		StringBuffer sb = new StringBuffer();
		sb.append(url);
		if (url.indexOf("?") == -1) {
			sb.append("?");
		} else {
			sb.append("&");
		}
		for (Map.Entry<String, String> entry : map.entrySet()) {
			if (sb.toString().indexOf("fromApp") == -1) {
				sb.append(entry.getKey()).append("=")
						.append(entry.getValue()).append("&");
			}
		}

		return sb.toString();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView != null
				&& mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {

			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private class SampleWebViewClient extends WebViewClient {

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(WebViewActivity.this);
				progressDialog.setMessage("加载中...");
				progressDialog.show();
				mWebView.setEnabled(false);
			}
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			if (progressDialog != null) {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
					progressDialog = null;
					mWebView.setEnabled(true);
				}
			}
			super.onPageFinished(view, url);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view,
												String url) {
			Log.e("砸蛋", url);
			if(url.indexOf("s!freeActivity")!=-1){
				Intent gif = new Intent();
				gif.setClass(getApplicationContext(), GiftCenterActivity.class);
				startActivity(gif);
				return true;
			}
			if(url.indexOf("s!lottery")!=-1){
				String ur = ARLConfig.lottery+"?mtoken="+preferences.getString("url", "");
				Intent intent = new Intent();
				intent.putExtra("url", ur);
				intent.putExtra("title", "免费砸金蛋");
				intent.setClass(getApplicationContext(), WebViewActivity.class);
				startActivity(intent);
				return true;
			}
			if(url.indexOf("member!buyLottery")!=-1){
				Intent pt = new Intent();
				pt.setClass(getApplicationContext(), PurchaseomesActivity.class);
				startActivity(pt);
				return true;
			}
			if(url.indexOf("s!share.xhtml?")!=-1){
				Intent ei = new Intent();
				ei.setClass(getApplicationContext(), ExtensionImageActivity.class);
				startActivity(ei);
				return true;
			}
			if(url.indexOf("member!index")!=-1){
				Intent inn = new Intent();
				inn.putExtra("num", "4");
				inn.setClass(getApplicationContext(), MainActivity.class);
				startActivity(inn);
				return true;
			}
			if(url.indexOf("s!mshop")!=-1){
				Intent gif = new Intent();
				gif.setClass(getApplicationContext(), MainActivity.class);
				gif.putExtra("num", "1");
				startActivity(gif);
				return true;
			}
			if(url.indexOf("member!lotteryResult")!=-1){
				Intent lw = new Intent();
				lw.setClass(getApplicationContext(), ListOfwinnersActivity.class);
				startActivity(lw);
				return true;
			}
			if(url.indexOf("member!redPapert.xhtml?")!=-1){
				return super.shouldOverrideUrlLoading(view, url);
			}
			if(url.indexOf("lotteryAccount!redPaper.manager")!=-1){
				Intent lws = new Intent();
				lws.setClass(getApplicationContext(),AppliRedPagerActivity.class);
				startActivity(lws);
				return true;
			}
			if(url.indexOf("lotteryAccount!redPaperLogList.manager")!=-1){
				Intent lws = new Intent();
				lws.putExtra("red", "red");
				lws.setClass(getApplicationContext(),RevenueLogActivity.class);
				startActivity(lws);
				return true;
			}
		if(url.indexOf("/wxpay/memberwx!orderViewNew.manager")!=-1){
			Intent lw = new Intent();
			lw.setClass(getApplicationContext(), ListOfwinnersActivity.class);
			startActivity(lw);
			return true;
		}
			if(url.indexOf("member!lotteryResult")!=-1){
				Intent lw = new Intent();
				lw.setClass(getApplicationContext(), ListOfwinnersActivity.class);
				startActivity(lw);
				return true;
			}
			if(url.indexOf("s!productIntegral")!=-1){
				Intent inf =new Intent();
				inf.setClass(getApplicationContext(),IntegralforActivity.class);
				startActivity(inf);
				return true;
			}
			if(url.indexOf("member!daySignValue.xhtml")!=-1){
				return super.shouldOverrideUrlLoading(view, url);
			}
			if(url.indexOf("member!daySign.xhtml")!=-1){
				return super.shouldOverrideUrlLoading(view, url);
			}
			if(url.indexOf("s!app.xhtml")!=-1){
				return super.shouldOverrideUrlLoading(view, url);
			}
			if(url.indexOf("http://portal.example/")!=-1){
				Intent in = new Intent();
				in.setClass(getApplicationContext(),MainActivity.class);
				startActivity(in);
				return true;
			}
			return super.shouldOverrideUrlLoading(view, url);
		}
	}

}
