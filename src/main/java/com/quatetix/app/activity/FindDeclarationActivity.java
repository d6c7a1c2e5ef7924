package com.quatetix.app.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.adapter.FindDeclarationAdapter;
import com.quatetix.app.beans.FindDeclaration;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.List;

import org.apache.http.Header;

/**
 * Lists declarations from ARLConfig.customerList. Only the first page is loaded, with no paging.
 */
public class FindDeclarationActivity extends BaseActivity implements
		View.OnClickListener {

	private EditText name;
	private EditText money;
	private Button upload;
	private ListView listView;
	private List<FindDeclaration> list = null;
	private TwitterRestClient client = null;
	private SharedPreferences preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_finddeclaration);
		preferences = FindDeclarationActivity.this.getSharedPreferences(
				"LoginInfo", MODE_PRIVATE);
		client = new TwitterRestClient();
		getData();
	}

	/**
	 * Opens the loading screen before the request. Both the failure path and the success path
	 * finish it.
	 */
	private void getData() {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(FindDeclarationActivity.this, LoadingActivity.class);
		FindDeclarationActivity.this.startActivity(inte);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		// The signature is md5(ARLConfig.key + saved url). It is only sent when the else branch
		// runs.
		String keySource = ARLConfig.key + url;
		String appSecret = Mybean.md5(keySource);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		// Fixed window: rows 0 to 9, so at most 10 entries are requested.
		params.put("startSize", 0);
		params.put("getCount", 10);
		client.get(ARLConfig.customerList, params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onFailure(int arg0, Header[] arg1, byte[] arg2,
							Throwable arg3) {
						Toast.makeText(FindDeclarationActivity.this.getApplicationContext(),
								"网络连接失败!", 1).show();
						LoadingActivity.loadingActivity.finish();
					}

					@Override
					public void onSuccess(int arg0, Header[] arg1,
							byte[] responseBody) {
						String result = new String(responseBody);
						Log.e("result", result);
						JSONObject myjson = new JSONObject();
						ResponseClass responseClass = JSONObject.parseObject(
								result,
								new TypeReference<ResponseClass>() {
								});
						String ErrorMessage = responseClass.ErrorMessage;
						String rows = responseClass.rows;
						String totalCount = responseClass.totalCount;
						// A non-numeric totalCount makes parseInt throw. Null or zero shows
						// ErrorMessage instead.
						if (totalCount != null && Integer.parseInt(totalCount) > 0) {

							list = JSONObject
									.parseObject(
											rows,
											new TypeReference<List<FindDeclaration>>() {
											});
							setData();
							LoadingActivity.loadingActivity.finish();
						} else {
							Toast.makeText(FindDeclarationActivity.this
									.getApplicationContext(), "" + ErrorMessage, 1).show();
							LoadingActivity.loadingActivity.finish();
						}

					}
				});

	}

	/**
	 * The ListView is looked up only once data has arrived. Each call builds a new adapter over
	 * the current list.
	 */
	protected void setData() {
		listView = (ListView) this.findViewById(R.id.finddeclaration_listview);
		FindDeclarationAdapter adapter = new FindDeclarationAdapter(list,FindDeclarationActivity.this);
		listView.setAdapter(adapter);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}
}
