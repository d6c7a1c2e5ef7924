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
import com.quatetix.app.beans.ResponseListClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;

public class PurchaseomesActivity extends BaseActivity implements View.OnClickListener{
	
	private SharedPreferences preferences;
	
	private RadioGroup rg_main;
	private EditText count;
	private TextView money;
	private Button upload;
	
	private int paymentType = 0;
	
	private TwitterRestClient client = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.purchaseomes);
		
		preferences = getSharedPreferences("LoginInfo",Context.MODE_PRIVATE);
		
		client = new TwitterRestClient();
		
		inintviews();
		
		getMoney();
	}

	private void inintviews() {
		money = (TextView) findViewById(R.id.money);
		count = (EditText) findViewById(R.id.count);
		upload = (Button) findViewById(R.id.upload);
		
		upload.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.upload:
			if(!count.getEditableText().toString().equals("")){
				getData();
			}else{
				Toast.makeText(getApplicationContext(), "请输入购买次数！", Toast.LENGTH_LONG).show();
			}
			break;
		default:
			break;
		}
	}
	
	private void getMoney(){
		Intent inte=new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(PurchaseomesActivity.this,LoadingActivity.class);
		startActivity(inte);
		
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		// request signature: md5 of the config key followed by the stored url
		String msg = ARLConfig.key+url;
		String appSecret = Mybean.md5(msg);
		
		if("".equals(url)){
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		}else{
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
	
		client.get(ARLConfig.couponBalance, params, new AsyncHttpResponseHandler() {
			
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
				JSONObject jsonObject = new JSONObject();
				ResponseListClass myClass = JSONObject.parseObject(result,new TypeReference<ResponseListClass>(){});
				String error = myClass.error;
				String data = myClass.data;
				String message = myClass.count;
				
				if(message != null && Integer.parseInt(message) > 0){
					money.setText(error+"");
					LoadingActivity.loadingActivity.finish();
				}else{
					Toast.makeText(getApplicationContext(), error+"", Toast.LENGTH_LONG).show();
					LoadingActivity.loadingActivity.finish();
				}
			}
		});
	}
	
	private void getData(){
		Intent inte=new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(PurchaseomesActivity.this,LoadingActivity.class);
		startActivity(inte);
		
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String msg = ARLConfig.key+url;
		String appSecret = Mybean.md5(msg);
		
		if("".equals(url)){
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		}else{
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
	
		params.put("buyCount", count.getEditableText().toString());
		client.get(ARLConfig.buyLottery, params, new AsyncHttpResponseHandler() {
			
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
				JSONObject jsonObject = new JSONObject();
				ResponseListClass myClass = JSONObject.parseObject(result,new TypeReference<ResponseListClass>(){});
				String error = myClass.error;
				String data = myClass.data;
				String message = myClass.count;
				
				if(message != null && Integer.parseInt(message) > 0){
					
					Toast.makeText(getApplicationContext(), error+"", Toast.LENGTH_LONG).show();
					LoadingActivity.loadingActivity.finish();
				}else{
					Toast.makeText(getApplicationContext(), error+"", Toast.LENGTH_LONG).show();
					LoadingActivity.loadingActivity.finish();
				}
			}
		});
	}
}
