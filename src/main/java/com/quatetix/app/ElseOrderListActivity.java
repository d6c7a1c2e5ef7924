package com.quatetix.app;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.activity.BaseActivity;
import com.quatetix.app.activity.LoadingActivity;
import com.quatetix.app.adapter.ElseOrderAdapter;
import com.quatetix.app.beans.OrderClass;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.tools.MyListView;
import com.quatetix.app.utils.ARLConfig;
import com.aurrora.app.pulltorefresh.PullToRefreshLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class ElseOrderListActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {
	private int startSize = 0, getCount = 10;
	private MyListView listView;
	private List<OrderClass> list = new ArrayList<OrderClass>();
	private List<OrderClass> Originallylist = null;
	private TwitterRestClient client = null;
	private String memberId, url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_else_order_list);
		((PullToRefreshLayout) findViewById(R.id.refresh_view_elseorder)).setOnRefreshListener(this);
		client = new TwitterRestClient();
		memberId = getIntent().getStringExtra("memid");
		url = getIntent().getStringExtra("url");
		initview();
		initdata();
	}

	private void initdata() {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		// request signature: md5 of the config key followed by the passed url
		String canshu = ARLConfig.key + url;
		String appSecret = Mybean.md5(canshu);
		params.put("memberId", memberId);
		params.put("appSecret", appSecret);
		params.put("appKey", ARLConfig.appKey);
		params.put("startSize", startSize);
		params.put("getCount", getCount);
		params.put("orderStatus", "3");
		client.post(ARLConfig.order, params, new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
				showTaost("加载失败");
				LoadingActivity.loadingActivity.finish();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				String result = new String(responseBody);
				Log.e("result=====", result + "");
				JSONObject jJsonObject = new JSONObject();
				ResponseClass JRC = JSONObject.parseObject(result, new TypeReference<ResponseClass>() {
				});
				String error = JRC.ErrorMessage;
				String data = JRC.rows;
				String totalCount = JRC.totalCount;
				if (totalCount != null && Integer.parseInt(totalCount) > 0) {
					Originallylist = JSONObject.parseObject(data, new TypeReference<List<OrderClass>>() {
					});
					if (Originallylist != null && Originallylist.size() > 0) {
						for (int i = 0; i < Originallylist.size(); i++) {
							list.add(Originallylist.get(i));
						}
						setData(3);
						LoadingActivity.loadingActivity.finish();
					} else {
						Toast.makeText(getApplicationContext(), error + "", 1).show();
						LoadingActivity.loadingActivity.finish();
					}
				} else {
					ElseOrderAdapter adapter = new ElseOrderAdapter(list, getApplicationContext(), 3);
					listView.setAdapter(adapter);
					Toast.makeText(getApplicationContext(), error + "", 1).show();
					LoadingActivity.loadingActivity.finish();
				}
			}
		});

	}

	protected void setData(int from) {
		ElseOrderAdapter adapter = new ElseOrderAdapter(list, getApplicationContext(), from);
		listView.setAdapter(adapter);
	}

	private void initview() {
		listView = (MyListView) findViewById(R.id.mtorder_listview_elseorder);
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		list = new ArrayList<OrderClass>();
		list.clear();
		startSize = 0;
		initdata();
		pullToRefreshLayout.refreshFinish(0);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		startSize = startSize + getCount;
		initdata();
		pullToRefreshLayout.loadmoreFinish(0);
	}

}
