package com.quatetix.app.activity;

import android.content.Context;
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
import com.quatetix.app.beans.CommissionApplyList;
import com.quatetix.app.beans.ResponseListClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.tools.MyListView;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.List;

import org.apache.http.Header;

/**
 * Sends a commission withdrawal request with a real name and an amount. customerId comes from
 * LoginInfo.
 */
public class ApplyWithdrawalActivity extends BaseActivity implements
		View.OnClickListener {
	private EditText name;
	private EditText money;
	private Button upload;
	private MyListView listView;
	List<CommissionApplyList> list = null;
	private SharedPreferences preferences;
	private TwitterRestClient client = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_withdrawals);
		preferences = getSharedPreferences("LoginInfo",
				Context.MODE_PRIVATE);
		client = new TwitterRestClient();
		inintviews();
	}

	private void getData() {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String str = ARLConfig.key + url;
		String appSecret = Mybean.md5(str);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		// Sent as an empty string when no customerId is stored.
		params.put("customerId", preferences.getString("customerId", ""));
		params.put("money", money.getEditableText().toString());
		params.put("realName", name.getEditableText().toString());
		client.get(ARLConfig.productCommissionApply, params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onFailure(int arg0, Header[] arg1, byte[] arg2,
							Throwable arg3) {
						Toast.makeText(getApplicationContext(), "网络连接失败!",
								Toast.LENGTH_LONG).show();
						LoadingActivity.loadingActivity.finish();
					}

					@Override
					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
						String result = new String(arg2);
						Log.e("result", result + "");
						new JSONObject();

						ResponseListClass responseClass = JSONObject.parseObject(
								result.toString(),
								new TypeReference<ResponseListClass>() {
								});
						String message = responseClass.error;
						String data = responseClass.data;
						String state = responseClass.count;
						// Both outcomes show the error field and close the loading screen. A
						// non-numeric count throws NumberFormatException first.
						if (null != state && Integer.parseInt(state) > 0) {
							Toast.makeText(getApplicationContext(), "" + message,
									Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						} else {
							Toast.makeText(getApplicationContext(), "" + message,
									Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						}
					}

				});
	}

	private void inintviews() {
		name = (EditText) findViewById(R.id.name);
		money = (EditText) findViewById(R.id.money);
		upload = (Button) findViewById(R.id.upload);
		upload.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.upload:
			// The name is checked before the amount. Only empty text blocks the request; the
			// amount is not checked as a number.
			if(null == name.getEditableText().toString()||name.getEditableText().toString().equals("")){
				Toast.makeText(getApplicationContext(), "请输入真实姓名", Toast.LENGTH_LONG).show();
			}else if(null == money.getEditableText().toString()||money.getEditableText().toString().equals("")){
				Toast.makeText(getApplicationContext(), "请输入提现金额", Toast.LENGTH_LONG).show();
			}else{
				getData();
			}
			break;
		}
	}

}
