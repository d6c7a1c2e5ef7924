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
import com.quatetix.app.adapter.ShopAdapter;
import com.quatetix.app.beans.MyServiceShop;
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
 * 服务店列表信息
 **/
public class ServiceStoreInfrmationActivity extends BaseActivity implements
		View.OnClickListener, PullToRefreshLayout.OnRefreshListener {

	private ListView listView;

	private TwitterRestClient client = null;
	/**
	 * Accumulates every page since the last refresh. setData rebuilds the adapter over all of it.
	 */
	private List<MyServiceShop> list = new ArrayList<MyServiceShop>();
	private List<MyServiceShop> Originallylist = null;
	private int startSize = 0;
	private int getCount = 10;
	private SharedPreferences preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myserviceshop);
		// 下拉父剧，刷新监听
		PullToRefreshLayout refresh_view = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		refresh_view.setOnRefreshListener(this);
		preferences = getSharedPreferences("LoginInfo", MODE_PRIVATE);
		client = new TwitterRestClient();
		inintviews();
		getData(startSize);
	}

	/**
	 * 获取访问网络数据加载
	 */
	private void getData(int start) {
		// The loading screen opens before the request. Both success branches and the failure path
		// finish it.
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(ServiceStoreInfrmationActivity.this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String urll = ARLConfig.key + url;
		// The secret is the MD5 of ARLConfig.key followed by the saved url.
		String appSecret = Mybean.md5(urll);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		// The start argument is sent as the offset, so each load-more page reaches the server.
		params.put("startSize", start);
		params.put("getCount", getCount);
		client.get(ARLConfig.mgpList, params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				String result = new String(arg2); // 获取返回数据
				Log.e("result-服务店", result+"");
				JSONObject contentJson = new JSONObject();
				ResponseClass responseClass = JSONObject.parseObject(result,
						new TypeReference<ResponseClass>() {
						});
				String code = responseClass.ErrorMessage;
				String str = responseClass.rows;
				String state = responseClass.totalCount;
				// When present, totalCount must be a decimal integer string. A null or zero total
				// shows the server message.
				if (state != null && Integer.parseInt(state) > 0) {
					Originallylist = JSONObject.parseObject(str,
							new TypeReference<List<MyServiceShop>>() {
							});
					if (Originallylist != null && Originallylist.size() > 0) {
						for (int i = 0; i < Originallylist.size(); i++) {
							list.add(Originallylist.get(i));
						}
						// Called only after the new rows are appended, so the adapter sees every
						// page so far.
						setData();
					} else {
						Toast.makeText(getApplicationContext(), "获取数据失败！",
								Toast.LENGTH_LONG).show();
					}
					
					LoadingActivity.loadingActivity.finish();
				} else {
					Toast.makeText(getApplicationContext(), code + "",
							Toast.LENGTH_LONG).show();
					LoadingActivity.loadingActivity.finish();
				}

			}

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {
				Toast.makeText(getApplicationContext(), "网络连接失败!",
						Toast.LENGTH_LONG).show();
				LoadingActivity.loadingActivity.finish();
			}
		});
	}

	/**
	 * Builds a new adapter each time, so the view always shows the full accumulated list.
	 */
	protected void setData() {
		ShopAdapter adapter = new ShopAdapter(list, context);
		listView.setAdapter(adapter);
	}

	private void inintviews() {
		listView = (ListView) findViewById(R.id.shop_listview);
	}
	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// A new list that the next response fills, made before the clear, so the adapter keeps the
		// rows it shows until then.
		list = new ArrayList<MyServiceShop>();
		list.clear();
		startSize = 0;
		getData(startSize);
		// 千万别忘了告诉控件刷新完毕了哦！
		pullToRefreshLayout.refreshFinish(0);
	}
	
	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// This is the next page offset, for example 20 becomes 30 with getCount 10.
		startSize = startSize + getCount;
		getData(startSize);
		pullToRefreshLayout.loadmoreFinish(0);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}
}
