package com.quatetix.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;

/**
 * Submits an application with an amount, a real name, a phone number and the "type" extra. The
 * bank fields are only shown, filled from LoginInfo.
 */
public class ApplicationforPaymentActivity extends BaseActivity implements View.OnClickListener {

	private Button upload;
	private RadioGroup rg_main;
	private SharedPreferences preferences;
	private EditText money;
	private EditText realName;
	private EditText mobile;
	private TextView bankAccountName;
	private TextView bankName;
	private TextView bankAccount;
	private TextView bankAddress;
	private int type;
	private int paymentType= 0;
	private TwitterRestClient client = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_applictionrevenue);
		// Defaults to 0 when the extra is missing and is sent as given.
		this.type = this.getIntent().getIntExtra("type", 0);
		preferences = getSharedPreferences("LoginInfo",Context.MODE_PRIVATE);
		client = new TwitterRestClient();
		inintviews();
	}
	private void inintviews(){
		bankAccountName = (TextView) findViewById(R.id.bankAccountName);
		bankName 		= (TextView) findViewById(R.id.bankName);
		bankAccount 	= (TextView) findViewById(R.id.bankAccount);
		bankAddress 	= (TextView) findViewById(R.id.bankAddress);
		// Bank details are display only and are never added to the request.
		bankAccountName.setText(""+ preferences.getString("bankAccountName", ""));
		bankName.setText(""+ preferences.getString("bankName", ""));
		bankAccount.setText(""+ preferences.getString("bankAccount", ""));
		bankAddress.setText(""+ preferences.getString("bankAddress", ""));
		money	 	 = (EditText) findViewById(R.id.money);
		realName 	 = (EditText) findViewById(R.id.name);
		mobile 		 = (EditText) findViewById(R.id.mobile);
		upload 		 = (Button) findViewById(R.id.upload);
		upload.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.upload:
			// Fields are checked in order: amount, name, phone. The first empty one shows its
			// message. Values are not trimmed, and the amount is not checked as a number.
			if(money.getEditableText().toString().equals("")){
				Toast.makeText(getApplicationContext(), "请输入金额！", Toast.LENGTH_LONG).show();
			} else if(realName.getEditableText().toString().equals("")){
				Toast.makeText(getApplicationContext(), "请输入真实姓名！", Toast.LENGTH_LONG).show();
			}else if(mobile.getEditableText().toString().equals("")){
				Toast.makeText(getApplicationContext(), "请输入联系电话！", Toast.LENGTH_LONG).show();
			}else{
				getData();
			}
			break;
		}
	}
	
	private void getData() {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params 	= new RequestParams();
		String url		=preferences.getString("url", "");
		String str 		= ARLConfig.key+url;
		String appSecret=Mybean.md5(str);
		if("".equals(url)){
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", 	ARLConfig.appKey);
		}else{
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		// The amount is sent as the raw text entered.
		params.put("money", money.getEditableText().toString());
		params.put("type", type);
		params.put("realName", realName.getEditableText().toString());
		params.put("mobile", mobile.getEditableText().toString()); 
		client.get(ARLConfig.memberLotteryAccountApply, params, new AsyncHttpResponseHandler(){
			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {
				Toast.makeText(getApplicationContext(), "网络连接失败!", Toast.LENGTH_LONG).show();
				LoadingActivity.loadingActivity.finish();
			}
			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				String result = new String(arg2);
				Log.e("result", result+"");
				new JSONObject();
				ResponseClass responseClass=JSONObject.parseObject(result.toString(),
						new TypeReference<ResponseClass>() {
				});	
				String message = responseClass.ErrorMessage;
				String rows    = responseClass.rows;
				String state   = responseClass.totalCount;
				// Both outcomes show ErrorMessage and close the loading screen. A non-numeric
				// totalCount throws before either runs.
				if(null != state&&Integer.parseInt(state) > 0){
					Toast.makeText(getApplicationContext(), ""+message, Toast.LENGTH_LONG).show();
					LoadingActivity.loadingActivity.finish();
				}else{
					Toast.makeText(getApplicationContext(), ""+message, Toast.LENGTH_LONG).show();
					LoadingActivity.loadingActivity.finish();
				}
			}
			
		});
	}
}
