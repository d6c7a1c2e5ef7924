package com.quatetix.app.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.adapter.EnteliteMemberAdapter;
import com.quatetix.app.beans.EliteMembers;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * Lists elite members in the same layout as the member list. It loads them with one request when
 * the activity is created.
 */
public class ManagementelitememberActivity extends BaseActivity implements View.OnClickListener{

	private List<EliteMembers> list = new ArrayList<EliteMembers>();
	private ListView listView;
	private SharedPreferences preferences;
	private TwitterRestClient client=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_managemember);
		preferences = getSharedPreferences("LoginInfo", MODE_PRIVATE);
		client=new TwitterRestClient();
		
		getData();
	}
	
	/**
	 * Opens the loading screen and requests elite members once.
	 */
	private void getData() {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String key = ARLConfig.key+url;
		String appSecret = Mybean.md5(key);
		// The same credential rule applies here: with no stored url, memberId and appSecret are
		// sent empty.
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		}else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		// Sends the stored number, or an empty string if none is saved.
		params.put("number", preferences.getString("number", ""));
		// The request always asks for the first 20 records, and there is no paging.
		params.put("startSize", 0);
		params.put("getCount", 20);
		client.get(ARLConfig.eliteList, params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onFailure(int arg0, Header[] arg1, byte[] err,
							Throwable arg3) {
						Toast.makeText(getApplicationContext(), "网络连接失败!", 1)
						.show();
						LoadingActivity.loadingActivity.finish();
					}

					@Override
            public void onSuccess(int arg0, Header[] arg1, byte[] bsp) {
						String result = new String(bsp);
						Log.e("result精英会员", result + "");
						JSONObject json = new JSONObject();
						ResponseClass responseClas = JSONObject.parseObject(
								result,
								new TypeReference<ResponseClass>() {});
						String str = responseClas.ErrorMessage;
						String rows = responseClas.rows;
						String totalCount = responseClas.totalCount;
						// A missing or non-positive totalCount shows the server's ErrorMessage,
						// and list keeps its previous contents.
						if (totalCount==null||Integer.parseInt(totalCount)<=0) {
							Toast.makeText(getApplicationContext(), str + "", 1).show();
							LoadingActivity.loadingActivity.finish();
						}else{
							// The parsed rows replace list entirely rather than being appended.
							list = JSONObject.parseObject(rows, new TypeReference<List<EliteMembers>>() {});
							setData();
							LoadingActivity.loadingActivity.finish();
						}
					}

				});

	}
	/**
	 * Looks up the list view and binds a new adapter over the current list on each call.
	 */
	protected void setData() {
		listView = (ListView)findViewById(R.id.managemember_listview);
		EnteliteMemberAdapter  adapter=new EnteliteMemberAdapter(list, this);
		listView.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		default:
			break;
		}
		
	}

}
