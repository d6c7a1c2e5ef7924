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
 * Form for a commission withdrawal request. It sends the amount, real name and mobile number to
 * productCommissionApply.
 */
public class DSApplyWithdrawalActivity extends BaseActivity implements View.OnClickListener{

	private MyListView listView;
	private EditText money,name,mobile;
	private Button upload;
	List<CommissionApplyList> list = null;
	private SharedPreferences preferences;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dswithdrawals);
		preferences = getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		client = new TwitterRestClient();
		inintviews();
	}

	private TwitterRestClient client = null;
	/**
	 * Opens LoadingActivity as a blocking indicator. Every response path closes it through its
	 * static reference, so any new branch must close it too.
	 */
	private void getData() {
		Intent intent = new Intent();
		intent.putExtra("name", "加载中");
		intent.setClass(DSApplyWithdrawalActivity.this, LoadingActivity.class);
		startActivity(intent);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String appSecret = ARLConfig.key + (url);
		appSecret = Mybean.md5(appSecret);
		
		if("".equals(url)){
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		}else{
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		// The three fields are sent as typed. onClick has only checked that they are non-empty.
		params.put("mobile", mobile.getEditableText().toString());
		params.put("money", money.getEditableText().toString());
		params.put("realName", name.getEditableText().toString());
		
		client.get(ARLConfig.productCommissionApply, params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] responseBody, Throwable error) {
						Toast.makeText(getApplicationContext(), "网络连接失败!",
								Toast.LENGTH_LONG).show();
						LoadingActivity.loadingActivity.finish();
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							byte[] responseBody) {
						String result = new String(responseBody);
						Log.e("result", result+"");
						new JSONObject();
						ResponseListClass responseClass = JSONObject.parseObject(result, new TypeReference<ResponseListClass>() {});
				        String message = responseClass.error;
				        String data = responseClass.data ;
				        String state = responseClass.count;
						// Both outcomes show the server's error text and close the loading screen.
						// A positive count marks acceptance.
						if(state != null && Integer.parseInt(state) > 0){
							Toast.makeText(getApplicationContext(),""+message, Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						}else{//失败
							Toast.makeText(getApplicationContext(),""+message, Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						}
					}
				});
	}
	
	private void inintviews(){
		name = (EditText) findViewById(R.id.name);
		money = (EditText) findViewById(R.id.money);
		mobile = (EditText) findViewById(R.id.mobile);
		upload = (Button) findViewById(R.id.upload);
		upload.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.upload:
			// Fields are checked in the order amount, name, mobile. The first empty one gets a
			// prompt and no request is sent.
			if(money.getEditableText().toString()!= null && !money.getEditableText().toString().equals("")){
				if(name.getEditableText().toString()!= null && !name.getEditableText().toString().equals("")){
					if(mobile.getEditableText().toString()!= null && !mobile.getEditableText().toString().equals("")){
						getData();
					}else{
						Toast.makeText(getApplicationContext(), "请输入手机号码", Toast.LENGTH_LONG).show();
					}
				}else{
					Toast.makeText(getApplicationContext(), "请输入真实姓名", Toast.LENGTH_LONG).show();
				}
			}else{
				Toast.makeText(getApplicationContext(), "请输入提现金额", Toast.LENGTH_LONG).show();			
			}
			
			break;
		}
	}
}
