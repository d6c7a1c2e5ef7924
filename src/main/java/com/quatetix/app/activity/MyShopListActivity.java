package com.quatetix.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.adapter.MyShopListAdapter;
import com.quatetix.app.beans.MyShopBean;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.aurrora.app.pulltorefresh.PullToRefreshLayout;
import com.aurrora.app.pulltorefresh.PullToRefreshLayout.OnRefreshListener;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * Paged list for the shopid from the intent. The "shopty" extra picks which endpoint and id
 * parameter are used.
 */
public class MyShopListActivity extends BaseActivity implements
		OnRefreshListener {

	private int startSize = 0;// 从第零个位置开始获取列表
	private int getCount = 10;// 每次获取10个数据
	private TwitterRestClient client = null;
	/**
	 * list receives each parsed page. listt accumulates all pages and is the list the adapter
	 * shows.
	 */
	private List<MyShopBean> list = new ArrayList<MyShopBean>();
	private List<MyShopBean> listt = new ArrayList<MyShopBean>();
	private MyShopListAdapter adapter = null;
	private SharedPreferences preferences;
	private ListView mylistview;
	private TextView title,commit;
	private String shopid = null;
	/**
	 * This is overwritten by the "shoptype" extra in onCreate, which may be null. The value is
	 * passed to the adapter, and a non-null value sets the title.
	 */
	private String shoptype = "str";
	private String shopty = null;
	private String mytag = null;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_shop_list);
		preferences = getSharedPreferences("LoginInfo",
				Context.MODE_PRIVATE);
		client = new TwitterRestClient();

		shopid = getIntent().getStringExtra("shopid");
		shoptype = getIntent().getStringExtra("shoptype");
		shopty = getIntent().getStringExtra("shopty");
		mytag = getIntent().getStringExtra("tag");
		// initview has to run first, because setData uses mylistview.
		initview();
		getData(startSize);

	}

	private void getData(int startSize) {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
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
		String ur= ARLConfig.mgpProductApplyList;
		// With no "shopty", shopid is sent as memberGroundPointId to mgpProductApplyList.
		// Otherwise it is sent as needId to mgpNeedsDetailList.
		if (shopty==null) {
			params.put("memberGroundPointId", shopid);
		}else {
			params.put("needId", shopid);
			ur=ARLConfig.mgpNeedsDetailList;
		}
		
		params.put("startSize", startSize);
		params.put("getCount", getCount);
		client.get(ur, params, new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {
				LoadingActivity.loadingActivity.finish();
				Toast.makeText(getApplicationContext(), "加载失败", Toast.LENGTH_SHORT)
						.show();
			}

			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				String result = new String(arg2);
				Log.e("铺货列表", result);
				JSONObject json = new JSONObject();
				ResponseClass response = JSONObject.parseObject(result,
						new TypeReference<ResponseClass>() {
						});
				String message = response.ErrorMessage;
				String data = response.rows;
				String state = response.totalCount;
				// The loading screen is closed before either branch, so the else branch closes it
				// a second time.
				LoadingActivity.loadingActivity.finish();
				if (null != state && Integer.parseInt(state) > 0) {
					list = JSONObject.parseObject(data,
							new TypeReference<List<MyShopBean>>() {
							});
					for (int i = 0; i < list.size(); i++) {
						listt.add(list.get(i));
					}
					setData();
				} else {
					LoadingActivity.loadingActivity.finish();
					Toast.makeText(getApplicationContext(), message,
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	private void setData() {
		// An empty accumulated list leaves any previous adapter in place.
		if (listt.size() > 0) {
			adapter = new MyShopListAdapter(listt, getApplicationContext(),
					shoptype);
			mylistview.setAdapter(adapter);

		}
	}

	private void initview() {
		mylistview = (ListView) findViewById(R.id.listview_mylist);
		((PullToRefreshLayout) findViewById(R.id.refresh_view)).setOnRefreshListener(this);
		title=(TextView)findViewById(R.id.shopList_title);
		if (shoptype!=null) {
			title.setText("铺货明细");
		}
		// The title checks run in order: a "shopty" title replaces the "shoptype" one, and a "tag"
		// title replaces both.
		if (shopty!=null) {
			title.setText("补助明细");
		}
		commit=(TextView)findViewById(R.id.commit);
		if (mytag==null) {
			commit.setVisibility(View.GONE);
		}else {
			commit.setVisibility(View.VISIBLE);
			title.setText("铺货申请");
		}
		commit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Commit needs an adapter, which exists only after at least one non-empty page has
				// loaded.
				if (adapter!=null && shopid!=null) {
					adapter.commit(shopid);
				}
			}
		});
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// 下拉刷新操作
		listt = new ArrayList<MyShopBean>();
		// Pages load in steps of getCount: 0, 10, 20.
		startSize = 0;
		getData(startSize);
		// 千万别忘了告诉控件刷新完毕了哦！
		pullToRefreshLayout.refreshFinish(0);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// 加载操作
		// 千万别忘了告诉控件加载完毕了哦！
		startSize += getCount;
		getData(startSize);
		pullToRefreshLayout.loadmoreFinish(0);
	}

}
