package com.quatetix.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.adapter.QulitIncomeAdapter;
import com.quatetix.app.beans.QulitIncome;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.List;

import org.apache.http.Header;

/**
 * Income detail screen. It fetches one fixed window of rows once on create and has no paging.
 */
public class DSProductIncomActivity extends BaseActivity implements View.OnClickListener{

	private TextView title;
	private ListView listView;
	List<QulitIncome> list = null;
	private SharedPreferences preferences;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_incomedetail);
		preferences = getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		title = (TextView) findViewById(R.id.title);
		title.setText("收入明细");
		client = new TwitterRestClient();
		getData();
	}

	private TwitterRestClient client = null;
	private void getData() {
		// The loading screen is closed by each callback: on failure, on success and on a
		// non-positive count.
		Intent intent = new Intent();
		intent.putExtra("name", "加载中");
		intent.setClass(DSProductIncomActivity.this, LoadingActivity.class);
		startActivity(intent);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String appSecret = ARLConfig.key + (url);
		appSecret = Mybean.md5(appSecret);
		
		if("".equals(url)){
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		}else{
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		
		params.put("customerId", preferences.getString("customerId", ""));
		// Always requests offset 0 with up to 20 rows.
		params.put("startSize", 0);
		params.put("getCount", 20);
		
		client.get(ARLConfig.pzMallProductDetaiList, params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] responseBody, Throwable error) {
						Toast.makeText(getApplicationContext(), "网络连接失败!",
								Toast.LENGTH_LONG).show();
						LoadingActivity.loadingActivity.finish();
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							byte[] responseBody) {
						String result = new String(responseBody);
						Log.e("result", result+"");
						new JSONObject();
						ResponseClass responseClass = JSONObject.parseObject(result, new TypeReference<ResponseClass>() {});
				        String message = responseClass.ErrorMessage;
				        String data = responseClass.rows ;
				        String state = responseClass.totalCount;
						if(state != null && Integer.parseInt(state) > 0){
							// The whole list is replaced, and setData then builds a new adapter
							// over it.
							list = JSONObject.parseObject(data, new TypeReference<List<QulitIncome>>() {});
							setData();
							LoadingActivity.loadingActivity.finish();
						}else{//失败
							Toast.makeText(getApplicationContext(),""+message, Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						}
					}
				});
	}
	
	
	protected void setData() {
		listView = (ListView) findViewById(R.id.commission_listview);
		QulitIncomeAdapter adapter = new QulitIncomeAdapter(list,DSProductIncomActivity.this);
		listView.setAdapter(adapter);
	}	

	private void inintviews(){
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}
}
