package com.quatetix.app.activity;

import android.content.Context;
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
import com.aurrora.app.pulltorefresh.PullToRefreshLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * Paged list of applications with pull to refresh and load more. Pages accumulate in lists.
 */
public class DSIDDActivity extends BaseActivity implements View.OnClickListener, PullToRefreshLayout.OnRefreshListener{

	private ListView listView;
	List<CommissionApplyList> list = null;
	private List<CommissionApplyList> lists = new ArrayList<CommissionApplyList>();
	private SharedPreferences preferences;
	/**
	 * startSize is the offset of the next page and getCount the page size. Example: after two
	 * load-more actions startSize is 40, which requests rows 40 to 59.
	 */
	private int startSize = 0,getCount = 20;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.incomedistributiondetails);
		((PullToRefreshLayout) findViewById(R.id.refresh_view_com)).setOnRefreshListener(this);
		preferences = getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		client = new TwitterRestClient();
		getData(startSize);
	}

	private TwitterRestClient client = null;
	/**
	 * The offset is passed in rather than read from the field, so each call sends the value
	 * current when it was made.
	 */
	private void getData(final int startSize2) {
		Intent intent = new Intent();
		intent.putExtra("name", "加载中");
		intent.setClass(DSIDDActivity.this, LoadingActivity.class);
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
		params.put("startSize", startSize2);
		params.put("getCount", getCount);
		
		client.get(ARLConfig.eggAgentApplyList, params,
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
							// list holds only the latest page and is appended to lists. A null
							// parse result adds nothing.
							list = JSONObject.parseObject(data, new TypeReference<List<CommissionApplyList>>() {});
							if(list != null){
								for (int i = 0; i < list.size(); i++) {
									lists.add(list.get(i));
								}
							}
							setData();
							LoadingActivity.loadingActivity.finish();
						}else{//失败
							Toast.makeText(getApplicationContext(),""+message, Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						}
					}
				});
	}
	
	
	/**
	 * A new adapter over the whole accumulated list is set on every response.
	 */
	protected void setData() {
		listView = (ListView) findViewById(R.id.commissionapply_listview);
		CommissionApplyListAdapter adapter = new CommissionApplyListAdapter(lists,DSIDDActivity.this);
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

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// A new list, so the first page is not appended after the old rows, while the adapter
		// keeps the rows it shows until the answer comes.
		lists = new ArrayList<CommissionApplyList>();
		startSize = 0;
		getData(startSize);
		// Called right away, before the asynchronous response arrives.
		pullToRefreshLayout.refreshFinish(0);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// The offset advances by one page size before the request is sent.
		startSize = startSize + getCount;
		getData(startSize);
		pullToRefreshLayout.loadmoreFinish(0);	
	}
}
