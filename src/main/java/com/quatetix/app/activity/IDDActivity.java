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
import com.quatetix.app.adapter.CommissionApplyListAdapter;
import com.quatetix.app.beans.CommissionApplyList;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.List;

import org.apache.http.Header;

public class IDDActivity extends  BaseActivity implements View.OnClickListener{
	private TwitterRestClient client = null;
	private SharedPreferences preferences;
	List<CommissionApplyList> list = null;
	private ListView listView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.incomedistributiondetails);
		preferences = getSharedPreferences("LoginInfo",MODE_PRIVATE);
		client = new TwitterRestClient();
		getData();
	}
	
	private void getData() {
		// The loading screen opens before the request is sent. Both callbacks finish
		// LoadingActivity.loadingActivity, so it closes on success, on an empty result and on
		// network failure.
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String str = ARLConfig.key + url;
		String appSecret = Mybean.md5(str);
		// memberId and appSecret are sent only on the else branch; this branch sends both as empty
		// strings.
		if( "".equals(url) ){
			params.put("memberId", "");
			params.put("appSecret", "");
		    params.put("appKey", ARLConfig.appKey);
		}else{
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
		    params.put("appKey", ARLConfig.appKey);		
		   }
		params.put("customerId", preferences.getString("customerId", ""));
		// Only the first page is requested: rows from offset 0, at most 20 of them.
		params.put("startSize", 0);
		params.put("getCount", 20);	
		client.get(ARLConfig.commissionApplyList, params,new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				// 当加载数据失败时调用此方法
				Toast.makeText(getApplicationContext(), "网络连接失败!",
						Toast.LENGTH_LONG).show();
				LoadingActivity.loadingActivity.finish();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				// 当加载数据成功时调用此方法
				String result = new String(responseBody);
				Log.e("result", result + "");
				JSONObject jsonobject = new JSONObject();
				ResponseClass context = JSONObject.parseObject(result,
						new TypeReference<ResponseClass>() {
						});
				String ErrorMessage = context.ErrorMessage;
				String rows = context.rows;
				String totalCount = context.totalCount;
				if (null != totalCount && Integer.parseInt(totalCount) > 0) {
					list = JSONObject.parseObject(rows,
							new TypeReference< List<CommissionApplyList>>() {
							});
					setData();
					LoadingActivity.loadingActivity.finish();
				}else{
					Toast.makeText(getApplicationContext(), ErrorMessage + "",
							Toast.LENGTH_LONG).show();
					LoadingActivity.loadingActivity.finish();
				}
			}
		});
	}
	
	/**
	 * The list view is looked up only once data has arrived. When totalCount is missing or not
	 * above zero, no adapter is set and the list stays empty.
	 */
	protected void setData() {
		listView = (ListView) findViewById(R.id.commissionapply_listview);
		CommissionApplyListAdapter adapter = new CommissionApplyListAdapter(list, this);
		listView.setAdapter(adapter);
	}

	private void inintviews() {
		
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}
}
