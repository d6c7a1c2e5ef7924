package com.quatetix.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.EcordUtils;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.beans.ResponseListClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;

/**
 * Sends a return request for the order whose id arrives as the "orderid" extra.
 */
public class ApplicationReturnsActivity extends BaseActivity implements
		View.OnClickListener {

	private Button upload;
	private LinearLayout include;
	private CheckBox ischeck;
	private Button confirm;
	private ScrollView scoll;
	private EditText reson;
	private SharedPreferences preferences;
	private String id;
	private boolean checked = false;
	private TwitterRestClient client = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.theapplicationreturns);
		preferences = getSharedPreferences("LoginInfo",
				Context.MODE_PRIVATE);
		client = new TwitterRestClient();
		// Sent unchanged as orderId with the request.
		id = getIntent().getStringExtra("orderid");
		inintviews();
	}

	private void inintviews() {
		include = (LinearLayout) findViewById(R.id.include);
		scoll = (ScrollView) findViewById(R.id.scrollview);
		reson = (EditText) findViewById(R.id.reson);
		ischeck = (CheckBox) findViewById(R.id.ischeck);
		// checked mirrors the agreement checkbox and is the only thing confirm looks at.
		ischeck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked){
					checked = true;
				}else{
					checked = false;
				}
			}});
		confirm = (Button) findViewById(R.id.confirm);
		confirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The reason form only appears after the agreement is ticked. Confirm hides the
				// agreement block and shows the scroll view in its place.
				if(checked){
					include.setVisibility(View.GONE);
					scoll.setVisibility(View.VISIBLE);
				}else{
					Toast.makeText(getApplicationContext(), "请阅读退款协议", Toast.LENGTH_LONG).show();
				}

			}
		});
		upload = (Button) findViewById(R.id.upload);
		upload.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only an empty reason is rejected; text made only of spaces still goes through.
				if(reson.getEditableText().toString().equals("")){
					Toast.makeText(getApplicationContext(), "请输入退货原因！", Toast.LENGTH_LONG).show();
				}else{
					getData();
				}
				
				}
		});
	}

	/**
	 * Sends orderId and the typed reason. The reason is passed through EcordUtils.url before being
	 * added.
	 */
	protected void getData() {
		Intent inte = new Intent();
		inte.putExtra("name", "退换货中");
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
		params.put("orderId", id);
		Log.e("退换货的订单Id", id);
		params.put("reason", EcordUtils.url(reson.getEditableText().toString()));
		client.get(ARLConfig.returnlist, params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onFailure(int arg0, Header[] arg1, byte[] arg2,
							Throwable arg3) {
						Toast.makeText(context, "网络连接失败!", Toast.LENGTH_LONG)
								.show();
						LoadingActivity.loadingActivity.finish();
					}

					@Override
					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
						String result = new String(arg2);
						Log.e("result___", result + "");
						new JSONObject();

						ResponseListClass responseClass = JSONObject.parseObject(
								result.toString(),
								new TypeReference<ResponseListClass>() {
								});
						String message = responseClass.error;
						String data = responseClass.data;
						String state = responseClass.count;
						// Both branches show the server message and close the loading screen; a
						// positive count only adds a "...." prefix. A non-numeric count throws
						// before either branch.
						if (null != state && Integer.parseInt(state) > 0) {
							Toast.makeText(context, "...." + message, Toast.LENGTH_LONG)
									.show();
							LoadingActivity.loadingActivity.finish();
						} else {
							Toast.makeText(context, "" + message,
									Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						}
					}

				});
	}

	/**
	 * No cases here, since every button on this screen has its own listener set in inintviews.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}
}
