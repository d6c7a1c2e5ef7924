package com.quatetix.app.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.beans.IntegralBean;
import com.quatetix.app.beans.ResponseListClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;

/**
 * 商家申请积分
 */
public class ShopApplicationIntegrationActivity extends BaseActivity implements
		View.OnClickListener {

	private EditText money,code;
	private Button upload;
	private TwitterRestClient client = null;
	private SharedPreferences preferences;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopapplicationintegration);
		preferences = getSharedPreferences("LoginInfo", MODE_PRIVATE);
		client = new TwitterRestClient();
		inintviews();
		// Fetches the pre-application value as soon as the screen opens, before the user can
		// submit.
		getIntegral();
	}

	/**
	 * 获取访问网络
	 */
	private void getIntegral() {
		// The loading screen opens before the request. Both outcomes and the failure path finish
		// it.
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(ShopApplicationIntegrationActivity.this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String urll = ARLConfig.key + url;
		// The secret is the MD5 of ARLConfig.key followed by the saved url.
		String appSecret = Mybean.md5(urll);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		// On a positive count, the response's error field text is written into the money box.
		client.get(ARLConfig.mgpIntegralApplyPre, params,new AsyncHttpResponseHandler() {
					@Override
					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
						String result = new String(arg2); // 获取返回数据
						Log.e("result", result+"");
						JSONObject contentJson = new JSONObject();
						ResponseListClass responseClass = JSONObject.parseObject(result,new TypeReference<ResponseListClass>() {
										});
						String code = responseClass.error;
						String str = responseClass.data;
						String state = responseClass.count;
						// When present, count must be a decimal integer string. A null or zero
						// count toasts the error text instead.
						if (state != null && Integer.parseInt(state) > 0) {
							// Here the error field carries the value to show, not only failure
							// text.
							money.setText(""+ code);
							LoadingActivity.loadingActivity.finish();
						} else {
							Toast.makeText(getApplicationContext(), code+"", Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						}
					}
					
					@Override
					public void onFailure(int arg0, Header[] arg1, byte[] arg2,Throwable arg3) {
						Toast.makeText(getApplicationContext(), "网络连接失败!",Toast.LENGTH_LONG).show();
						LoadingActivity.loadingActivity.finish();
					}
				});
	}

	private void inintviews() {
		money = (EditText)findViewById(R.id.money);
		upload = (Button)findViewById(R.id.upload);
		upload.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			// 提交申请
			case R.id.upload:
				// Blank input is rejected before any request. A value filled in by getIntegral
				// counts as input.
				if(money.getEditableText().toString()==null||money.getEditableText().toString().equals("")){
					Toast.makeText(getApplicationContext(), "请输入转账金额！", Toast.LENGTH_LONG).show();
				} else {
					getData();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 获取访问网络
	 */
	private void getData() {
		// The loading screen opens before the submit request. Every outcome finishes it.
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(ShopApplicationIntegrationActivity.this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String urll = ARLConfig.key + url;
		String appSecret = Mybean.md5(urll);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		// Submits the application. The error field text is toasted whether count is positive or
		// not.
		client.get(ARLConfig.mgpIntegralApply, params,new AsyncHttpResponseHandler() {
					@Override
					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
						String result = new String(arg2); // 获取返回数据
						Log.e("result_申请积分", result+"");
						JSONObject contentJson = new JSONObject();
						// Parsed as IntegralBean instead of ResponseListClass, but read through
						// the same error, data and count fields.
						IntegralBean responseClass = JSONObject.parseObject(result,new TypeReference<IntegralBean>() {
										});
						String code = responseClass.error;
						String str = responseClass.data;
						String state = responseClass.count;
						if (state != null && Integer.parseInt(state) > 0) {
							LoadingActivity.loadingActivity.finish();
							Toast.makeText(getApplicationContext(), ""+ code, Toast.LENGTH_LONG).show();
						} else {
							Toast.makeText(getApplicationContext(), ""+code, Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						}
					}
					
					@Override
					public void onFailure(int arg0, Header[] arg1, byte[] arg2,Throwable arg3) {
						Toast.makeText(getApplicationContext(), "网络连接失败!",Toast.LENGTH_LONG).show();
						LoadingActivity.loadingActivity.finish();
					}
				});
	}

}
