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
import com.quatetix.app.beans.ResponseListClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;

public class PasswordModificationActivity extends BaseActivity implements View.OnClickListener{
	
	private EditText originalpassword; // 原密码
	private EditText newpassword;      // 新密码
	private EditText confirmpassword;  // 确认密码
	private Button upload;
	private SharedPreferences preferences;
	private TwitterRestClient client = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_editinformation);
		preferences = getSharedPreferences("LoginInfo",Context.MODE_PRIVATE);
		client = new TwitterRestClient();
		inintviews();
	}
	// 修改密码
	private void getData() {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(PasswordModificationActivity.this, LoadingActivity.class);
		startActivity(inte);

		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String m = ARLConfig.key + url;
		String appsSecret = Mybean.md5(m);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appsSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		params.put("memberId",preferences.getString("id",""));
		params.put("oldPassword",originalpassword.getEditableText().toString());
		params.put("password",newpassword.getEditableText().toString());
		params.put("repassword",confirmpassword.getEditableText().toString());
		client.post(ARLConfig.memberPassword, params, new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {
				Toast.makeText(PasswordModificationActivity.this.getApplicationContext(),"网络连接失败!", Toast.LENGTH_LONG).show();
				LoadingActivity.loadingActivity.finish();
			}
			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				String result = new String(arg2);
				Log.e("修改密码",result+"");
				JSONObject obj = new JSONObject();
				ResponseListClass user = JSONObject.parseObject(result,new TypeReference<ResponseListClass>() {});
				String Message = user.error;
				String ob = user.data;
				String mPost = user.count;
				if (mPost != null && Integer.parseInt(mPost) > 0) {
					Toast.makeText(PasswordModificationActivity.this.getApplicationContext(), ""+ Message,Toast.LENGTH_LONG).show();
					LoadingActivity.loadingActivity.finish();
					PasswordModificationActivity.this.finish();
				} else {
					Toast.makeText(PasswordModificationActivity.this.getApplicationContext(),""+Message, Toast.LENGTH_LONG).show();
					LoadingActivity.loadingActivity.finish();
				}
			}
		});
	}
	private void inintviews(){
		originalpassword = (EditText) findViewById(R.id.originalpassword);
		newpassword = (EditText) findViewById(R.id.newpassword);
		confirmpassword = (EditText) findViewById(R.id.confirmpassword);
		upload = (Button) findViewById(R.id.upload);
		upload.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.upload:
			if (originalpassword.getEditableText().toString().equals("")) {
				Toast.makeText(PasswordModificationActivity.this.getApplicationContext(), "请输入原始密码！", Toast.LENGTH_LONG).show();
			}else if (newpassword.getEditableText().toString().equals("")) {
				Toast.makeText(PasswordModificationActivity.this.getApplicationContext(), "请输入新密码！", Toast.LENGTH_LONG).show();
			}else if (confirmpassword.getEditableText().toString().equals("")) {
				Toast.makeText(PasswordModificationActivity.this.getApplicationContext(), "请输入确认密码！", Toast.LENGTH_LONG).show();
			}else{
				getData();
			}
			break;
		default:
			break;
		}
	}
	
	

}
