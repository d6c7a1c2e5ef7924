package com.quatetix.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.activity.BaseActivity;
import com.quatetix.app.adapter.InteruptAdapter;
import com.quatetix.app.beans.InteruptBean;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.tools.MyListView;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * 退货进度
 */
public class InteruptActivity extends BaseActivity {
	private MyListView listview;
	private SharedPreferences preferences;
	private TwitterRestClient client = null;
	private String ruptid;
	private List<InteruptBean> list = new ArrayList<InteruptBean>();
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_interupt);
		context = this;
		preferences = getSharedPreferences("LoginInfo", MODE_PRIVATE);
		client = new TwitterRestClient();
		// The intent's "ruptid" extra is sent to the server as nid.
		ruptid = getIntent().getStringExtra("ruptid");
		inintview();
		initdata();
	}

	private void initdata() {
		RequestParams params = new RequestParams();
		params.put("nid", ruptid);
		String url = preferences.getString("url", "");
		String keyStr = ARLConfig.key;
		// appSecret is the MD5 of ARLConfig.key plus the stored url, as in the other list screens.
		String keyUrlStr = keyStr + url;
		String keyStr_md5 = Mybean.md5(keyUrlStr);
		// Without a stored url, memberId and appSecret are sent empty.
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", keyStr_md5);
			params.put("appKey", ARLConfig.appKey);
		}
		client.get(ARLConfig.interupt, params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
			                      byte[] responseBody) {
				String response = new String(responseBody);
				Log.e("\u9000\u8d27\u8fdb\u5ea6", response);
				JSONObject jobj = new JSONObject();
				ResponseClass bean = JSON.parseObject(response,
				        new TypeReference<ResponseClass>() {
				        });
				String errormessage = bean.ErrorMessage;
				String rows = bean.rows;
				String totalCount = bean.totalCount;
				// The whole list is replaced; this screen has no paging.
				if (totalCount != null && Integer.parseInt(totalCount) > 0) {
					list = JSONObject.parseObject(rows,
					        new TypeReference<List<InteruptBean>>() {
					        });
					setdata();
				} else {
					// A zero or missing total shows the server's ErrorMessage.
					showTaost(errormessage);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
			                      byte[] responseBody, Throwable error) {
				showTaost("\u52a0\u8f7d\u5931\u8d25");
			}
		});
	}

	protected void setdata() {
		InteruptAdapter adapter = new InteruptAdapter(list, context);
		listview.setAdapter(adapter);

	}

	private void inintview() {
		listview = (MyListView) findViewById(R.id.rupt_listview);
	}
}
