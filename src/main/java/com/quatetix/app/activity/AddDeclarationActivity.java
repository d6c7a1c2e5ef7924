package com.quatetix.app.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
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

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * Form that sends one declaration to ARLConfig.customerAdd.
 */
public class AddDeclarationActivity extends BaseActivity implements
		View.OnClickListener {

	private EditText membernumber;
	private EditText number;
	private EditText name;
	private EditText mobile;
	private EditText remark;
	private Button upload;
	private Spinner type;
	private ArrayAdapter<String> adapter;

	private TwitterRestClient client = null;
	private SharedPreferences preferences;
	private List<String> list = new ArrayList<String>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_declarationmanagement);

		preferences = getSharedPreferences("LoginInfo",
				MODE_PRIVATE);
		client = new TwitterRestClient();
		inintviews();

	}

	/**
	 * Spinner position plus one, so the first entry gives 1 and the second gives 2. 0 means no
	 * selection has been reported yet, and onClick rejects it.
	 */
	private int typevaule = 0;
	private void getData() {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(AddDeclarationActivity.this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();

		// Same credential scheme as the address form: MD5 of ARLConfig.key plus the stored "url",
		// with blank credentials in the empty-default branch.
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
		// Text fields are URL-encoded through EcordUtils.url, while type is sent as a plain
		// integer.
		params.put("oldNumber", EcordUtils.url(membernumber.getEditableText().toString()));
		params.put("newNumber", EcordUtils.url(number.getEditableText().toString()));
		params.put("realName", EcordUtils.url(name.getEditableText().toString()));
		params.put("mobile", EcordUtils.url(mobile.getEditableText().toString()));
		params.put("type", typevaule);
		params.put("remark", EcordUtils.url(remark.getEditableText().toString()));
		client.post(ARLConfig.customerAdd, params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onFailure(int arg0, Header[] arg1,
							byte[] arg2, Throwable arg3) {
						Toast.makeText(getApplicationContext(), "网络连接失败!",
								Toast.LENGTH_LONG).show();
						LoadingActivity.loadingActivity.finish();
					}

					@Override
					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
						String result = new String(arg2);
						Log.e("result", result + "");
						ResponseListClass bean = null;
						JSONObject json = new JSONObject();
						bean = json.parseObject(result,
								new TypeReference<ResponseListClass>() {
								});

						String error = bean.error;
						String data = bean.data;
						String str2 = bean.count;
						// Both outcomes show the server's error text and close the loading screen.
						// This activity stays open either way, so the form keeps its contents.
						if (str2 != null && Integer.parseInt(str2) > 0) {

							Toast.makeText(getApplicationContext(), error + "",
									Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();

						} else {
							Toast.makeText(getApplicationContext(), error + "",
									Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						}
					}
				});

	}

	private void inintviews() {
		name = (EditText) findViewById(R.id.name);
		membernumber = (EditText) findViewById(R.id.membernumber);
		number = (EditText) findViewById(R.id.number);
		mobile = (EditText) findViewById(R.id.mobile);
		remark = (EditText) findViewById(R.id.remark);
		upload = (Button) findViewById(R.id.upload);
		upload.setOnClickListener(this);

		
		type = (Spinner) findViewById(R.id.type);
		// The order of entries sets the value sent as "type". Reordering them swaps the numbers
		// sent.
		list.add("二级服务店");
		list.add("一级服务店");
		adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		type.setAdapter(adapter);
		type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				typevaule = position+1;
				parent.setVisibility(View.VISIBLE);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				parent.setVisibility(View.VISIBLE);
			}
		});
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.upload:
			// Fields are checked in order, and only the first empty one is reported. The level
			// check comes before remark, so a missing level is reported even when remark is also
			// empty.
			if (membernumber.getEditableText().toString() == null
					|| membernumber.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入会员编号",
						Toast.LENGTH_LONG).show();
			}  else if (number.getEditableText().toString() == null
					|| number.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入推荐人编号",
						Toast.LENGTH_LONG).show();
			}else if (mobile.getEditableText().toString() == null
					|| mobile.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入手机号码",
						Toast.LENGTH_LONG).show();
			}else if (name.getEditableText().toString() == null
					|| name.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入真实姓名",
						Toast.LENGTH_LONG).show();
			}else if (typevaule == 0) {
				Toast.makeText(getApplicationContext(), "请选择会员等级",
						Toast.LENGTH_LONG).show();
			}else if (remark.getEditableText().toString() == null
					|| remark.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入备注说明",
						Toast.LENGTH_LONG).show();
			}else
			{
				getData();
			}
			break;

		default:
			break;
		}
	}

}
