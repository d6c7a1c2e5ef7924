package com.quatetix.app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Toast;

@SuppressLint("SetJavaScriptEnabled")
public class BaseActivity extends Activity{
	
	public static LayoutInflater layoutInflater;
	public static  Dialog loadDialog = null;
	private static Toast toast;
	public Context context 			= null;
	public WebView mWebView			= null;
	public String token				= null;
	public String firstIntoWebViewUrl 		     ="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature only works before content is set, so subclasses must call
		// setContentView after super.onCreate.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// Application context, used by subclasses for toasts and adapters.
		context   = getApplicationContext();
	}
	
	/**
	 * One static toast is reused, so a new message replaces the one on screen instead of queuing
	 * behind it.
	 */
	public void showTaost (String str){
		if (toast == null) {
			toast = Toast.makeText(getApplicationContext(), str, Toast.LENGTH_LONG);
		} else {
			toast.setText(str);
		}
		toast.show();
	}
	
	
     /* 
      *    返回上一个页面，并以当前 Intent 作为回传数据（resultCode 为 1）
      */
	public void skipToReturnActivity(View v){
		setResult(1, getIntent());
		finish();
	}
	
	public void skipToReturnHomeActivity(View v){
		Intent intent = new Intent();
		intent.setClass(this, HomeActivity.class);
		startActivity(intent);
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back steps through WebView history first. Otherwise it returns result code 1 with this
		// screen's own intent, as skipToReturnActivity does.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView != null&& mWebView.canGoBack()) {
			mWebView.goBack(); 
			return true;
		}else if(keyCode == KeyEvent.KEYCODE_BACK){
			setResult(1, getIntent());
			finish();
			return true;
		}else{
			return super.onKeyDown(keyCode, event);
		}
	}
}
