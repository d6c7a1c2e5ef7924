package com.quatetix.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class TransFervouchersActivity extends BaseActivity implements
		View.OnClickListener {
	private TextView position;
	private TextView amountofvouchers;
	private TextView memberinformation;
	private Button upload;
	private EditText couponmember;
	private EditText money;

	private SharedPreferences preferences;
	private TwitterRestClient client = null;
	private int type = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.transfervouchers);
		preferences = getSharedPreferences("LoginInfo",
				Context.MODE_PRIVATE);
		client = new TwitterRestClient();
		
		type = getIntent().getIntExtra("type", 0);
		inintviews();
		initdata();
	}

	private void initdata() {

		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String appSecret = ARLConfig.key + url;
		String md5para = Mybean.md5(appSecret);

		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", md5para);
			params.put("appKey", ARLConfig.appKey);
		}
		
		client.get(ARLConfig.couponBalan, params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onFailure(int code, Header[] head, byte[] res,
							Throwable error) {

						showTaost("加载失败");
					}

					@Override
					public void onSuccess(int code, Header[] heads, byte[] res) {
						String result = new String(res);
						Log.e("额度", result + "");
						JSONObject jsonObject = new JSONObject();
						ResponseListClass responseClass = com.alibaba.fastjson.JSONObject.parseObject(result,
								new TypeReference<ResponseListClass>() {});
					
						amountofvouchers.setText("代金券余额："+responseClass.error);
					
					}

				});

	}

	private void inintviews() {
		position = (TextView) findViewById(R.id.position);
		position.setText("您目前状态:" + preferences.getString("gradeName", ""));
		amountofvouchers = (TextView) findViewById(R.id.amountofvouchers);
		memberinformation = (TextView) findViewById(R.id.memberinformation);
		money = (EditText) findViewById(R.id.money);
		couponmember = (EditText) findViewById(R.id.couponmember);
		upload = (Button) findViewById(R.id.upload);
		upload.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.upload:
			if (couponmember.getEditableText().toString().equals("")) {
				Toast.makeText(context, "请输入对方会员编号！", Toast.LENGTH_LONG)
						.show();
			} else if (money.getEditableText().toString().equals("")) {
				Toast.makeText(context, "请输入转账金额！", Toast.LENGTH_LONG).show();
			} else {
				getData();
			}

			break;

		default:
			break;
		}
	}

	private void getData() {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(this, LoadingActivity.class);
		startActivity(inte);

		RequestParams params = new RequestParams();
		params.put("toMemberNo", couponmember.getEditableText().toString());
		params.put("daiJinQuan", money.getEditableText().toString());
		params.put("disCount", "");
		
		String url = preferences.getString("url", "");
		String appSecret = ARLConfig.key + url;
		String md5para = Mybean.md5(appSecret);

		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", md5para);
			params.put("appKey", ARLConfig.appKey);
		}
		if(type == 0){
			client.get(ARLConfig.couponAdd, params, new AsyncHttpResponseHandler() {

				@Override
				public void onFailure(int code, Header[] head, byte[] res,
						Throwable error) {
					Toast.makeText(getApplicationContext(), "网络连接失败!", Toast.LENGTH_LONG)
							.show();
					LoadingActivity.loadingActivity.finish();

				}

				@Override
				public void onSuccess(int code, Header[] heads, byte[] res) {
					String result = new String(res);
					Log.e("result-0", result + "");
					JSONObject jsonObject = new JSONObject();
					ResponseListClass responseClass = com.alibaba.fastjson.JSONObject.parseObject(result,
							new TypeReference<ResponseListClass>() {});
					
					String error = responseClass.error;
					String data = responseClass.data;
					String count = responseClass.count;
					if (count != null	&& Integer.parseInt(count) > 0) {
						
						
						showTaost("" + error);
						LoadingActivity.loadingActivity.finish();
						
					} else {

						showTaost("" + error);
						LoadingActivity.loadingActivity.finish();
					}
				}
			});
		}else{
			client.get(ARLConfig.couponAddAdmin, params, new AsyncHttpResponseHandler() {

				@Override
				public void onFailure(int code, Header[] head, byte[] res,
						Throwable error) {
					Toast.makeText(getApplicationContext(), "网络连接失败!", Toast.LENGTH_LONG)
							.show();
					LoadingActivity.loadingActivity.finish();

				}

				@Override
				public void onSuccess(int code, Header[] heads, byte[] res) {
					String result = new String(res);
					Log.e("result-1", result + "");
					JSONObject jsonObject = new JSONObject();
					ResponseListClass responseClass = com.alibaba.fastjson.JSONObject.parseObject(result,
							new TypeReference<ResponseListClass>() {});
					
					String error = responseClass.error;
					String data = responseClass.data;
					String count = responseClass.count;
					if (count != null	&& Integer.parseInt(count) > 0) {
						
						
						Toast.makeText(getApplicationContext(), "" + error,Toast.LENGTH_LONG).show();
						LoadingActivity.loadingActivity.finish();
						
					} else {

						Toast.makeText(getApplicationContext(), "" + error,Toast.LENGTH_LONG).show();
						LoadingActivity.loadingActivity.finish();
					}
				}
			});
		}



	}
}
