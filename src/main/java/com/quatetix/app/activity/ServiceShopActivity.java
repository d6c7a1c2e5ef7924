package com.quatetix.app.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.adapter.ServiceShopAdapter;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.ServiceShopAddress;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.aurrora.app.pulltorefresh.PullToRefreshLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * 点击商家响应ListView 
 */
public class ServiceShopActivity extends BaseActivity implements
		View.OnClickListener, PullToRefreshLayout.OnRefreshListener {

	private ListView listView;
	private SharedPreferences preferences;
	/**
	 * Accumulates every page received. The item click handler indexes into this list by position.
	 */
	private List<ServiceShopAddress> list = new ArrayList<ServiceShopAddress>();
	private List<ServiceShopAddress> Originallylist = null;
	private int startSize = 0;
	private int getCount = 10;
	private TwitterRestClient client = null;

	/**
	 * These defaults are replaced in onCreate. getStringExtra returns null for a missing extra, so
	 * each of these may be null when sent.
	 */
	private String keyword = "";
	private String province = "-1";
	private String city = "-1";
	private String hometown = "-1";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_serviceshop);
		// 下拉父剧，刷新监听
		PullToRefreshLayout refresh_view = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		refresh_view.setOnRefreshListener(this);
		preferences = getSharedPreferences("LoginInfo",		MODE_PRIVATE);
		client = new TwitterRestClient();
		Intent intent = getIntent();
		keyword = intent.getStringExtra("key");
		province = intent.getStringExtra("province");
		city = intent.getStringExtra("city");
		hometown = intent.getStringExtra("hometown");
		inintviews();
		getData(startSize);
		
	}

	/**
	 * 获取访问网络数据加载
	 */
	private void getData(int start) {
		// The loading screen opens before the request. Every response path must finish
		// LoadingActivity.loadingActivity, or it stays on top.
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(ServiceShopActivity.this, LoadingActivity.class);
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
		
		// The search keyword goes out under the parameter name "number".
		params.put("number", keyword);
		params.put("province", province);
		params.put("city", city);
		params.put("hometown", hometown);
		params.put("startSize", start);
		params.put("getCount", getCount);
		// Log rejects a null message, so the three values are logged only when all are present.
		if(province!=null && city!=null && hometown!=null){
			Log.e("province", province);
			Log.e("city", city);
			Log.e("hometown", hometown);
		}
		// String concatenation turns a null keyword into the text "null" here.
		Log.e("number", keyword+"");
		client.get(ARLConfig.cartMgpList, params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				String result = new String(arg2); // 获取返回数据
				Log.e("result", result+"");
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
							new TypeReference<List<ServiceShopAddress>>() {
							});
					if (Originallylist != null && Originallylist.size() > 0) {
						for (int i = 0; i < Originallylist.size(); i++) {
							list.add(Originallylist.get(i));
						}
						ServiceShopAdapter adapter = new ServiceShopAdapter(list, context);
						listView.setAdapter(adapter);
						// The listener is set again for each page. Click positions map onto list,
						// which backs the adapter.
						listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

							@Override
							public void onItemClick(AdapterView<?> arg0,
									View arg1, int arg2, long arg3) {
								Intent intent = new Intent();
								// Hands the chosen ServiceShopAddress back to the caller under
								// "list" with result code 2, then closes this screen.
								intent.putExtra("list", (Serializable)list.get(arg2));
								ServiceShopActivity.this.setResult(2, intent);
								ServiceShopActivity.this.finish();
							}
						
						});
					} else {
						// A positive total with no parsed rows shows a fixed message rather than
						// the server text.
						Toast.makeText(getApplicationContext(), "获取数据失败！",
								Toast.LENGTH_LONG).show();
					}
					LoadingActivity.loadingActivity.finish();
				} else {
					Toast.makeText(getApplicationContext(), code + "", Toast.LENGTH_LONG).show();
					LoadingActivity.loadingActivity.finish();
				}

			}

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {
				LoadingActivity.loadingActivity.finish();
				Toast.makeText(getApplicationContext(), "网络连接失败!",
						Toast.LENGTH_LONG).show();
			}
		});
	}

	private void inintviews() {
		listView = (ListView) findViewById(R.id.serviceshop_listview);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			default:
				break;
		}
	}
	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// A fresh list makes the next response replace the shown rows.
		list = new ArrayList<ServiceShopAddress>();
		startSize = 0;
		getData(startSize);
		// 千万别忘了告诉控件刷新完毕了哦！
		pullToRefreshLayout.refreshFinish(0);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// This is the next page offset, for example 0 becomes 10 with getCount 10.
		startSize = startSize + getCount;
		getData(startSize);
		pullToRefreshLayout.loadmoreFinish(0);
	}
}
